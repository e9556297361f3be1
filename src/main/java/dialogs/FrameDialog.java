package dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;
import com.bean.Note_Photo;
import com.bean.Note_Photo_;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.dialogs.BitmapTarget;
import app.dialogs.ImageLoadTarget;
import app.dialogs.PhotoLoadListener;
import app.util.DialogHelper;
import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import toast.ToastUtils;
import ui.UiUtils;

/**
 * Shows one frame of the store large: a random one of the given packs (RandomPickListener) or a
 * frame tapped in the frames dialog (showPhoto). Apply hands it to the listener, the star marks it
 * a favourite, refresh picks again.
 */
public final class FrameDialog extends Dialog {
    public static final int NONE = 0;

    public interface NoteListener {
        /** index: position of the frame among those picked from, -1 for a frame shown by showPhoto. */
        void onNoteSaved(int index, Note_Photo photo);

        /** The dialog closed without applying a frame. */
        void onCancelled();

        /** Before a random pick, with the pack ids picked from, so the packs can be seeded. */
        void onPathsPicked(List<String> paths, Box<Note_Photo> store);
    }

    public final Activity activity;
    public final Box<Note_Photo> box;
    public final NoteListener listener;
    public ImageView imageView;
    public View loadingView;
    public View hintView;
    public ImageView favoriteView;
    public Note_Photo photo;
    public int index = -1;
    public ArrayList ids;
    public boolean applied = false;

    public FrameDialog(Activity activity, Box<Note_Photo> box, NoteListener listener) {
        super(activity, R.style.DialogTheme2);
        this.activity = activity;
        this.box = box;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_frameview);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        DialogHelper.setup(this);
        imageView = findViewById(R.id.img);
        loadingView = findViewById(R.id.progressBar);
        hintView = findViewById(R.id.tvwMes);
        favoriteView = findViewById(R.id.imgFavorite);
        findViewById(R.id.dialog_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnApply).setOnClickListener(v -> applyAndClose());
        findViewById(R.id.btnRefresh).setOnClickListener(v -> refresh());
        favoriteView.setOnClickListener(v -> toggleFavorite());
        setOnDismissListener(d -> {
            if (!applied) {
                listener.onCancelled();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /** Loads the frame's full image; a failed load retries from the content host. */
    public final void showPhoto(Note_Photo note) {
        photo = note;
        UiUtils.setGone(loadingView, false);
        updateLayout();
        Glide.with(getContext()).asBitmap().load(note.getImageUrl()).priority(Priority.HIGH)
                .listener(new PhotoLoadListener(this, note)).into(new ImageLoadTarget(this));
    }

    /** The star shows whether the frame on show is a favourite. */
    public final void updateLayout() {
        favoriteView.setImageResource(photo != null && photo.isFavoris ? R.drawable.ico_favorite_on : R.drawable.ico_favorite_off);
    }

    public final void toggleFavorite() {
        if (photo == null) {
            return;
        }
        photo.isFavoris = !photo.isFavoris;
        box.put(photo);
        updateLayout();
    }

    /** Another random frame of the same packs, or the same frame loaded again. */
    public final void refresh() {
        if (ids != null) {
            new RandomPickListener(ids).execute(0);
        } else if (photo != null) {
            showPhoto(photo);
        }
    }

    /** Applies the frame on show and closes. */
    public final void applyAndClose() {
        if (photo != null) {
            applied = true;
            listener.onNoteSaved(index, photo);
        }
        dismiss();
    }

    /** Picks one frame at random among the stored frames of the given pack ids. */
    @SuppressLint("StaticFieldLeak")
    public final class RandomPickListener extends AsyncTask<Integer, Integer, Note_Photo> {
        public final ArrayList packIds;

        public RandomPickListener(ArrayList packIds) {
            this.packIds = packIds;
            FrameDialog.this.ids = packIds;
        }

        @Override
        public final void onPreExecute() {
            UiUtils.setGone(loadingView, false);
        }

        @Override
        public final Note_Photo doInBackground(Integer... params) {
            listener.onPathsPicked(packIds, box);
            List<Note_Photo> frames = new ArrayList<>();
            for (Object id : packIds) {
                frames.addAll(box.query().equal(Note_Photo_.categoryId, (String) id, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find());
            }
            if (frames.isEmpty()) {
                return null;
            }
            index = new Random().nextInt(frames.size());
            return frames.get(index);
        }

        @Override
        public final void onPostExecute(Note_Photo picked) {
            if (picked == null) {
                UiUtils.setGone(loadingView, true);
                ToastUtils.show(Toast.LENGTH_SHORT, 3, activity, activity.getString(R.string.getphotofail));
                return;
            }
            photo = picked;
            updateLayout();
            Glide.with(getContext()).asBitmap().load(picked.getImageUrl()).priority(Priority.HIGH)
                    .listener(new PhotoLoadListener(FrameDialog.this, picked)).into(new BitmapTarget(FrameDialog.this));
        }
    }
}
