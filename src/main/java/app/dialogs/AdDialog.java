/*
 * Shows a themed dialog that names one promo item and hooks its single button to a ClickHandler of
 * kind 2, and a touch outside the dialog cancels it. The item has to be set before onCreate runs,
 * because its name is read there.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import promo.ItemInfo;
import app.util.DialogHelper;

public final class AdDialog extends Dialog {

    public final Activity activity;

    public ItemInfo item;

    public AdDialog(Activity activity, ItemInfo item) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photoeditorad);

        DialogHelper.setup(this);

        View btn = findViewById(R.id.btn);
        TextView name = (TextView) findViewById(R.id.name);
        // Removes every occurrence of "focus" from the shown name, e.g. "focusFrames" is displayed
        // as "Frames".
        name.setText(item.name.replace("focus", ""));

        btn.setOnClickListener(new ClickHandler(this, 2));

        setCanceledOnTouchOutside(true);
    }

}
