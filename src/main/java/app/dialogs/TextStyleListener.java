/*
 * Applies three kinds of callback to the object held in target. onCaptionChanged copies a
 * caption's text, typeface, colours, shadow and stroke onto the frame editor's caption view, then
 * recomputes the container's layout params from layoutMode and reapplies every collage cell's
 * frame. onAction sets the sticker grid's column count, animates the refresh and saves the count
 * as ColumnSticker. onSaveRequested opens a DeleteDialog for the image editor's saved file.
 */
package app.dialogs;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import text.StringBuilderFactory;
import display.DisplayUtils;
import app.editor.DeferredRunnable;
import app.editor.ImageEditor;
import app.editor.FrameEditor;
import model.FrameItem;
import gradient.GradientHelper;
import settings.Prefs;
import popup.ActionPopup;
import layout.LayoutRunnable;
import app.ui.AccessoryCatalog;

/**
 * One listener for three owners. target must be a FrameEditor for onCaptionChanged, a
 * StickerGrid for onAction and an ImageEditor for onSaveRequested, otherwise the cast
 * fails.
 */
public final class TextStyleListener implements ActionPopup.ActionListener, CaptionDialog.CaptionCallback {
    public final Object target;

    @Override
    public final void onCaptionChanged(EditText textView, boolean hasShadow, int gravity, int[] textColors, boolean strokeText, int fontSize) {
        FrameEditor editor = (FrameEditor) this.target;
        String text = textView.getText().toString();
        // Non-empty text shows and restyles the caption; empty text falls through to the code
        // below, which hides it and sets textTop.
        if (!text.equals("")) {
            editor.captionView.setVisibility(View.VISIBLE);
            // Three spaces pad each side of the trimmed text, so "hi " becomes "   hi   ".
            editor.captionView.setText(StringBuilderFactory.create("   ").append(text.trim()).append("   ").toString());
            editor.updatePreview(false);
            editor.captionView.setTypeface(textView.getTypeface());
            editor.captionView.setGravity(textView.getGravity());
            // A fontSize of 0 keeps the caption's current size; any other value is applied in sp.
            if (fontSize != 0) {
                editor.captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }
            // The background and foreground views are both made to fill their FrameLayout parent.
            FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            editor.backgroundView.setLayoutParams(fillParams);
            editor.foregroundView.setLayoutParams(fillParams);
            // With no gradient colours, any leftover shader is cleared first, because a paint
            // shader would override the plain text colour; otherwise GradientHelper paints the
            // colours.
            if (textColors == null || textColors.length <= 0) {
                if (editor.captionView.getPaint().getShader() != null) {
                    editor.captionView.getPaint().setShader(null);
                }
                editor.captionView.setTextColor(textView.getTextColors());
            } else {
                GradientHelper.apply(editor.captionView, textColors);
            }
            // A shadow radius of 0 removes the shadow layer.
            if (hasShadow) {
                editor.captionView.setShadowLayer(2.0f, 1.0f, 1.0f, Color.DKGRAY);
            } else {
                editor.captionView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.DKGRAY);
            }
            // A gravity of -1 leaves layout gravity unchanged; it is applied only when the caption
            // sits in a LinearLayout, whose params type the cast needs.
            if (gravity != -1 && (editor.captionView.getParent() instanceof LinearLayout)) {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) editor.captionView.getLayoutParams();
                layoutParams2.gravity = gravity;
                editor.captionView.setLayoutParams(layoutParams2);
            }
            ViewGroup.MarginLayoutParams containerParams = null;
            // layoutMode picks the container height: 0 is canvasSize, 1 is canvasSize plus
            // extraHeight, 3 is fixedHeight, and any other value fills the remaining space with
            // weight 1.
            int layoutMode = editor.layoutMode;
            if (layoutMode == 0) {
                containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, editor.canvasSize, 0.0f);
            } else if (layoutMode == 1) {
                containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, editor.canvasSize + editor.extraHeight, 0.0f);
            } else if (layoutMode == 3) {
                containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, editor.fixedHeight, 0.0f);
            } else {
                containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
            }
            // The caption was made visible above, so this branch runs: the bottom margin is 0 and
            // only the top and sides get border2Size.
            if (editor.captionView.getVisibility() == View.VISIBLE) {
                int border = editor.border2Size;
                containerParams.setMargins(border, border, border, 0);
            } else {
                int border = editor.border2Size;
                containerParams.setMargins(border, border, border, border);
            }
            editor.container.setLayoutParams(containerParams);
            // Every collage cell is framed again once the container's params have changed.
            Iterator it = ((ArrayList) editor.collageLayout.getCells()).iterator();
            while (it.hasNext()) {
                editor.applyFrame((FrameItem) it.next(), false);
            }
            // Posted to the footer, so LayoutRunnable runs on a later pass of the UI thread, after
            // these layout changes are queued.
            editor.footerView.post(new LayoutRunnable(editor.frameLayout, editor.footerView, 0));
            if (strokeText) {
                // The stroke width is a fourteenth of the screen width, treated as dp and
                // converted to px; a width of 1400 gives 100 dp.
                float screenWidth = AccessoryCatalog.getScreenWidth(editor) / 14.0f;
                float strokeWidth = DisplayUtils.dpToPx(editor, screenWidth);
                editor.captionView.setStroke(strokeWidth);
                editor.captionView.setStroke(strokeWidth);
                return;
            }
            // Without strokeText, the stroke is reset to 0.
            editor.captionView.setStroke(0.0f);
            return;
        }
        // Empty text: the caption is hidden, and both frameLayout and the container are resized by
        // layoutMode.
        editor.captionView.setVisibility(View.GONE);
        editor.updatePreview(false);
        final int height;
        ViewGroup.MarginLayoutParams containerParams = null;
        int layoutMode = editor.layoutMode;
        // Modes 0 and the default make frameLayout fill its parent, while modes 1 and 3 make it
        // wrap its content.
        if (layoutMode == 0) {
            editor.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, editor.canvasSize, 0.0f);
            height = editor.canvasSize;
        } else if (layoutMode == 1) {
            editor.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, editor.canvasSize + editor.extraHeight, 0.0f);
            height = editor.canvasSize + editor.extraHeight;
        } else if (layoutMode == 3) {
            editor.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, editor.fixedHeight, 0.0f);
            height = editor.fixedHeight;
        } else {
            editor.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
            // The default mode gives the container a weighted 0 height, so textTop uses twice
            // canvasSize here instead.
            height = editor.canvasSize * 2;
        }
        // textTop matches the fixed container height of the chosen layoutMode.
        editor.textTop = height + 0;
        // The caption was just hidden, so this takes the else branch and border2Size goes on all
        // four sides.
        if (editor.captionView.getVisibility() == View.VISIBLE) {
            int border = editor.border2Size;
            containerParams.setMargins(border, border, border, 0);
        } else {
            int border = editor.border2Size;
            containerParams.setMargins(border, border, border, border);
        }
        editor.container.setLayoutParams(containerParams);
        Iterator scaleCells = ((ArrayList) editor.collageLayout.getCells()).iterator();
        while (scaleCells.hasNext()) {
            FrameItem frameItem = (FrameItem) scaleCells.next();
            // the scale type is read but not used
            frameItem.getZoomView(editor.context).getScaleType();
        }
        // Because it is posted, DeferredRunnable with code 1 runs only after the loop below has
        // reapplied every cell's frame.
        editor.container.post(new DeferredRunnable(1, editor));
        Iterator frameCells = ((ArrayList) editor.collageLayout.getCells()).iterator();
        while (frameCells.hasNext()) {
            editor.applyFrame((FrameItem) frameCells.next(), false);
        }
    }

    @Override
    public final void onAction(int columnCount) {
        StickerGrid grid = (StickerGrid) this.target;
        // Changing the column count and notifying the adapter rebinds the visible cells.
        grid.gridView.setNumColumns(columnCount);
        grid.adapter.notifyDataSetChanged();
        Animation loadAnimation = AnimationUtils.loadAnimation(grid.activity, R.anim.grid_anim);
        GridLayoutAnimationController gridLayoutAnimationController = new GridLayoutAnimationController(loadAnimation, 0.5f, 0.5f);
        // Each cell's animation starts after a delay of half the animation's duration per column
        // and per row.
        grid.gridView.setLayoutAnimation(gridLayoutAnimationController);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(grid.activity).edit();
        edit.putInt("ColumnSticker", columnCount);
        // apply writes in the background, so saving the column count does not block the UI thread.
        edit.apply();
    }

    public final void onSaveRequested() {
        ImageEditor imageEditor = (ImageEditor) this.target;
        try {
            // The save folder string is joined to saveName with no separator added. Any exception
            // from building the path or showing the dialog is swallowed, and then no dialog
            // appears.
            new DeleteDialog(imageEditor.activity, Uri.fromFile(new File(Prefs.getSaveFolder(imageEditor.getBaseContext()) + imageEditor.saveName))).show();
        } catch (Exception unused) {
        }
    }

    public TextStyleListener(Object target) {
        this.target = target;
    }
}
