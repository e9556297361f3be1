/*
 * Dialog listing bundled font assets in a grid, each row showing its number, a cleaned-up name and
 * a sample in that typeface. The constructor gathers paths from the fonts and fonts2 asset folders
 * and sorts them with FontNameComparator, and positions everywhere index that sorted list.
 * onCreate shows a progress view, hides the grid and starts a NotifyRunnable thread. show()
 * refreshes the grid and re-posts DeferredTask when pendingPosition is set, and FontAdapter reads
 * selectedPosition to highlight the chosen row.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.util.DialogHelper;
import app.ui.AccessoryCatalog;

public final class FontPickerDialog extends Dialog {
    public FontAdapter fontAdapter;
    public ArrayList<String> fontPaths = new ArrayList<>();
    public final Activity activity;
    public GridView fontGrid;
    public final OnFontSelectedListener listener;
    /**
     * -1 means no position is waiting; show() refreshes the grid only when it holds another value.
     */
    public int pendingPosition = -1;
    /**
     * Row drawn with the selected background; -1 highlights none.
     */
    public int selectedPosition = -1;

    public interface OnFontSelectedListener {
        void onFontSelected(Typeface typeface, int position, String path);
    }

    public final class FontAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public final FontPickerDialog dialog = FontPickerDialog.this;

        public final class ViewHolder {
            public TextView nameView;
            public TextView sampleView;
            public TextView numberView;

            ViewHolder() {
            }
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        public FontAdapter(Activity activity) {
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public final int getCount() {
            return FontPickerDialog.this.fontPaths.size();
        }

        @Override
        public final Object getItem(int position) {
            // Rows are read by position from fontPaths, so no item object is returned.
            return null;
        }

        public final View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row keeps its ViewHolder in its tag, so item_fonts is inflated only when
            // there is no row to reuse.
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_fonts, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) view.findViewById(R.id.tvw);
                viewHolder.sampleView = (TextView) view.findViewById(R.id.tvwSample);
                viewHolder.numberView = (TextView) view.findViewById(R.id.num);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Numbers are 1-based, so position 0 shows "1.".
            viewHolder.numberView.setText((position + 1) + ".");
            String path = FontPickerDialog.this.fontPaths.get(position);
            // Strips folder prefix and extension, so "fonts/Sample.ttf" shows as "Sample".
            viewHolder.nameView.setText(path.replace("fonts/", "").replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
            // A Typeface is created from assets on every bind, and the same instance goes to the
            // row's click listener.
            Typeface typeface = Typeface.createFromAsset(FontPickerDialog.this.activity.getAssets(), path);
            viewHolder.sampleView.setTypeface(typeface);
            view.setOnClickListener(new FontClickListener(position, typeface, this, path));
            // The background is set on every bind because a recycled row may still carry another
            // row's highlight.
            view.setBackgroundResource(FontPickerDialog.this.selectedPosition == position ? R.drawable.bgwhite_itemfont_selected : R.drawable.bgwhite_itemfont);
            return view;
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fonts);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        DialogHelper.setup(this);
        this.fontGrid = findViewById(R.id.lv);
        this.fontAdapter = new FontAdapter(this.activity);
        this.fontGrid.setAdapter(this.fontAdapter);
        this.fontGrid.post(new DeferredTask(0, this));
        ((RelativeLayout) findViewById(R.id.rl_Progress)).setVisibility(View.VISIBLE);
        AccessoryCatalog.setVisibility(this.fontGrid, View.GONE);
        // NotifyRunnable runs on its own thread while the progress view is shown and the grid is
        // hidden.
        new Thread(new NotifyRunnable(this)).start();
        View closeButton = findViewById(R.id.dialog_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new ActionClickListener(0, this));
        }
        setCanceledOnTouchOutside(true);
    }

    public FontPickerDialog(Activity activity, OnFontSelectedListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
        String[] fontFiles = null;
        try {
            fontFiles = activity.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String name : fontFiles) {
            // Only entries from the fonts folder are filtered: names containing tahoma or imgly
            // are left out, while every fonts2 entry is kept.
            if (!(name.contains("tahoma") || name.contains("imgly"))) {
                this.fontPaths.add("fonts/" + name);
            }
        }
        String[] fontFiles2 = null;
        try {
            fontFiles2 = this.activity.getAssets().list("fonts2");
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        for (String name : fontFiles2) {
            this.fontPaths.add("fonts2/" + name);
        }
        // Sorting after both folders are merged mixes their entries in FontNameComparator order.
        Collections.sort(this.fontPaths, new FontNameComparator());
    }

    /**
     * Returns the first path that contains name as a substring. If nothing matches it returns 0, so
     * an unknown name selects the first font rather than -1.
     */
    public final int indexOfFont(String name) {
        for (int i = 0; i < this.fontPaths.size(); i++) {
            if (this.fontPaths.get(i).contains(name)) {
                return i;
            }
        }
        return 0;
    }

    public final void show() {
        // fontGrid is null until onCreate has run, so the first show skips the refresh.
        if (this.fontGrid != null) {
            int pending = this.pendingPosition;
            if (pending != -1) {
                this.fontAdapter.notifyDataSetChanged();
                this.fontGrid.post(new DeferredTask(0, this));
            }
        }
        super.show();
    }
}
