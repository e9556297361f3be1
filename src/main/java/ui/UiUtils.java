package ui;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;

/**
 * Small view helpers and the colours the random text colours and gradients are drawn from.
 */
public final class UiUtils {

    private UiUtils() {}

    /**
     * A new list on each call, so that callers may shuffle it.
     */
    public static ArrayList<Integer> colorList() {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#F44336"));
        colors.add(Color.parseColor("#E91E63"));
        colors.add(Color.parseColor("#9C27B0"));
        colors.add(Color.parseColor("#3F51B5"));
        colors.add(Color.parseColor("#2196F3"));
        colors.add(Color.parseColor("#00BCD4"));
        colors.add(Color.parseColor("#009688"));
        colors.add(Color.parseColor("#4CAF50"));
        colors.add(Color.parseColor("#CDDC39"));
        colors.add(Color.parseColor("#FFEB3B"));
        colors.add(Color.parseColor("#FF9800"));
        colors.add(Color.parseColor("#FF5722"));
        return colors;
    }

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
    }
}
