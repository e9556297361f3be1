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

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import k3.ClickCallback;
import k3.DismissCallback;
import app.util.SettingsStore;
import y0.ViewWrapper;

/**
 * Bottom-docked settings dialog. Every dismiss, including a tap outside, reports to the callback.
 */
public final class SettingNextDialog extends Dialog {

    public final Activity activity;
    public static final int INITIAL = 0;
    public SettingsStore helper;
    public DismissListener callback;
    public LinearLayout container;

    public SettingNextDialog(Activity context, DismissCallback callback) {
        super(context, R.style.DialogTheme);
        this.activity = context;
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // The callback runs after the dialog is gone and must not be null, or dismiss throws.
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

        helper = new SettingsStore(activity);

        FitButton btnClose = findViewById(R.id.btnClose);
        container = findViewById(R.id.container);

        btnClose.setOnClickListener(new CloseClickListener(this, 2));

        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new RootClickListener(4, this));
        }
    }

    /**
     * resId must name an ImageView inside container, or setOnClickListener throws
     * NullPointerException.
     */
    public void bindButton(View container, int resId, String name, ClickCallback cb) {
        ImageView f = container.findViewById(resId);
        new ViewWrapper(f);
        f.setOnClickListener(new LanguageClickListener(this, f, name, cb));
    }

    public interface ActionListener {

        void onReady();
    }

    /**
     * onDismiss fires on every dismiss, because cancelling a Dialog also goes through dismiss.
     */
    public interface DismissListener {

        void onDismiss();

        void onAccept();
    }

    public interface Callback {

    }

}
