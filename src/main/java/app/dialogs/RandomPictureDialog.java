/*
 * Shows one randomly chosen picture in a dim dialog anchored to the bottom of the screen.
 * pickRandom picks an index into pictures, avoiding the current selectedIndex and any index in
 * recentIndices. It then shows the item as a drawable resource or loads it by URL with Glide. The
 * save button stays disabled, and a progress circle shows, until the image is in place. The random
 * button uses ClickRouter kind 2, the save button uses DispatchClickListener kind 4, and the root
 * uses DialogActionListener2 kind 1.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;

import java.util.List;
import java.util.Random;

import ui.UiUtils;
import model.OverlayItem;
import app.ui.AccessoryCatalog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class RandomPictureDialog extends Dialog {

    public ImageView image;
    public ProgressCircula progress;
    public final List<OverlayItem> pictures;
    public final String title;
    /**
     * -1 means nothing is picked yet; pickRandom reads this to decide whether a recent index may
     * be accepted.
     */
    public int selectedIndex = -1;
    /**
     * May be null or empty, in which case no index is excluded.
     */
    public int[] recentIndices;
    public FitButton saveButton;
    public final RandomPickListener listener;

    public RandomPictureDialog(Activity context, List<OverlayItem> pictures, String title, int[] recentIndices, RandomPickListener listener) {
        super(context, R.style.DialogTheme);
        this.title = title;
        this.listener = listener;
        this.pictures = pictures;
        this.recentIndices = recentIndices;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_random2);

        Window window = getWindow();
        if (window != null) {
            // Full width and content height, with the window dimmed to 0.7 and pinned to the
            // bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        image = findViewById(R.id.img);
        progress = findViewById(R.id.progressBar);

        // The title row is shown only when a title was passed.
        if (title != null) {
            TextView titleView = findViewById(R.id.dialog_title);
            if (titleView != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
        }


        FitButton btnRandom = findViewById(R.id.btnRandom);
        btnRandom.setOnClickListener(new ClickRouter(2, this));
        saveButton = findViewById(R.id.btnSave);
        saveButton.setOnClickListener(new DispatchClickListener(4, this));
        LinearLayout root = findViewById(R.id.root);
        if (root != null) root.setOnClickListener(new DialogActionListener2(this, 1));
        ViewGroup panel = findViewById(R.id.panel);
        // Giving the panel its own listener makes it clickable, so taps inside it are not passed
        // on to root's listener.
        if (panel != null) panel.setOnClickListener(new EmptyClickListener3());

        // The first pick runs here, after image, progress and saveButton are looked up, since
        // pickRandom uses all three.
        pickRandom();
        setCanceledOnTouchOutside(true);
    }

    public void pickRandom() {
        // The save button stays disabled and the progress circle shows until the picture is ready.
        UiUtils.setButtonEnabled(saveButton, false);
        AccessoryCatalog.setVisibility(progress, View.VISIBLE);
        AccessoryCatalog.setVisibility(image, View.INVISIBLE);

        // up to 10 tries for an index that is neither excluded nor the current one
        for (int i = 0; i < 10; i++) {
            // An empty pictures list makes nextInt(0) throw IllegalArgumentException.
            int idx = new Random().nextInt(pictures.size());
            boolean isRecent = false;
            if (recentIndices != null && recentIndices.length > 0) {
                for (int recent : recentIndices) {
                    if (idx == recent) {
                        isRecent = true;
                        break;
                    }
                }
            }
            // If all ten tries hit an excluded index, selectedIndex keeps its old value. Example:
            // 2 pictures, index 1 recent, current 0; no index qualifies, so 0 is shown again.
            // With nothing picked yet, the last try is taken even if it is recent.
            if (idx != selectedIndex && !isRecent || i == 9 && selectedIndex == -1) {
                selectedIndex = idx;
                break;
            }
        }

        // selectedIndex is never -1 here, because the tenth try always qualifies while it is -1.
        OverlayItem randomItem = pictures.get(selectedIndex);
        // Types 1 and 4 are local resources set straight away. Type 5 changes nothing, so the
        // progress stays visible and save stays disabled. Every other type loads by URL.
        switch (randomItem.type) {
            case 1:
            case 4: {
                image.setBackgroundResource(randomItem.resId);
                AccessoryCatalog.setVisibility(image, View.VISIBLE);
                AccessoryCatalog.setVisibility(progress, View.GONE);
                UiUtils.setButtonEnabled(saveButton, true);
                break;
            }
            case 5: {
                break;
            }
            default: {
                Glide.with(getContext())
                        .load(randomItem.getUrl())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.HIGH)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                AccessoryCatalog.setVisibility(image, View.VISIBLE);
                                AccessoryCatalog.setVisibility(progress, View.GONE);
                                UiUtils.setButtonEnabled(saveButton, true);
                                // Returning false lets Glide still put the drawable into the image
                                // with the crossfade.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure only the progress is hidden; the image stays
                                // invisible and save stays disabled.
                                AccessoryCatalog.setVisibility(progress, View.GONE);
                                return false;
                            }
                        })
                        .into(image);
                break;
            }
        }
    }

    /**
     * Callback held in listener; it takes a position and its OverlayItem.
     */
    public interface RandomPickListener {

        public void onPicked(int position, OverlayItem item);
    }

}
