/*
 * Shows an update prompt whose update button gets a DialogActionListener2 of kind 3; the text in
 * content, when set, replaces the layout's text.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import app.editor.PathApplyAction;
import app.util.DialogHelper;
import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.main.MainActivity;

public final class UpdateAllDialog extends Dialog {

	/**
	 * Must be set before the first show, because onCreate reads it; null or empty keeps the
	 * layout's text.
	 */
	public String content = null;

	public UpdateCallback callback;

	/**
	 * activity goes only to the Dialog superclass; the PathApplyAction is kept as the
	 * UpdateCallback.
	 */
	public UpdateAllDialog(MainActivity activity, PathApplyAction callback) {
		super(activity, R.style.DialogTheme);
		this.callback = callback;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_updateall);
		DialogHelper.setup(this);
		setCanceledOnTouchOutside(true);

		final FitButton btnOK = findViewById(R.id.btnUpdate);
		btnOK.setOnClickListener(new DialogActionListener2(this, 3));

		TextView tv = findViewById(R.id.content);
		if(content != null && !content.equals("")) {
			tv.setText(content);
		}
	}

	public interface UpdateCallback {
		void onUpdateClicked();
	}
}
