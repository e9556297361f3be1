/*
 * Shows a bottom-anchored sticker grid for one category at a time, with an overlay marking the
 * chosen cell. bindCategory copies a category's items into stickers and resets the selection.
 * StickerAdapter draws each cell from stickers, currentSet, loading, background and its own
 * selectedPosition. setLoading redraws the grid so the selected cell shows either a spinner or a
 * success badge. The column count comes from the ColumnSticker preference, and showOpacityBar
 * reveals an alpha slider that show hides again each time.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.rubberpicker.RubberSeekBar;

import app.common.SharedActionListener;
import app.common.SharedClickListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import popup.ActionItem;
import popup.ActionPopup;
import model.OverlayItem;
import model.StickerCategory;
import com.bumptech.glide.request.RequestListener;
import app.util.DialogHelper;
import app.ui.AccessoryCatalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class StickerDialog extends Dialog {

    public OnStickerSelectedListener listener;

    /**
     * Category shown in the grid; while it is null, the adapter reports no cells.
     */
    public StickerCategory currentSet;

    public StickerAdapter adapter;

    /**
     * The dialog's own list of the current category's items, filled by bindCategory.
     */
    public ArrayList<OverlayItem> stickers = new ArrayList<>();

    public final class StickerAdapter extends BaseAdapter {

        /**
         * Position of the cell that gets the overlay and the spinner or badge; -1 marks none.
         */
        public int selectedPosition = -1;
        /**
         * One shared 300 ms cross-fade for every sticker image.
         */
        public DrawableCrossFadeFactory transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        /**
         * Side of the spinner and badge: half the cell width, or 80 when the cell isn't laid out
         * yet, so a 200-wide cell gets 100.
         */
        public int itemSize;

        public StickerAdapter() {
            Random random = new Random();
        }

        @Override
        public int getCount() {
            // Without a category the grid is empty, even if stickers still holds items.
            if(currentSet == null) return 0;
            return stickers.size();
        }

        @Override
        public Object getItem(int pos) {
            return stickers.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        /**
         * Builds a cell in layers: child 0 comes from the layout, child 1 is a full-size overlay
         * on the selected cell, and child 2 is its spinner or badge. Recycled views can arrive
         * with any of these, so each call adds or removes children by count until the cell matches
         * its state, then starts the image load.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            ViewHolder holder;
            Priority priority = Priority.NORMAL;

            if (view == null) {
                final LayoutInflater layoutInflater = activity.getLayoutInflater();
                view = layoutInflater.inflate(R.layout.item_dialog_sticker, parent, false);

                holder = new ViewHolder();
                holder.image = view.findViewById(R.id.img);

                view.setTag(holder);
            }
            else {
                holder = (ViewHolder) view.getTag();
            }

            if(selectedPosition == position) {

                FrameLayout root = (FrameLayout) view;

                try{
                    itemSize = root.getWidth() > 0 ? root.getWidth() / 2 : 80;
                }catch (Exception ignored){
                    itemSize = 80;
                }

                // Only a bare cell gets the overlay, so repeated redraws don't stack it.
                if(root.getChildCount() == 1) {
                    final ImageView imageView = new ImageView(activity);
                    FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(overlayParams);
                    imageView.setBackgroundResource(R.drawable.smssimple1);
                    root.addView(imageView);
                }

                if(loading) {
                    // The spinner is added only when the overlay is the sole extra child, so it is
                    // never stacked twice; a badge left from an earlier load is taken off first.
                    if(root.getChildCount() > 2 && root.getChildAt(2) instanceof ImageView) {
                        root.removeViewAt(2);
                    }
                    if(root.getChildCount() == 2) {

                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Activity.LAYOUT_INFLATER_SERVICE);
                        View spinner = inflater.inflate(R.layout.layer_progress_cicular, root, false);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemSize, itemSize, Gravity.CENTER);
                        spinner.setLayoutParams(params);
                        root.addView(spinner);
                    }
                }
                else {
                    // Whatever sits at index 2, spinner or earlier badge, is removed, so every
                    // redraw while not loading adds a fresh badge and replays its scale animation.
                    if(root.getChildCount() > 2) {
                        root.removeViewAt(2);
                    }
                    if(root.getChildCount() == 2) {
                        final ImageView imageView = new ImageView(activity);
                        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemSize, itemSize, Gravity.CENTER);
                        imageView.setLayoutParams(params);
                        imageView.setBackgroundResource(R.drawable.success2);
                        root.addView(imageView);
                        imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
                    }
                }
            }
            else {

                FrameLayout root = (FrameLayout) view;
                // Unselected cells lose the badge first and then the overlay, so index 1 is the
                // overlay when it is removed; this strips leftovers from a recycled selected cell.
                if(root.getChildCount() > 2) {
                    root.removeViewAt(2);
                }
                if(root.getChildCount() > 1) {
                    root.removeViewAt(1);
                }

                // -111 means no custom background and maps to the none drawable.
                view.setBackgroundResource(background == -111 ? R.drawable.none : background);
            }

            // With no items, the cell is returned before any image request is made.
            if(stickers == null || stickers.size() == 0) return view;

            final OverlayItem item = stickers.get(position);
            RequestBuilder<Drawable> request;

            // type picks the source: 1 is a resource id, 4 an icon id, 5 no image, and any other
            // value a path with a fallback picture on failure.
            switch (item.type) {
                case 5:
                    // The recycled cell may still show, or be loading, the previous sticker.
                    Glide.with(getContext()).clear(holder.image);
                    return view;
                case 1:
                    // Cross-fade, color placeholder, priority and centerInside are the same for
                    // all three loaders.
                    request = Glide.with(getContext()).load(item.resId)
                            .transition(DrawableTransitionOptions.withCrossFade(transform))
                            .placeholder(R.color.placeholderSialogFramesMain)
                            .priority(priority)
                            .centerInside();
                    break;
                case 4:
                    request = Glide.with(getContext()).load(item.iconId)
                            .transition(DrawableTransitionOptions.withCrossFade(transform))
                            .placeholder(R.color.placeholderSialogFramesMain)
                            .priority(priority)
                            .centerInside();
                    break;

                default: {
                    final ViewHolder target = holder;
                    request = Glide.with(getContext()).load(item.getPath())
                            .transition(DrawableTransitionOptions.withCrossFade(transform))
                            .placeholder(R.color.placeholderSialogFramesMain)
                            .priority(priority)
                            .centerInside()
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
                                    // A new Handler binds to the calling thread's looper, so the
                                    // fallback load runs after this callback returns. An
                                    // IllegalArgumentException from Glide is swallowed, and the
                                    // cell is left as it is.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Glide.with(getContext())
                                                        .load(R.drawable.loadingbgdialogframemain)
                                                        .centerInside()
                                                        .transition(DrawableTransitionOptions.withCrossFade(transform))
                                                        .into(target.image);
                                            } catch (IllegalArgumentException ignored) {
                                            }
                                        }
                                    });
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
                                    // false leaves the loaded drawable for Glide to set on the
                                    // target.
                                    return false;
                                }
                            });
                    break;
                }
            }

            // Loading into holder.image replaces any earlier request on that view, so a recycled
            // cell doesn't end up with the old sticker.
            request.into(holder.image);

            return view;
        }

        /**
         * Kept in the cell's tag so recycled cells skip findViewById.
         */
        public final class ViewHolder {
            public ImageView image;
        }

        public final StickerDialog dialog = StickerDialog.this;

        /** A cell whose picture ImageLoadTask loads (again): the sticker, its cell, this adapter. */
        public final class ViewLoader {
            public final StickerAdapter adapter = StickerAdapter.this;
            public final Sticker item;
            public final ViewHolder holder;

            public ViewLoader(Sticker item, ViewHolder holder) {
                this.item = item;
                this.holder = holder;
            }
        }
    }

    /** A sticker by where it lies: source 0 a bundled asset (assetPath), else folder + path on the server. */
    public static final class Sticker {
        public int source;
        public String label;
        public String assetPath;
        public String folder;
        public String path;

        public final String getLabel() {
            return label;
        }
    }

    public final Activity activity;

    public StickerDialog(Activity activity, OnStickerSelectedListener listener) {
        super(activity, R.style.DialogTheme3);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Receives the chosen item, its grid position and the category it came from.
     */
    public interface OnStickerSelectedListener {
        void onStickerSelected(OverlayItem sticker, int pos, StickerCategory set);
    }

    /**
     * Column-count popup, built on first use and reused after that.
     */
    public ActionPopup columnMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sticker);

        Window window = getWindow();
        if (window != null) {
            // Full width, content height and pinned to the bottom; clearing FLAG_DIM_BEHIND keeps
            // the screen behind undimmed.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(layoutParams);
        }

        DialogHelper.setup(this);

        final View backdrop = findViewById(R.id.view1);
        if(backdrop != null) {
            backdrop.setOnClickListener(new SharedClickListener(3, this));
        }

        gridView = findViewById(R.id.lvItem);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // -1 means no saved choice, which keeps the column count from the layout.
        int columns = prefs.getInt("ColumnSticker", -1);
        if(columns != -1) gridView.setNumColumns(columns);

        // The adapter exists from here on but shows nothing until bindCategory sets currentSet.
        adapter = new StickerAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new FrameItemClickListener(this));

        gridView.setOnScrollListener(new ScrollStateListener(this));

        // Optional views are null-checked, so layouts that lack them simply get no listener.
        final View btnMenu = findViewById(R.id.btnMenu);
        if(btnMenu != null) {
            btnMenu.setOnClickListener(new ClickHandler(this, 3));
        }
        final View btnRandom = findViewById(R.id.btnRandom);
        if(btnRandom != null) {
            btnRandom.setOnClickListener(new SharedActionListener(4, this));
        }

        final View menuBar = findViewById(R.id.menuBar);
        if(menuBar != null) {
            menuBar.setOnClickListener(new DialogClickListener2(this, 1));
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // panelAlpha is hidden on every show. showOpacityBar makes it visible again.
        AccessoryCatalog.setVisibilityById(StickerDialog.this, R.id.panelAlpha, View.INVISIBLE);
    }

    public void showColumnMenu(View anchor) {

        if(columnMenu == null) {

            // Item ids 3 to 6 match the column icons they carry.
            columnMenu = new ActionPopup(activity, ActionPopup.VERTICAL);
            ActionItem columns3   = new ActionItem(3, R.drawable.ico_column3, activity.getString(R.string.Columns));
            ActionItem columns4   = new ActionItem(4, R.drawable.ico_column4, activity.getString(R.string.Columns));
            ActionItem columns5   = new ActionItem(5, R.drawable.ico_column5, activity.getString(R.string.Columns));
            ActionItem columns6   = new ActionItem(6, R.drawable.ico_column6, activity.getString(R.string.Columns));

            columnMenu.addActionItem(columns3);
            columnMenu.addActionItem(columns4);
            columnMenu.addActionItem(columns5);
            columnMenu.addActionItem(columns6);

            columnMenu.actionListener = new ListenerBridge(this);
        }

        columnMenu.show(anchor);
    }

    /**
     * Name of a category bound at least once, with a position starting at 0.
     */
    public static final class StickerTag {
        public final String name;
        public int position = 0;
        public StickerTag(String name) {
            this.name = name;
        }
    }

    /**
     * Names passed to bindCategory, each added once, in the order first bound.
     */
    public final ArrayList<StickerTag> usedSets = new ArrayList<>();

    public GridView gridView;
    /**
     * -1 means no sticker chosen; bindCategory resets it.
     */
    public int selectedIndex = -1;
    public int background = -111;

    /**
     * Requires onCreate to have set gridView, since it posts to it before any check. A null set
     * changes nothing. Every other call queues a scroll to the top and records name as currentName
     * and in usedSets. A set with the same name as currentSet keeps the list. Otherwise stickers
     * is refilled, loading and both selections are reset, and the adapter is reattached so the
     * grid redraws from the top.
     */
    public final void bindCategory(String name, StickerCategory set) {

        if(set == null) {
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(gridView == null) return;
                gridView.smoothScrollToPosition(0);
            }
        };
        // Posted, so the scroll runs only after this method has reattached the adapter.
        gridView.post(runnable);

        currentName = name;

        boolean found = false;
        for(StickerTag tag : usedSets) {
            if(tag.name.equals(name)) {
                found = true;
                break;
            }
        }

        if(!found) usedSets.add(new StickerTag(name));

        // Matching is by set name, so a different object with the same name counts as already
        // shown.
        if(currentSet != null && currentSet.name.equals(set.name)) {
            return;
        }

        currentSet = set;
        if(stickers == null) stickers = new ArrayList<>();
        stickers.clear();

        List<OverlayItem> items = set.items;
        if(items != null && items.size() > 0) {
            // addAll copies the references, so later changes to set.items don't reach the grid.
            stickers.addAll(items);
        }

        if(adapter == null) {
            adapter = new StickerAdapter();
        }

        loading = false;
        selectedIndex = -1;
        adapter.selectedPosition = -1;

        gridView.setAdapter(adapter);

        Runnable scrollToTop = new Runnable() {
            @Override
            public void run() {
                if(gridView == null) return;
                gridView.smoothScrollToPosition(0);
            }
        };
        gridView.post(new PostRunnable(0, this));
    }

    /**
     * Read by getView for the selected cell: true shows the spinner, false the badge.
     */
    public boolean loading = false;
    public String currentName = "";

    /**
     * Redraws every cell so the selected one switches between spinner and badge. adapter must
     * already exist, set by onCreate or bindCategory.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        adapter.notifyDataSetChanged();
    }

    public final void showOpacityBar(int current, RubberSeekBar.OnRubberSeekBarChangeListener listener) {

        // Looked up once, then cached in alphaSeekBar.
        if (alphaSeekBar == null) {
            alphaSeekBar = findViewById(R.id.sbAlPha);
        }

        ViewGroup panel = findViewById(R.id.panelAlpha);
        if(panel != null) {
            AccessoryCatalog.setVisibility(panel, View.VISIBLE);
            panel.setOnClickListener(new NoopClickListener());
        }

        // Alpha range is 0 to 255, and current is expected to fall in that range.
        alphaSeekBar.setMax(255);
        alphaSeekBar.setCurrentValue(current);
        alphaSeekBar.setOnRubberSeekBarChangeListener(listener);
    }

    public RubberSeekBar alphaSeekBar;
}
