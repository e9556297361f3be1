package app.editor;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;
import com.view.imagezoom.ImageZoom;

import app.core.ScreenInfo;
import app.dialogs.ClickDispatcher2;
import app.dialogs.ClickRouter;
import app.model.LayoutTemplate;
import model.FrameItem;

import java.util.ArrayList;

/**
 * The blur editor's layouts. Cell 0 is the blurred background that fills the canvas (its views are
 * in the editor's own layout: imgBlur, borderBlur, editBlur); cell 1 is the sharp photo on a white
 * mount, placed and sized differently by each layout (fractions of the screen width). Each cell
 * has a small edit button that opens its quick menu and is hidden while the canvas is saved.
 */
public final class EditorData {
    /** Cell 1 of each layout: width and height (fractions of the canvas width) and gravity. */
    static final float[][] CELLS = {
            {0.70F, 0.70F, Gravity.CENTER},
            {0.90F, 0.60F, Gravity.CENTER},
            {0.60F, 0.72F, Gravity.CENTER},
            {0.50F, 0.50F, Gravity.CENTER},
            {0.80F, 0.80F, Gravity.CENTER},
            {1.00F, 0.56F, Gravity.CENTER},
            {0.55F, 0.55F, Gravity.TOP | Gravity.START},
            {0.55F, 0.55F, Gravity.BOTTOM | Gravity.END},
    };

    static final int[] ICONS = {R.drawable.blur_layout1, R.drawable.blur_layout2, R.drawable.blur_layout3, R.drawable.blur_layout4,
            R.drawable.blur_layout5, R.drawable.blur_layout6, R.drawable.blur_layout7, R.drawable.blur_layout8};

    public static ArrayList<LayoutTemplate> getLayouts(Activity activity) {
        activity.findViewById(R.id.editBlur).setOnClickListener(new ClickDispatcher2(5, activity));
        int canvas = ScreenInfo.screenWidth;
        int margin = canvas / 40;
        ArrayList<LayoutTemplate> layouts = new ArrayList<LayoutTemplate>();
        for (int i = 0; i < CELLS.length; i++) {
            FrameLayout view = new FrameLayout(activity);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout mount = new FrameLayout(activity);
            mount.setId(View.generateViewId());
            mount.setBackgroundColor(0xFFFFFFFF);
            mount.setPadding(margin / 2, margin / 2, margin / 2, margin / 2);
            FrameLayout.LayoutParams place = new FrameLayout.LayoutParams((int) (CELLS[i][0] * canvas), (int) (CELLS[i][1] * canvas), (int) CELLS[i][2]);
            place.setMargins(margin, margin, margin, margin);
            view.addView(mount, place);
            ImageZoom photo = new ImageZoom(activity);
            photo.setId(R.id.img1);
            mount.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView border = new ImageView(activity);
            border.setId(View.generateViewId());
            border.setScaleType(ImageView.ScaleType.FIT_XY);
            mount.addView(border, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView edit = new ImageView(activity);
            edit.setId(View.generateViewId());
            edit.setImageResource(R.drawable.blur_cell_edit);
            edit.setOnClickListener(new ClickRouter(4, activity));
            int size = canvas / 12;
            mount.addView(edit, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            ArrayList<FrameItem> cells = new ArrayList<FrameItem>();
            cells.add(new FrameItem(0, R.id.imgBlur, R.id.borderBlur, R.id.include, R.id.editBlur));
            cells.add(new FrameItem(1, R.id.img1, border.getId(), mount.getId(), edit.getId()));
            layouts.add(new LayoutTemplate(i + 1, ICONS[i], view, cells));
        }
        return layouts;
    }
}
