package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;
import com.main.GridPhoto_Activity;
import com.rubberpicker.RubberSeekBar;
import com.view.imagezoom.ImageZoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import model.FrameItem;
import model.StickerCategory;

@RunWith(RobolectricTestRunner.class)
public class GridEditorTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The colour in the middle of a cell's photo (null: none yet). */
    private static Integer shown(FrameEditor editor, FrameItem cell) {
        ImageZoom photo = cell.getZoomView(editor);
        if (!(photo.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap b = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static boolean filled(FrameEditor editor) {
        for (FrameItem cell : editor.collageLayout.getCells()) {
            if (shown(editor, cell) == null || shown(editor, cell) != COLORS[cell.index % 3]) return false;
        }
        return true;
    }

    /** The grid as the picker's answer starts it: three picked photos in "LIST_PHOTO". */
    private static GridPhoto_Activity start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] paths = new String[3];
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(app.getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths[i] = file.getPath();
        }
        Intent intent = new Intent(app, GridPhoto_Activity.class).putExtra("LIST_PHOTO", paths);
        GridPhoto_Activity editor = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get();
        waitFor(() -> editor.collageLayout != null && filled(editor));
        return editor;
    }

    private static StickerCategory row(FrameEditor editor, Class<?> listener) {
        for (StickerCategory category : editor.categories) {
            if (listener.isInstance(category.listener)) return category;
        }
        throw new AssertionError(listener.getSimpleName());
    }

    private static void drag(RubberSeekBar bar, float x) {
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 5, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** A DragEvent as the framework delivers it (its factory is hidden). */
    private static DragEvent dragEvent(int action, View dragged) throws Exception {
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            if (!m.getName().equals("obtain") || m.getParameterTypes().length < 5) continue;
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean stateSet = false;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) args[i] = i == 0 ? action : 0;
                else if (types[i] == float.class) args[i] = 0f;
                else if (types[i] == boolean.class) args[i] = false;
                else if (types[i] == Object.class && !stateSet) { args[i] = dragged; stateSet = true; }
            }
            m.setAccessible(true);
            return (DragEvent) m.invoke(null, args);
        }
        throw new AssertionError("DragEvent.obtain");
    }

    @Test
    public void threePickedPhotosFillAGridThatBordersLayoutAndDraggingChange() throws Exception {
        GridPhoto_Activity editor = start();
        assertEquals(301, editor.collageLayout.id);

        // Borders: the inner slider spaces every cell's photo, the outer one the canvas; both are kept.
        StickerCategory border = row(editor, BorderSeekBarBinder.class);
        border.listener.onClick(null, border);
        shadowOf(Looper.getMainLooper()).idle();
        RubberSeekBar inner = editor.findViewById(R.id.seekBar1);
        drag(inner, inner.getWidth() / 2f);
        int size = inner.getCurrentValue();
        assertTrue(size > 10);
        for (FrameItem cell : editor.collageLayout.getCells()) {
            assertEquals(size, ((FrameLayout.LayoutParams) cell.getFrameView(editor).getLayoutParams()).leftMargin);
        }
        RubberSeekBar outer = editor.findViewById(R.id.seekBar2);
        drag(outer, outer.getWidth());
        assertEquals(60, ((LinearLayout.LayoutParams) editor.container.getLayoutParams()).topMargin);
        assertEquals(size, PreferenceManager.getDefaultSharedPreferences(editor).getInt("KEY_BORDER_SIZE", -1));
        assertEquals(60, PreferenceManager.getDefaultSharedPreferences(editor).getInt("KEY_BORDER2_SIZE", -1));

        // Layout: the 2x2 template, its fourth cell showing the first photo again.
        StickerCategory layout = row(editor, FilterNavigator.class);
        int at = 0;
        while (editor.layouts.get(at).id != 401) at++;
        layout.listener.onItemPicked(at);
        waitFor(() -> editor.collageLayout.id == 401 && filled(editor));
        assertEquals(4, editor.collageLayout.getCells().size());

        // Drag the third cell's photo onto the first: the two photos trade places.
        FrameItem first = editor.collageLayout.getCells().get(0);
        FrameItem third = editor.collageLayout.getCells().get(2);
        ImageZoom target = first.getZoomView(editor);
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, third.getZoomView(editor)));
        waitFor(() -> shown(editor, first) == COLORS[2] && shown(editor, third) == COLORS[0]);
        assertEquals(Color.GREEN, (int) shown(editor, editor.collageLayout.getCells().get(1)));
    }

    @Test
    public void aPhotoHeldOverACellLightsItsBorderUntilItLeaves() throws Exception {
        GridPhoto_Activity editor = start();
        FrameItem first = editor.collageLayout.getCells().get(0);
        View dragged = editor.collageLayout.getCells().get(1).getZoomView(editor);
        first.getZoomView(editor).dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENTERED, dragged));
        assertEquals(R.drawable.border8_border, shadowOf(first.getFrameView(editor).getBackground()).getCreatedFromResId());
        first.getZoomView(editor).dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_EXITED, dragged));
        assertEquals(editor.backgroundResId, shadowOf(first.getFrameView(editor).getBackground()).getCreatedFromResId());
    }

    @Test
    public void withoutPhotosTheEditorCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class);
        assertTrue(Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get().isFinishing());
    }
}
