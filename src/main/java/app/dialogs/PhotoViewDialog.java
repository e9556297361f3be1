/*
 * Shows a picture full screen with zoom, and closes when the user pulls it down or taps the close
 * button. onCreate loads the URI given to the constructor with Glide into the zoomable view. The
 * progress bar stays until the first drawable is ready, so a failed load leaves it visible.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.layout.pulldown.PullDownLayout;
import com.view.imagezoom.ImageZoom;

import app.listeners.MultiActionClickListener;
import app.ui.AccessoryCatalog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class PhotoViewDialog extends Dialog {
    public Uri imageUri;

    public PhotoViewDialog(Activity context, Uri uri) {
        super(context, R.style.DialogTheme);
        imageUri = uri;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photoview);

        Window window = getWindow();
        if (window != null) {
            // The window fills the screen and dims what is behind it by 90%; this is set after
            // setContentView.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.9f;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }

        ImageZoom imageView = findViewById(R.id.img);
        if (imageView != null) {
            // Loads at the original size with centre crop and skips the memory cache, so each
            // opening decodes the picture again, although the disk cache may still serve the data.
            Glide.with(getContext())
                    .load(imageUri)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) { return false; }

                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            AccessoryCatalog.setVisibilityById(PhotoViewDialog.this, R.id.progressBar, View.GONE);
                            // Returning false lets Glide still set the drawable on the view; true
                            // would mark the result as handled here and leave the view blank.
                            return false;
                        }
                    })
                    .into(imageView);
        }

        PullDownLayout root = findViewById(R.id.root);
        if (root != null) {
            root.setCallback(new PullDownLayout.Callback() {
                // a completed pull closes the viewer
                @Override
                public void onPullComplete() {
                    dismiss();
                }
            });
        }

        FitButton close = findViewById(R.id.dialog_close);
        if(close != null) {
            close.setOnClickListener(new MultiActionClickListener(3, this));
        }
    }

}
