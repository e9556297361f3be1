/*
 * Shows a bottom-anchored, dimmed dialog that previews a remote overlay picture and offers colour
 * buttons, a reset button, a colour-picker button and an OK button. setItem can only run after
 * onCreate, because it writes into imageView, which onCreate looks up. While Glide loads the
 * picture, setItem spins a loading image, then shows the bitmap and keeps it in the bitmap field.
 * Closing is reported to the EditCallback through dismiss and cancel, and dismissHandled stops a
 * cancel from being reported twice.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;

import model.OverlayItem;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ColorEditDialog extends Dialog {

    public final Activity activity;
    public final EditCallback callback;
    public ImageView imageView;
    /**
     * Static, so it is shared by every instance, and each new dialog resets it to 0.
     */
    public static int currentIndex = -1;
    public int color = Color.WHITE;
    /**
     * While true, the next dismiss skips onCancelled, and dismiss always sets it back to false
     * afterwards.
     */
    public boolean dismissHandled = false;

    public ColorEditDialog(Activity context, EditCallback callback) {
        super(context, R.style.DialogTheme);
        this.activity = context;
        this.callback = callback;
        ColorEditDialog.currentIndex = 0;
    }

    public interface EditCallback {
        void onBitmapReady(Bitmap bitmap);
        void onCancelled();
    }

    /**
     * Null until the first Glide load finishes; a later setItem replaces it only once its own load
     * completes.
     */
    public Bitmap bitmap;
    public final void setItem(OverlayItem item){
        String url = item.getUrl();
        imageView.setImageResource(R.drawable.img_loading_2);
        // Spins the loading image once around its centre, at a constant rate over 500 ms, and is
        // cleared when the bitmap arrives.
        Animation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);


        // Integer.MIN_VALUE in both dimensions is Glide's Target.SIZE_ORIGINAL, so the bitmap is
        // decoded at its source size rather than scaled to the view.
        RequestBuilder<Bitmap> cImage  = Glide.with(getContext()).asBitmap().load(url).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        cImage.into(new CustomTarget() {
            @Override
            public final void onResourceReady(Object resource, Transition transition) {
                // The target is raw, so the resource arrives as Object; the cast holds because the
                // request was built with asBitmap.
                Bitmap bitmap = (Bitmap) resource;
                imageView.clearAnimation();
                imageView.setImageBitmap(bitmap);
                ColorEditDialog.this.bitmap = bitmap;
            }

            // Nothing is released here, so the image view and the bitmap field keep the last
            // picture after the request is cleared.
            @Override
            public final void onLoadCleared(Drawable placeholder) {}
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit2);

        // Window attributes are set after setContentView so the dialog spans the screen width,
        // sits at the bottom and dims what lies behind it by 70%.
        Window window = getWindow();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.7f;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }

        FitButton btnOk = findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new ActionClickListener(1, this));

        ViewGroup root = findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new DispatchClickListener(1, this));
        }

        ViewGroup panelDialog = findViewById(R.id.panelDialog);
        if (panelDialog != null) {
            // Giving the panel its own listener makes it clickable, so taps inside it are consumed
            // there and never reach the root's closing listener.
            panelDialog.setOnClickListener(new SimpleClickListener(0));
        }

        // Looked up before the colour buttons are wired, because each of their listeners receives
        // this view; setItem also depends on it being set.
        imageView = findViewById(R.id.img);

        FitButton btnC0 = (FitButton) findViewById(R.id.btnC0);
        btnC0.setOnClickListener(new ColorResetClickListener(this, imageView));

        setupColorButton(R.id.btnBlack, imageView);
        setupColorButton(R.id.btnC1, imageView);
        setupColorButton(R.id.btnC2, imageView);
        setupColorButton(R.id.btnC3, imageView);
        setupColorButton(R.id.btnC4, imageView);
        setupColorButton(R.id.btnC5, imageView);
        setupColorButton(R.id.btnC6, imageView);
        setupColorButton(R.id.btnC7, imageView);
        setupColorButton(R.id.btnC8, imageView);
        setupColorButton(R.id.btnC10, imageView);


        btnOk.setOnClickListener(new ClickHandler2(this, 1));

        FitButton btnColor = findViewById(R.id.btnColor);
        if (btnColor != null) {
            btnColor.setOnClickListener(new ShowDialogClickListener(this));
        }

        setCanceledOnTouchOutside(true);
    }

    public final void setupColorButton(int btnId, ImageView imageView) {
        FitButton button = findViewById(btnId);
        button.setOnClickListener(new ColorButtonListener(this, button, imageView));
    }

    /**
     * Reports onCancelled only for a close that cancel has not already reported, then clears the
     * flag so the next close is reported again.
     */
    @Override
    public void dismiss() {
        if (!dismissHandled && callback != null) callback.onCancelled();
        dismissHandled = false;
        super.dismiss();
    }

    @Override
    public void cancel() {
        // cancel ends in dismiss: the close is reported here once, and dismiss resets the flag.
        if (!dismissHandled && callback != null) callback.onCancelled();
        dismissHandled = true;
        super.cancel();
    }

}
