/*
 * Shows a full-screen grid of frame photos for one category, loaded from an ObjectBox box by
 * LoadFramesTask off the main thread. The task picks its query by category name: the two favourite
 * names select favourites from frame categories (prefix match) or the tattoo category (exact
 * match), and any other name seeds the database and selects that category's rows. When the load
 * finishes, the rows go into photos; an empty result shows a message, otherwise the grid appears.
 * The category is also recorded in selections so show() can restore its scroll position. Tapping a
 * cell opens the photo in a FrameDialog, and a failed image load is retried from the photo's
 * backup address.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import dialogs.FrameDialog;

import com.atsdev.seapictureframes.R;
import com.bean.Note_Photo;
import com.bean.Note_Photo_;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.main.PhotoFramesItem_Activity;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.StickerCategory;
import app.ui.AccessoryCatalog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class FramesDialog extends Dialog {
    /**
     * Null until a load finishes. The adapter is attached only in onPostExecute after this is set,
     * which matters because getCount reads it without a null check.
     */
    public List<Note_Photo> photos;
    public FramesAdapter adapter;
    /**
     * Must be set before a LoadFramesTask runs; its name selects the query and its title fills the
     * empty-favourites message.
     */
    public StickerCategory category;
    public FramesCallback callback;
    public GridView gridView;
    public Box<Note_Photo> box;
    // -111 means no custom resource was set
    public int backgroundRes;
    public Activity activity;

    public interface FramesCallback {
    }
    /**
     * Also uses -111 for unset; in that case the cells use the default placeholder colour.
     */
    public int colorRes;

    /**
     * getItem returns null, so cells read their data from photos by position.
     */
    public final class FramesAdapter extends BaseAdapter {

        public final class FrameViewHolder {
            public ImageView image;
            public ImageView favoriteImage;
        }
        /**
         * Shared by the first load and the backup load: a 300 ms cross-fade, with the placeholder
         * fading out as the image fades in.
         */
        public DrawableCrossFadeFactory transitionFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        final FramesDialog dialog = FramesDialog.this;

        @Override
        public final long getItemId(int position) {
            return (long)position;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final int getCount() {
            return FramesDialog.this.photos.size();
        }

        @SuppressLint("WrongConstant")
        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            FrameViewHolder holder;
            // A new cell is inflated only when there is no recycled view; otherwise its holder
            // comes back from the tag.
            if (view == null) {
                view = FramesDialog.this.getLayoutInflater().inflate(R.layout.item_dialog_frames, parent, false);
                holder = new FrameViewHolder();
                holder.image = (ImageView) view.findViewById(R.id.img);
                holder.favoriteImage = (ImageView) view.findViewById(R.id.imgFavorite);
                view.setTag(holder);
            } else {
                holder = (FrameViewHolder) view.getTag();
            }

            // The custom background is applied on every bind, so recycled cells keep it too.
            if (FramesDialog.this.backgroundRes != -111) {
                view.setBackgroundResource(FramesDialog.this.backgroundRes);
            }

            if (FramesDialog.this.placeholderColor == -111) {
                FramesDialog.this.placeholderColor = R.color.placeholderSialogFramesMain;
            }

            List<Note_Photo> items = FramesDialog.this.photos;
            if (items == null || items.size() == 0) {
                return view;
            }

            final Note_Photo photo = FramesDialog.this.photos.get(position);
            String url = photo.getUrl();
            int placeholderRes;
            // Example: with colorRes still -111, the placeholder is placeholderSialogFramesMain;
            // any other value is used as the placeholder resource.
            if (FramesDialog.this.colorRes != -111) {
                placeholderRes = FramesDialog.this.colorRes;
            } else {
                placeholderRes = R.color.placeholderSialogFramesMain;
            }


            // Checking first skips redundant calls on recycled cells.
            if (photo.isFavoris) {
                if (holder.favoriteImage.getVisibility() != View.VISIBLE) {
                    holder.favoriteImage.setVisibility(View.VISIBLE);
                }
            } else if (holder.favoriteImage.getVisibility() != View.GONE) {
                holder.favoriteImage.setVisibility(View.GONE);
            }

            // Loads the primary URL at high priority. On failure the error drawable is shown and
            // LoadCallback schedules the backup load into the same image view.
            Glide.with(FramesDialog.this.getContext()).load(url).priority(Priority.HIGH).transition(DrawableTransitionOptions.withCrossFade(this.transitionFactory)).placeholder(placeholderRes).error(R.drawable.bgimgloaderor2).centerInside().listener(new LoadCallback(photo, holder)).into(holder.image);

            return view;
        }

        // Falls back to the backup image address when the first load fails
        public final class LoadCallback implements RequestListener<Drawable> {
            final FramesAdapter adapter = FramesAdapter.this;
            final Note_Photo photo;
            final FrameViewHolder holder;

            LoadCallback(Note_Photo photo, FrameViewHolder holder) {
                this.photo = photo;
                this.holder = holder;
            }

            @Override
            public final boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into the target itself.
                return false;
            }

            @Override
            public final boolean onLoadFailed(GlideException ex, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Posting delays the backup load until this callback has returned. Returning false
                // lets Glide show the error drawable in the meantime.
                new Handler().post(new ImageLoadRunnable(this));
                return false;
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadFramesTask extends AsyncTask<Integer, Integer, Integer> {
        public final FramesDialog outer = FramesDialog.this;
        /** The query's rows; the grid's list takes them on the main thread, where the grid reads it. */
        public List<Note_Photo> loaded;

        @Override
        public final Integer doInBackground(Integer... params) {
            // Created on first use, then replaced by the query result in onPostExecute.
            if (FramesDialog.this.photos == null) {
                FramesDialog.this.photos = new ArrayList<>();
            }

            QueryBuilder<Note_Photo> builder;
            if (FramesDialog.this.category.name.equals("ID_FRAME_FAVORITE")) {
                builder = FramesDialog.this.box.query();
                builder.startsWith(Note_Photo_.categoryId, "ID_FRAME", QueryBuilder.StringOrder.CASE_SENSITIVE);
                builder.equal(Note_Photo_.isFavoris, true);
            } else {
                if (FramesDialog.this.category.name.equals("ID_TATTOO_FAVORITE")) {
                    builder = FramesDialog.this.box.query();
                    builder.equal(Note_Photo_.categoryId, "ID_TATTOO", QueryBuilder.StringOrder.CASE_SENSITIVE);
                    builder.equal(Note_Photo_.isFavoris, true);
                } else {
                    Box<Note_Photo> box = FramesDialog.this.box;
                    // Seeding runs only for ordinary categories, and it runs before their query.
                    PhotoFramesItem_Activity.seedFrameDatabase(box);
                    builder = FramesDialog.this.box.query();
                    builder.equal(Note_Photo_.categoryId, FramesDialog.this.category.name, QueryBuilder.StringOrder.CASE_SENSITIVE);
                    // Ordinary categories are sorted by sortIndex and then by sortOrder from the
                    // shared call below; favourites are sorted by sortOrder alone.
                    builder.order(Note_Photo_.sortIndex);
                }
            }

            builder.order(Note_Photo_.sortOrder);
            Query<Note_Photo> query = builder.build();
            List<Note_Photo> result = query.find();
            loaded = result;
            // The native query is closed once its rows have been read into the list.
            query.close();
            // The rows come back through loaded, not through the return value.
            return null;
        }

        @Override
        public final void onPostExecute(Integer result) {
            AccessoryCatalog.setVisibilityById(FramesDialog.this, R.id.progressBar, View.GONE);
            FramesDialog.this.photos = loaded;
            List<Note_Photo> items = FramesDialog.this.photos;
            boolean found = false;
            if (items.size() == 0) {
                TextView messageView = (TextView)FramesDialog.this.findViewById(R.id.tvwMes);
                if (messageView != null) {
                    messageView.setVisibility(View.VISIBLE);
                    // An empty favourites list reads "No items in" followed by the category title;
                    // an empty ordinary category asks the user to try again.
                    messageView.setText(!FramesDialog.this.category.name.equals("ID_FRAME_FAVORITE") && !FramesDialog.this.category.name.equals("ID_TATTOO_FAVORITE")
                            ? "Cannot get content, please try again."
                            : "No items in\n" + FramesDialog.this.category.title);
                }
            } else {
                TextView messageView = (TextView)FramesDialog.this.findViewById(R.id.tvwMes);
                if (messageView != null) {
                    messageView.setVisibility(View.GONE);
                }

                AccessoryCatalog.setVisibility(FramesDialog.this.gridView, View.VISIBLE);
                // The adapter is created once, on the first load that returns rows; later loads
                // only notify it.
                if (FramesDialog.this.adapter == null) {
                    FramesDialog.this.adapter = new FramesAdapter();
                    FramesDialog.this.gridView.setAdapter(FramesDialog.this.adapter);
                }

                FramesAdapter currentAdapter = FramesDialog.this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }

                // UiTask with kind 1 is posted only when the category differs from the last one
                // that loaded rows; reloading the same category posts nothing.
                if (!FramesDialog.this.lastCategory.equals(FramesDialog.this.category.name)) {
                    FramesDialog.this.gridView.post(new UiTask(1, this));
                }

                // Updated after the comparison, so the next load compares against this category,
                // and show() uses it to find the saved scroll position.
                FramesDialog.this.lastCategory = FramesDialog.this.category.name;
                Iterator iterator = FramesDialog.this.selections.iterator();

                // This loop adds a FrameSelection for a category only if none exists, the first
                // time that category loads rows.
                while(iterator.hasNext()) {
                    if (((FramesDialog.FrameSelection)iterator.next()).categoryId.equals(FramesDialog.this.category.name)) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    FramesDialog.this.selections.add(new FramesDialog.FrameSelection(FramesDialog.this.category.name));
                }

            }
        }

        @Override
        public final void onPreExecute() {
            // The progress bar is shown and the grid hidden before the background query starts.
            AccessoryCatalog.setVisibilityById(FramesDialog.this, R.id.progressBar, View.VISIBLE);
            AccessoryCatalog.setVisibility(FramesDialog.this.gridView, View.GONE);
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
        }
    }

    public FramesDialog(Activity activity, Box<Note_Photo> box, PhotoFramesItem_Activity.FramesListener callback) {
        super(activity, R.style.DialogTheme2);
        this.box = box;
        this.backgroundRes = -111;
        this.colorRes = -111;
        this.activity=activity;
        this.callback=callback;


    }

    /** A tapped frame opens large in a FrameDialog; applied there, it is shown over the photo. */
    public final void openFrame(int position) {
        FrameDialog preview = new FrameDialog(activity, box, new PhotoSaveListener(this, position));
        preview.show();
        // The position indexes photos directly, so it must come from the grid bound to the current
        // list.
        preview.showPhoto(photos.get(position));
    }

    /**
     * Holds one scroll position per category id, starting at 0; show() reads the entry whose id
     * equals lastCategory.
     */
    public final static class FrameSelection {
        public final String categoryId;
        public int scrollPosition;

        public FrameSelection(String categoryId) {
            scrollPosition = 0;
            this.categoryId = categoryId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_framesmain);
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.dimAmount = 0.8F;
            getWindow().setAttributes(attributes);
        }

        if (getWindow() != null) {
            // The dialog fills the screen in both directions.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        View backdrop = findViewById(R.id.view1);
        if (backdrop != null) {
            // The backdrop view gets ClickHandler kind 0 with this dialog.
            backdrop.setOnClickListener(new ClickHandler(this, 0));
        }
        this.gridView = findViewById(R.id.lvItem);
        // The tapped position is used directly as an index into photos.
        gridView.setOnItemClickListener((parent, view, position, id) -> openFrame(position));
        gridView.setOnScrollListener(new ScrollSaveListener(this));
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // gridView is null until onCreate, which the base show() triggers on the first call. So
        // the first show restores nothing, and later shows select the saved row before the dialog
        // appears.
        if (gridView != null) {
            try {
                Iterator<FrameSelection> selectionIterator = selections.iterator();
                while (selectionIterator.hasNext()) {
                    FrameSelection selection = selectionIterator.next();
                    String categoryId = selection.categoryId;
                    if (categoryId != null && categoryId.equals(lastCategory)) {
                        gridView.setSelection(selection.scrollPosition);
                        break;
                    }
                }
            } catch (NullPointerException unused) {
            }
        }
        super.show();
    }

    /**
     * The same category is never added twice by the load task.
     */
    public ArrayList<FrameSelection> selections = new ArrayList<>();

    public boolean firstLoad = true;

    /**
     * Stays empty until the first load with rows, so that first load differs from any non-empty
     * category name and counts as a category change.
     */
    public String lastCategory = "";

    /**
     * -111 means unset; the first bound cell replaces it with the default placeholder colour.
     */
    public int placeholderColor = -111;
}
