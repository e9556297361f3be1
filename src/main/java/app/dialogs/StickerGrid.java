/*
 * Shows the stickers stored in an ObjectBox box in a grid dialog and passes taps, deletions and
 * add requests on. onCreate wires up the grid and the add and close buttons. show() then calls
 * refresh. The adapter keeps no list of its own: every item and cell reads the box again, so a
 * sticker added or removed shows after the next notifyDataSetChanged. A tap goes to
 * StickerItemClickListener and a cell's cross goes to DeleteStickerClickListener.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;
import com.bean.Note_MySticker;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;

import app.ui.AccessoryCatalog;
import app.util.DialogHelper;
import io.objectbox.Box;

/**
 * The user's own stickers (Note_MySticker: the path of a picture file): a tap loads one for the
 * listener, a cell's cross deletes it, the add button asks the listener for a new one.
 */
public final class StickerGrid extends Dialog {
    public interface Listener {
        /** A sticker was tapped; its picture is loading. */
        void onSelectionStart();

        /**
         * Receives the decoded picture from StickerLoadListener just before the grid is dismissed.
         */
        void onStickerLoaded(Bitmap bitmap);

        /** The add button: the listener stores a new sticker. */
        void onAddRequested();
    }

    public final Activity activity;
    public final Box<Note_MySticker> stickerBox;
    public final Listener listener;
    public GridView gridView;
    public MyStickerAdapter adapter;
    public FitButton addButton;
    public View emptyView;

    public StickerGrid(Activity activity, Box<Note_MySticker> stickerBox, Listener listener) {
        super(activity, R.style.DialogTheme3);
        this.activity = activity;
        this.stickerBox = stickerBox;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mysticker);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        DialogHelper.setup(this);
        gridView = findViewById(R.id.lvItem);
        // A stored value of -1, or no entry at all, keeps the layout's own column count; a stored
        // 4, for example, sets four columns.
        int columns = PreferenceManager.getDefaultSharedPreferences(activity).getInt("ColumnSticker", -1);
        if (columns != -1) {
            gridView.setNumColumns(columns);
        }
        adapter = new MyStickerAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new StickerItemClickListener(this));
        addButton = findViewById(R.id.btnAdd);
        emptyView = findViewById(R.id.tvwEmpty);
        addButton.setOnClickListener(v -> listener.onAddRequested());
        findViewById(R.id.dialog_close).setOnClickListener(v -> DialogHelper.dismiss(this));
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so refresh comes only after the adapter
        // and buttons exist, and every later show re-reads the box.
        super.show();
        refresh();
    }

    /** Lists the stored stickers again; with none, the add button turns green and the empty text shows. */
    public final void refresh() {
        adapter.notifyDataSetChanged();
        // The green colour is set only when the box is empty; this method never sets any other
        // colour.
        boolean empty = stickerBox.count() == 0L;
        if (empty) {
            addButton.setButtonColor(Color.parseColor("#66BB6A"));
        }
        AccessoryCatalog.setVisibility(emptyView, empty ? View.VISIBLE : View.GONE);
    }

    public final class MyStickerAdapter extends BaseAdapter {
        public final StickerGrid owner = StickerGrid.this;

        public final java.util.List<Note_MySticker> getStickers() {
            // Every call fetches all stored stickers, and positions index into that list's order.
            return stickerBox.getAll();
        }

        @Override
        public final int getCount() {
            return (int) stickerBox.count();
        }

        @Override
        public final Object getItem(int position) {
            return stickerBox.getAll().get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The id is the position, not the sticker's stored id.
            return position;
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            // A recycled cell keeps its inflated layout, and only its picture and delete listener
            // are bound again, so the cross acts on the sticker now shown at this position.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_mysticker, parent, false);
            }
            Note_MySticker sticker = stickerBox.getAll().get(position);
            Glide.with(getContext()).load("file://" + sticker.text).centerInside().into((ImageView) view.findViewById(R.id.img));
            view.findViewById(R.id.btnDelete).setOnClickListener(new DeleteStickerClickListener(this, sticker));
            return view;
        }
    }
}
