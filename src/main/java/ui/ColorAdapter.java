/*
 * Backs an AdapterView with one square swatch per entry of the colour list: getView parses the
 * entry at that position, paints the new or recycled view with it and attaches a click listener
 * that hands the parsed int to the Listener. Item ids are simply positions.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A row of colour swatches, one per "#AARRGGBB" string; a tapped swatch tells the listener its
 * colour.
 */
public final class ColorAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> colors;
    public final Listener listener;

    public interface Listener {
        void onColorPicked(int color);
    }

    public ColorAdapter(Context context, ArrayList<String> colors, Listener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : new View(context);
        // 36 dp in pixels: at density 2.0 a swatch is 72 px square with 9 px margins on every
        // side.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        view.setLayoutParams(params);
        // Color.parseColor throws IllegalArgumentException on an entry it cannot read; the int is
        // parsed once here and captured by the listener.
        final int color = Color.parseColor(colors.get(position));
        view.setBackgroundColor(color);
        // A new listener is set on every bind, so a recycled view reports the colour of its
        // current position, not its old one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorPicked(color);
            }
        });
        return view;
    }
}
