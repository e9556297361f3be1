/*
 * Callback object for three dialog interfaces, each of which casts target to the type it needs.
 * onBitmapReady adds a picked bitmap to an image editor, sized from the editor's canvas.
 * onCaptionChanged copies a caption dialog's text, typeface, alignment, size, color or gradient,
 * shadow and stroke onto a collage editor's caption view. The FolderDialog listener interface adds
 * no methods.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import blur.CaptionAlignTask;
import app.blur.CollageEditorActivity;
import app.ui.AccessoryCatalog;
import display.DisplayUtils;
import app.editor.ImageEditor;
import gradient.GradientHelper;
import text.StringBuilderFactory;

public final class TextOverlayListener implements FolderDialog.Listener, PicBorderDialog.BitmapCallback, CaptionDialog.CaptionCallback {
    public final Object target;
    
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // target must be a PhotoPickCallback here; any other type throws
        // ClassCastException.
        final ImageEditor screen = ((app.editor.PhotoPickCallback) this.target).owner;
        int size = screen.canvasSize;
        // Integer math multiplies before it divides: a canvas of 600 gives 400 for the first pair
        // and 100 for the second.
        int largeSize = size * 4 / 6;
        int smallSize = size / 6;
        screen.addBitmap(bitmap, largeSize, largeSize, smallSize, smallSize, true);
    }
    
    @Override
    public void onCaptionChanged(final EditText input, final boolean shadow, final int gravity, final int[] gradient, final boolean strokeEnabled, final int textSize) {
        final CollageEditorActivity editor = (CollageEditorActivity) target;
        editor.getClass();
        String text = input.getText().toString();
        // Only an exactly empty string hides the caption; whitespace-only input is still shown, as
        // trimmed text between its padding spaces.
        if (text.equals("")) {
            editor.captionView.setVisibility(View.GONE);
            return;
        } else {
            editor.captionView.setVisibility(View.VISIBLE);
            editor.captionView.setText(StringBuilderFactory.create("   ").append(text.trim()).append("   ").toString());
            editor.setSavedState(false);
            editor.captionView.setTypeface(input.getTypeface());
            editor.captionView.setGravity(input.getGravity());
            // A size of 0 keeps the current size.
            if (textSize != 0) editor.captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            if (gradient != null && gradient.length > 0) {
                GradientHelper.apply(editor.captionView, gradient);
            } else {
                // An earlier gradient shader has to be cleared, because a set shader paints over
                // the plain text color.
                if (editor.captionView.getPaint().getShader() != null) editor.captionView.getPaint().setShader(null);
                editor.captionView.setTextColor(input.getTextColors());
            }
            // Posted so that CaptionAlignTask runs after the caption view has taken its new text
            // and layout.
            editor.captionView.post(new CaptionAlignTask(gravity, editor, shadow));
            if (strokeEnabled) {
                // The stroke width is the screen width divided by 14, taken as dp and converted to
                // pixels; a screen width of 700 gives 50 dp.
                editor.captionView.setStroke(DisplayUtils.dpToPx(editor, AccessoryCatalog.getScreenWidth(editor) / 14.0f));
            } else {
                editor.captionView.setStroke(0.0f);
            }
        }
    }
    
    public TextOverlayListener(Object target) {
        this.target = target;
    }
}
