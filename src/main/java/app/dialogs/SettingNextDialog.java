/*
 * Builds the settings dialog as a dimmed sheet at the bottom of the screen, bound to a
 * SettingsStore read once in onCreate. Each row gets its own click listener: the language flags,
 * the show-frames switch, the photo pick method, policy, help, what's new and more apps. Both the
 * close button and the root use ClickDispatcher2 kind 4. Every dismiss, whatever triggers it, then
 * calls callback.onDismiss.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import java.util.ArrayList;

import model.SelectItem;

import app.util.LanguageChangeHandler;
import app.util.SettingsStore;

public final class SettingNextDialog extends Dialog {

    public final Activity activity;
    public SettingsStore settings;
    /**
     * Must be non-null, because dismiss calls it with no check.
     */
    public DismissListener callback;
    public LinearLayout container;

    public SettingNextDialog(Activity context, DismissListener callback) {
        super(context, R.style.DialogTheme);
        this.activity = context;
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // The dialog is closed first, then the callback runs.
        super.dismiss();
        callback.onDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_next);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);

        settings = new SettingsStore(activity);

        FitButton btnClose = findViewById(R.id.btnClose);
        container = findViewById(R.id.container);

        btnClose.setOnClickListener(new ClickDispatcher2(4, this));

        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new ClickDispatcher2(4, this));
        }

        // The rows: language flags, frames at start, photo pick method, privacy policy, help, what's new, more apps.
        bindButton(container, R.id.flagEn, "en", new LanguageChangeHandler(this, activity, true, true));
        // Each flag gets its own LanguageChangeHandler with the same arguments.
        bindButton(container, R.id.flagEs, "es", new LanguageChangeHandler(this, activity, true, true));
        bindButton(container, R.id.flagPt, "pt", new LanguageChangeHandler(this, activity, true, true));
        bindButton(container, R.id.flagFr, "fr", new LanguageChangeHandler(this, activity, true, true));

        RMSwitch showFrames = findViewById(R.id.swShowFrames);
        // When no value is stored, the switch starts checked.
        showFrames.setChecked(settings.getBoolean("KEY_SHOWFRAMES_START", true));
        showFrames.addSwitchObserver(new SwitchCheckListener(this));
        // A tap anywhere on the row goes to SwitchToggleListener with the switch, not just a tap
        // on the switch itself.
        findViewById(R.id.rowShowFrames).setOnClickListener(new SwitchToggleListener(this, showFrames));

        // 170 picks with the app's own picker, 190 with the system's (PhotoPickerHandler).
        int method = settings.getInt("KEY_METHOD_SELECTPHOTO", 170);
        ArrayList<SelectItem> methods = new ArrayList<>();
        // Any stored value other than 190, the default 170 included, checks the in-app item, so
        // exactly one item is checked.
        methods.add(new SelectItem("170", activity.getString(R.string.PickInApp), method != 190));
        methods.add(new SelectItem("190", activity.getString(R.string.PickSystem), method == 190));
        TextView pickLabel = findViewById(R.id.tvwPickPhoto);
        // The label shows the text of the checked item.
        pickLabel.setText(ListSelectDialog.getCheckedString(methods));
        // The label and callback are passed along, so the listener can update the text after a new
        // choice.
        findViewById(R.id.rowPickPhoto).setOnClickListener(new PickPhotoClickListener(this, 0, activity.getString(R.string.PickMethod), methods, pickLabel, callback));

        findViewById(R.id.rowPolicy).setOnClickListener(new PolicyClickListener(this));
        findViewById(R.id.rowHelp).setOnClickListener(new ShowDialogClickListener2(this));
        findViewById(R.id.rowWhatsNew).setOnClickListener(new ShowSecondDialogClickListener(this));
        findViewById(R.id.rowMoreApps).setOnClickListener(new OpenAppClickListener(this));
    }

    /**
     * Looks the flag up inside container; a missing id leaves flag null, and setOnClickListener
     * then throws NullPointerException.
     */
    public void bindButton(View container, int resId, String name, LanguageChangeHandler handler) {
        ImageView flag = container.findViewById(resId);
        flag.setOnClickListener(new LanguageClickListener(this, flag, name, handler));
    }

    public interface ActionListener {

        void onReady();
    }

    /**
     * onDismiss is called from this dialog's dismiss override.
     */
    public interface DismissListener {

        void onDismiss();

        void onAccept();
    }

    public interface Callback {

    }

}
