/*
 * Shows a confirmation dialog pinned to the bottom of the screen, whose title, text, icon and
 * button labels are set through setters after onCreate has inflated the layout. Setters called
 * before that find no views and do nothing. The negative button dismisses the dialog and reports
 * onExtra, and the positive button and root view get listeners built from this dialog. Cancelling
 * reports onCancel before the base cancel runs. A remember checkbox appears only if showCheckbox
 * is true when onCreate runs.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import ui.BrushLargeHandler;
import app.listeners.CallbackClickListener;
import app.ui.AccessoryCatalog;
import app.util.DialogHelper;

public final class ConfirmDialog extends Dialog {
    public static final int DEFAULT_VALUE;
    public FitButton iconButton;
    public FitButton positiveButton;
    public FitButton negativeButton;
    public final Activity activity;
    public final ConfirmCallback callback;
    /**
     * Read only in onCreate, so it must be set before the first show for the checkbox to appear.
     */
    public Boolean showCheckbox;
    public Boolean rememberChoice;
    /**
     * Passed to setCanceledOnTouchOutside in onCreate; changing it after the dialog is created has
     * no effect.
     */
    public Boolean cancelable;

    /**
     * Makes the icon button visible and sets the drawable for resId. Before onCreate it does
     * nothing, and if the drawable lookup returns null the previous icon stays.
     */
    public final void setIconResource(int resId) {
        if (iconButton == null) {
            return;
        }
        iconButton.setVisibility(View.VISIBLE);

        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(activity,resId);
        if (drawable != null) {
            iconButton.setIcon(drawable);
        }
    }

    @Override
    public final void cancel() {
        // The callback runs first, then the icon's animation is cleared, then the base class
        // cancels the dialog.
        callback.onCancel();
        FitButton button = iconButton;
        if (button != null) {
            button.clearAnimation();
        }
        super.cancel();
    }
    public final void setDialogTitle(String text) {
        TextView view = (TextView)this.findViewById(R.id.dialog_title);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
    public final void setContentText(String text) {
        TextView view = (TextView)this.findViewById(R.id.dialog_content);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
    /**
     * A null text hides the negative button instead of blanking it; a non-null text only sets the
     * label and does not make a hidden button visible again.
     */
    public final void setNegativeText(String text) {
        if (negativeButton == null) {
            return;
        }

        if (text == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(text);
        }

    }

    public final void setPositiveText(String text) {
        if (positiveButton == null) {
            return;
        }

        positiveButton.setText(text);
    }

    /**
     * Unlike the two-argument constructor, this one leaves rememberChoice true.
     */
    public ConfirmDialog(Activity activity, ConfirmDialog.ConfirmCallback callback, int flags) {
        super(activity, R.style.DialogTheme);
        showCheckbox = false;
        rememberChoice = false;
        cancelable = true;
        this.activity = activity;
        this.callback = callback;
        this.showCheckbox = false;
        this.rememberChoice = true;
    }

    static  {
        DEFAULT_VALUE = 0;
    }

    public final void setIconColor(String color) {
        if (iconButton == null) {
            return;
        }

        iconButton.setVisibility(View.VISIBLE);
        // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
        // a string it cannot parse.
        iconButton.setButtonColor(Color.parseColor(color));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            // Full width, wrap-content height, pinned to the bottom with a 70% dim.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.7F;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }

        // The inner panel and the outer root get separate click listeners.
        LinearLayout panel = this.findViewById(R.id.panel);
        if (panel != null) {
            panel.setOnClickListener(new NoopClickListener());
        }

        LinearLayout root = this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new BrushLargeHandler(1, this));
        }

        iconButton = findViewById(R.id.dialog_icon);
        positiveButton = findViewById(R.id.dialog_positive);
        negativeButton = findViewById(R.id.dialog_negative);
        // When showCheckbox is false the checkbox keeps whatever visibility the layout gives it.
        if (showCheckbox) {
            CheckBox rememberBox = (CheckBox)this.findViewById(R.id.ckbRemember);
            AccessoryCatalog.setVisibility(rememberBox, View.VISIBLE);
            rememberBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }

        // No null checks here, so dialog_confirm must contain both button ids or these calls
        // throw.
        positiveButton.setOnClickListener(new RefreshClickListener(this));
        negativeButton.setOnClickListener(new ConfirmOkListener());
    }

    public final void setTitleLink(String text, ConfirmDialog.TitleClickCallback callback) {
        TextView titleView = this.findViewById(R.id.dialog_title);
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
            titleView.setTextColor(Color.parseColor("#FF2264CA"));
            // ORing the underline flag in keeps the existing paint flags.
            titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A tap on the title goes through CallbackClickListener with kind 1 and the given
            // callback.
            titleView.setOnClickListener(new CallbackClickListener(1, callback));
        }

    }

    public final class ConfirmOkListener implements View.OnClickListener {
        @Override
        public final void onClick( View view) {
            // The dialog is dismissed before the callback runs.
            DialogHelper.dismiss(ConfirmDialog.this);
            ConfirmDialog.this.callback.onExtra();
        }
    }

    /**
     * In the code shown, only two of these are fired: onCancel from cancel() and onExtra from the
     * negative button.
     */
    public interface ConfirmCallback {
        void onExtra();
        void onCloseClick();
        void onDone();
        void onNeutral();
        void onCancel();
    }

    public interface TitleClickCallback {
        void onTitleClick();
    }
    public ConfirmDialog(Activity activity, ConfirmDialog.ConfirmCallback callback) {
        super(activity, R.style.DialogTheme);
        this.showCheckbox = false;
        this.rememberChoice = false;
        this.cancelable = true;
        this.activity = activity;
        this.callback = callback;
    }
}
