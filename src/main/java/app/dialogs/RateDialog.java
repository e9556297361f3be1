package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.atsdev.seapictureframes.R;

import app.util.DialogHelper;

/** Asks for a rating: its rate button opens the store page and stores KEY_RATE; close asks again another time. */
public final class RateDialog extends Dialog {

    public final Activity activity;

    public RateDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        DialogHelper.setup(this);
        findViewById(R.id.btnRate).setOnClickListener(new MenuClickListener(1, this));
        findViewById(R.id.btnClose).setOnClickListener(new ActionClickListener(3, this));
    }
}
