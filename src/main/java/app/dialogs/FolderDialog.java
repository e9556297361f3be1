/*
 * Shows a dialog with a message, an editable text field and confirm and cancel buttons. The caller
 * fills contentText and inputText before showing it, and onCreate copies them into the views.
 * onCreate also wires the positive button to FolderConfirmClickListener, which gets the error
 * label too, and the negative button to ClickDispatcher2 with kind 2. Tapping outside the dialog
 * cancels it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import app.util.DialogHelper;

public final class FolderDialog extends Dialog {
    
    /**
     * Read only in onCreate, together with inputText, so both must be set before the dialog is
     * first shown to appear in the views.
     */
    public String contentText = "";
    
    public String inputText = "";
    
    public EditText inputField;
    
    public TextView contentView;
    
    public final Listener listener;
    
    public FolderDialog(Activity activity, TextOverlayListener listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gallery_changefolder);
        DialogHelper.setup(this);
        contentView = (TextView) findViewById(R.id.dialog_content);
        TextView errorView = findViewById(R.id.tvwError);
        inputField = (EditText) findViewById(R.id.editText1);
        final FitButton positiveButton = findViewById(R.id.dialog_positive);
        final FitButton negativeButton = findViewById(R.id.dialog_negative);
        
        positiveButton.setOnClickListener(new FolderConfirmClickListener(this, errorView));
        negativeButton.setOnClickListener(new ClickDispatcher2(2, this));
        
        contentView.setText(contentText);
        inputField.setText(inputText);
        this.setCanceledOnTouchOutside(true);
    }
    
    @Override
    public final void cancel() {
        super.cancel();
    }
    
    @Override
    public final void dismiss() {
        super.dismiss();
    }
    
    public interface Listener {}
}
