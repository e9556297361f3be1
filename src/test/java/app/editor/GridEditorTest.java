/*
 * Runs the grid collage editor, GridPhoto_Activity, end to end under Robolectric, starting it
 * either from three coloured PNGs or through the home screen's picker, and then using its tool
 * rows, cell menus, drag and drop, layers and save. start() writes red, green and blue 60 by 40
 * photos and opens the editor with their paths; open() and fromHome() wait until the cells show
 * photos. Checks read the centre colour of each cell's ImageZoom through shown(), so the photo a
 * cell is expected to show is COLORS[index % 3]. Tool rows are found by listener class or by title
 * rather than by position, and popups are found by walking the window manager's views.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.atsdev.seapictureframes.R;
import com.main.GridPhoto_Activity;
import com.main.MainActivity;
import com.main.MultiPhotoActivity;
import com.main.MultiPhotoActivityTest;
import com.rubberpicker.RubberSeekBar;
import com.view.imagezoom.ImageZoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.collage.CollageController;
import model.FrameItem;
import model.StickerCategory;

@RunWith(RobolectricTestRunner.class)
public class GridEditorTest {
    /**
     * Photo i from start() is filled with COLORS[i]; filled() wraps with index % 3, so a fourth
     * cell is expected to show the first colour again.
     */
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
        // Anything other than a BitmapDrawable on the cell's zoom view, such as nothing loaded yet
        // or a placeholder, counts as no photo.
        ImageZoom photo = cell.getZoomView(editor);
        if (!(photo.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap b = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // Sampling the centre pixel means that scaling or cropping at the edges cannot change the
        // answer for a solid colour.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static boolean filled(FrameEditor editor) {
        for (FrameItem cell : editor.collageLayout.getCells()) {
            // The boxed Integer is unboxed for the != comparison with an int, and the null check
            // before it keeps that unboxing from throwing.
            if (shown(editor, cell) == null || shown(editor, cell) != COLORS[cell.index % 3]) return false;
        }
        return true;
    }

    /** The grid as the picker's answer starts it: three picked photos in "LIST_PHOTO". */
    private static GridPhoto_Activity start() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class).putExtra("LIST_PHOTO", photos()));
    }

    private static String[] photos() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] paths = new String[3];
        // Each photo is written as lossless PNG, so the decoded centre pixel equals the source
        // colour exactly.
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(app.getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths[i] = file.getPath();
        }
        return paths;
    }

    private static GridPhoto_Activity open(Intent intent) throws Exception {
        // setup() runs the lifecycle up to resumed, but the photos load asynchronously, so open()
        // waits for collageLayout and for every cell's colour.
        GridPhoto_Activity editor = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get();
        waitFor(() -> editor.collageLayout != null && filled(editor));
        return editor;
    }

    /** Home's Grid entry: the picker (choose picks in it), its Done, and the grid editor started with the answer. */
    private static GridPhoto_Activity fromHome(Consumer<MultiPhotoActivity> choose) throws Exception {
        // Follows the app's own flow: the Grid button starts the picker for a result, the picker
        // is built from that intent, choose selects photos, and Done sets the picker's result.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnGrid).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        MultiPhotoActivity picker = Robolectric.buildActivity(MultiPhotoActivity.class, pick.intent).setup().get();
        choose.accept(picker);
        picker.findViewById(R.id.btnDone).performClick();
        // Delivers the picker's result intent to home as if the picker had finished with
        // RESULT_OK; home is then expected to start the editor.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent intent = shadowOf(home).getNextStartedActivity();
        GridPhoto_Activity editor = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get();
        // Here a cell only needs some photo rather than a known colour, because the picked files
        // do not come from start().
        waitFor(() -> editor.collageLayout != null && editor.collageLayout.getCells().stream().allMatch(cell -> shown(editor, cell) != null));
        return editor;
    }

    /** Home's Grid entry with one photo of the media store picked. */
    private static GridPhoto_Activity fromLauncher() throws Exception {
        // Registers one file named a.jpg through MultiPhotoActivityTest.mediaStore and taps the
        // picker's first gallery item.
        MultiPhotoActivityTest.mediaStore("a.jpg");
        return fromHome(picker -> ((GridView) picker.findViewById(R.id.gridGallery)).performItemClick(null, 0, 0));
    }

    /** Taps the tool row whose listener is of this class, as the user does. */
    private static void tapRow(FrameEditor editor, Class<?> listener) {
        // Matching rows by listener class keeps the tests independent of row order; if no row
        // matches, it throws an AssertionError with the class name.
        for (int i = 0; i < editor.categories.size(); i++) {
            if (listener.isInstance(editor.categories.get(i).listener)) {
                editor.categoryList.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(listener.getSimpleName());
    }

    private static void drag(RubberSeekBar bar, float x) {
        // A down at x 0 and then an up at x, with no move events in between; the bar is expected
        // to take the value at the release position.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 5, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** A DragEvent as the framework delivers it (its factory is hidden). */
    private static DragEvent dragEvent(int action, View dragged) throws Exception {
        // Takes the first declared method named obtain with at least five parameters and fills its
        // arguments by type. The parameter at index 0 gets the action if it is an int, other ints
        // get 0, floats 0 and booleans false, the dragged view goes into the first Object
        // parameter, and any other reference type stays null.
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
            // Invoked with a null target, which works only because obtain is static; the first
            // overload that matches is used and no other is tried.
            m.setAccessible(true);
            return (DragEvent) m.invoke(null, args);
        }
        throw new AssertionError("DragEvent.obtain");
    }

    @Test
    public void threePickedPhotosFillAGridThatBordersLayoutAndDraggingChange() throws Exception {
        GridPhoto_Activity editor = start();
        // The editor is expected to open with layout id 301 for three photos.
        assertEquals(301, editor.collageLayout.id);

        // Borders: the inner slider spaces every cell's photo, the outer one the canvas; both are kept.
        tapRow(editor, BorderSeekBarBinder.class);
        RubberSeekBar inner = editor.findViewById(R.id.seekBar1);
        // Half the bar's width must give a spacing above 10, and each cell's frame view must then
        // get that value as its left margin.
        drag(inner, inner.getWidth() / 2f);
        int size = inner.getCurrentValue();
        assertTrue(size > 10);
        for (FrameItem cell : editor.collageLayout.getCells()) {
            assertEquals(size, ((FrameLayout.LayoutParams) cell.getFrameView(editor).getLayoutParams()).leftMargin);
        }
        RubberSeekBar outer = editor.findViewById(R.id.seekBar2);
        // Full width on the outer bar must give 60, which appears as the top margin of the canvas
        // container.
        drag(outer, outer.getWidth());
        assertEquals(60, ((LinearLayout.LayoutParams) editor.container.getLayoutParams()).topMargin);
        // Both sizes are written to the default SharedPreferences, and the -1 default makes a
        // missing key fail the check.
        assertEquals(size, PreferenceManager.getDefaultSharedPreferences(editor).getInt("KEY_BORDER_SIZE", -1));
        assertEquals(60, PreferenceManager.getDefaultSharedPreferences(editor).getInt("KEY_BORDER2_SIZE", -1));

        // Ratio: a tap on the row steps the canvas from square to tall.
        int square = editor.container.getLayoutParams().height;
        // One tap must set layoutMode to 1 and grow the container height by extraHeight.
        tapRow(editor, CarouselNavigator.class);
        assertEquals(1, editor.layoutMode);
        assertEquals(square + editor.extraHeight, editor.container.getLayoutParams().height);

        // Layout: the row opens the sticker dialog with the templates; picking the 2x2 one shows it,
        // its fourth cell with the first photo again.
        tapRow(editor, FilterNavigator.class);
        // Looks up the template's position by id, so the test does not rely on template order; an
        // id that is absent would run past the list and throw.
        int at = 0;
        while (editor.layouts.get(at).id != 401) at++;
        editor.stickerDialog.gridView.performItemClick(null, at, at);
        // Waits for the new layout and for filled(), which with four cells expects the fourth cell
        // to show COLORS[0].
        waitFor(() -> editor.collageLayout.id == 401 && filled(editor));
        assertEquals(4, editor.collageLayout.getCells().size());

        // Drag the third cell's photo onto the first: the two photos trade places.
        FrameItem first = editor.collageLayout.getCells().get(0);
        FrameItem third = editor.collageLayout.getCells().get(2);
        ImageZoom target = first.getZoomView(editor);
        // Dispatches a drop on the first cell's zoom view carrying the third cell's view; the swap
        // loads asynchronously, hence the wait, and the second cell must stay green.
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, third.getZoomView(editor)));
        waitFor(() -> shown(editor, first) == COLORS[2] && shown(editor, third) == COLORS[0]);
        assertEquals(Color.GREEN, (int) shown(editor, editor.collageLayout.getCells().get(1)));
    }

    @Test
    public void aCellsFrameMenuPutsThePickedFrameOverItAndTheSaveButtonWritesTheCanvas() throws Exception {
        // Points content fetches at a local server, so the frame pictures can load.
        data.ContentHost.baseUrl = content.ContentServer.start();
        GridPhoto_Activity editor = start();
        FrameItem cell = editor.collageLayout.getCells().get(1);
        // A click on the cell's overlay view opens frameDialog; picking item 3 of its grid must
        // close the dialog.
        cell.getOverlayView(editor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.GridView frames = editor.frameDialog.findViewById(R.id.lvItem);
        frames.performItemClick(null, 3, 3);
        assertTrue(!editor.frameDialog.isShowing());
        ImageView frame = (ImageView) cell.getFrameView(editor);
        // The frame image arrives asynchronously on the cell's frame view.
        waitFor(() -> frame.getDrawable() != null);

        editor.findViewById(R.id.btnSave).performClick();
        File saved = new File(settings.Prefs.getSaveFolder(editor) + editor.savedFileName);
        // Waits for both a non-empty file and isSaved; the editor must then start
        // ResuitData_Activty with the saved file's path as its data.
        waitFor(() -> saved.length() > 0 && editor.isSaved);
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(com.main.ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        assertEquals(saved.getPath(), result.getData().getPath());
        Bitmap picture = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        // The saved picture must have the canvas view's width.
        assertEquals(editor.canvasView.getWidth(), picture.getWidth());
        // The first cell (left third of the canvas) shows the red photo.
        int middle = picture.getPixel(picture.getWidth() / 6, picture.getHeight() / 2);
        // Channel bounds are used instead of equality, allowing for compression or blending shifts
        // in the saved pixel.
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60);
    }

    /** Taps the tool row with this title. */
    private static void tapTitled(FrameEditor editor, int title) {
        // The same search as tapRow, but it compares each row's title with the resolved text of
        // the string resource.
        for (int i = 0; i < editor.categories.size(); i++) {
            if (editor.getString(title).equals(editor.categories.get(i).title)) {
                editor.categoryList.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(editor.getString(title));
    }

    @Test
    public void theCaptionAndColourRowsDressTheCanvas() throws Exception {
        GridPhoto_Activity editor = start();
        // The caption row opens captionDialog; OK must show captionView with the text padded by
        // three spaces on each side.
        tapTitled(editor, R.string.Caption);
        editor.captionDialog.captionInput.setText("Sea");
        editor.captionDialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(View.VISIBLE, editor.captionView.getVisibility());
        assertEquals("   Sea   ", editor.captionView.getText().toString());

        // A long press on the colour row gives every cell's background one random colour.
        StickerCategory colour = null;
        // Keeps the last row whose listener is a ColorRandomizer; if there were none, colour would
        // stay null and the call below would fail.
        for (StickerCategory category : editor.categories) {
            if (category.listener instanceof ColorRandomizer) colour = category;
        }
        // Calls the colour row's long-click listener directly with a null view; every cell
        // background must then be a ColorDrawable of editor.frameColor.
        colour.listener.onLongClick(null, colour);
        for (FrameItem cell : editor.collageLayout.getCells()) {
            assertEquals(editor.frameColor, ((android.graphics.drawable.ColorDrawable) cell.getBackgroundView(editor).getBackground()).getColor());
        }
    }

    @Test
    public void theSavedPictureHoldsTheCaption() throws Exception {
        GridPhoto_Activity editor = start();
        tapTitled(editor, R.string.Caption);
        editor.captionDialog.captionInput.setText("Sea");
        // Magenta text keeps the caption pixels distinct from the red, green and blue photos.
        editor.captionDialog.captionInput.setTextColor(Color.MAGENTA);
        editor.captionDialog.findViewById(R.id.dialog_positive).performClick();
        // Idles so the caption is laid out before the canvas is saved.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.btnSave).performClick();
        File saved = new File(settings.Prefs.getSaveFolder(editor) + editor.savedFileName);
        waitFor(() -> saved.length() > 0 && editor.isSaved);
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        int caption = 0;
        // Counts pixels close to magenta, meaning high red and blue and low green; more than 20 of
        // them show that the caption was drawn into the file.
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int pixel = picture.getPixel(x, y);
                if (Color.red(pixel) > 200 && Color.green(pixel) < 80 && Color.blue(pixel) > 200) caption++;
            }
        }
        assertTrue(caption > 20);
    }

    @Test
    public void anAddedPhotoSitsInsideTheCanvas() throws Exception {
        GridPhoto_Activity editor = start();
        tapTitled(editor, R.string.AddPhoto);
        // The add-photo row starts a picker for a result; the answer is supplied as an all_path
        // extra holding photo0.png from start().
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        File red = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo0.png");
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{red.getPath()}));
        // The border dialog is awaited before OK is pressed, which must place the photo as a
        // layer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialogs.PicBorderDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        RelativeLayout.LayoutParams layer = (RelativeLayout.LayoutParams) editor.layerViews.get(0).getLayoutParams();
        // The first layer's margins plus its size must fit within canvasSize on both axes.
        assertTrue(layer.topMargin + layer.height <= editor.canvasSize && layer.leftMargin + layer.width <= editor.canvasSize);
    }

    @Test
    public void theOneMyRowOpensThePhotoSourceDialog() throws Exception {
        GridPhoto_Activity editor = start();
        // Records each row named MY; a second one would fail the inner assertion, so at most one
        // exists, and clicking it must show sourceDialog.
        int my = -1;
        for (int i = 0; i < editor.categories.size(); i++) {
            if ("MY".equals(editor.categories.get(i).name)) {
                assertEquals(-1, my);
                my = i;
            }
        }
        editor.categoryList.performItemClick(null, my, my);
        assertTrue(editor.sourceDialog.isShowing());
    }

    @Test
    public void aCellsPhotoMenuFlipsItAndTheReplacementComesFromThePicker() throws Exception {
        GridPhoto_Activity editor = start();
        FrameItem cell = editor.collageLayout.getCells().get(0);
        // A click on the zoom view opens the cell's popup, and popupItem looks up its entries by
        // title in the newest window.
        cell.getZoomView(editor).performClick();
        popupItem(editor, R.string.FlipHorizontal).performClick();
        // The horizontal flip must show as a scale X of -1 on the zoom view, checked with zero
        // tolerance.
        assertEquals(-1f, cell.getZoomView(editor).getScaleX(), 0f);
        cell.getZoomView(editor).performClick();
        popupItem(editor, R.string.AddPhoto).performClick();
        // Add photo from the popup must start MultiPhotoActivity, and answering with photo2.png
        // must leave this cell blue.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(com.main.MultiPhotoActivity.class.getName(), pick.getComponent().getClassName());
        File blue = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo2.png");
        shadowOf(editor).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{blue.getPath()}));
        waitFor(() -> shown(editor, cell) != null && shown(editor, cell) == COLORS[2]);
    }

    @Test
    public void droppingALayerInTheListMovesItInTheCanvasToo() throws Exception {
        GridPhoto_Activity editor = start();
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Adds three 10 by 10 layers; the first one added becomes index 0 of layerViews.
        for (int i = 0; i < 3; i++) editor.addBitmap(bitmap, 10, 10, 0, 0, false);
        View first = editor.layerViews.get(0);
        // Dropping position 0 at position 2 must move the view both in layerViews and among
        // layerContainer's children.
        new ListReorderListener(editor).drop(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, editor.layerViews.get(2));
        assertEquals(first, editor.layerContainer.getChildAt(2));

        // The layer's menu (a tap on its picture in the list): Delete takes it off the canvas too.
        editor.adapter.getView(2, null, editor.layerList).findViewById(R.id.img).performClick();
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.callStaticMethod(
                android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        View delete = find(windows.get(windows.size() - 1), "Delete");
        delete.performClick();
        // Delete must remove the layer from the adapter, leaving two, and from the container.
        assertEquals(2, editor.adapter.getCount());
        assertEquals(-1, editor.layerContainer.indexOfChild(first));
    }

    /** The item with this title in the popup shown last. */
    private static View popupItem(FrameEditor editor, int title) {
        // Reads mViews from the WindowManagerGlobal singleton by reflection and takes its last
        // entry as the popup shown last.
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.callStaticMethod(
                android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        return find(windows.get(windows.size() - 1), editor.getString(title));
    }

    /** The view holding a text, found under root. */
    private static View find(View root, String text) {
        // Returns the TextView's parent, taken to be the clickable row that holds the label.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return (View) root.getParent();
        // Searches depth first with children in order; the first match wins, and null means no
        // match under root.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPhotoHeldOverACellLightsItsBorderUntilItLeaves() throws Exception {
        GridPhoto_Activity editor = start();
        FrameItem first = editor.collageLayout.getCells().get(0);
        View dragged = editor.collageLayout.getCells().get(1).getZoomView(editor);
        // ENTERED must give the frame view the border8_border background, and EXITED must restore
        // backgroundResId; both are compared by the resource each drawable was created from.
        first.getZoomView(editor).dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENTERED, dragged));
        assertEquals(R.drawable.border8_border, shadowOf(first.getFrameView(editor).getBackground()).getCreatedFromResId());
        first.getZoomView(editor).dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_EXITED, dragged));
        assertEquals(editor.backgroundResId, shadowOf(first.getFrameView(editor).getBackground()).getCreatedFromResId());
    }

    @Test
    public void thePickersRandomChoosesDistinctPhotosAndTakesBackItsLastChoice() throws Exception {
        String[] paths = MultiPhotoActivityTest.mediaStore("a.jpg", "b.jpg", "c.jpg", "d.jpg");
        GridPhoto_Activity editor = fromHome(picker -> {
            // useMaxCount is a static switch that is set only around the two Random presses and
            // reset before Done.
            CollageController.useMaxCount = true;
            picker.findViewById(R.id.btnRandom).performClick();
            picker.findViewById(R.id.btnRandom).performClick();
            CollageController.useMaxCount = false;
        });
        // A set of paths would shrink below four if any photo were picked twice.
        HashSet<String> chosen = new HashSet<>();
        for (android.net.Uri photo : editor.photoUris) chosen.add(photo.getPath());
        // The second Random took the first one's four back: four distinct photos, each of them.
        assertEquals(4, editor.photoUris.size());
        assertEquals(new HashSet<>(java.util.Arrays.asList(paths)), chosen);
    }

    @Test
    public void ninePickedPhotosShowInNineCells() throws Exception {
        String[] paths = MultiPhotoActivityTest.mediaStore("1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg", "6.jpg", "7.jpg", "8.jpg", "9.jpg");
        GridPhoto_Activity editor = fromHome(picker -> {
            // Picks the first nine gallery items in order.
            for (int i = 0; i < 9; i++) ((GridView) picker.findViewById(R.id.gridGallery)).performItemClick(null, i, i);
        });
        // Draws the whole canvas into a bitmap and samples each cell's centre, using window
        // positions taken relative to the canvas.
        Bitmap canvas = Bitmap.createBitmap(editor.canvasView.getWidth(), editor.canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.canvasView.draw(new Canvas(canvas));
        int[] origin = new int[2];
        editor.canvasView.getLocationInWindow(origin);
        for (FrameItem cell : editor.collageLayout.getCells()) {
            View frame = cell.getFrameView(editor);
            int[] at = new int[2];
            frame.getLocationInWindow(at);
            int middle = canvas.getPixel(at[0] - origin[0] + frame.getWidth() / 2, at[1] - origin[1] + frame.getHeight() / 2);
            // Compares with pixel (300, 200) of the matching source file, so each cell must show
            // the photo whose path index equals the cell's index.
            assertEquals(BitmapFactory.decodeFile(paths[cell.index]).getPixel(300, 200), middle);
        }
    }

    @Test
    public void onAFreshInstallTheSystemPickerSettingOpensTheSystemPickerWithItsCrop() throws Exception {
        // Settings -> photo pick method -> the system picker
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("KEY_METHOD_SELECTPHOTO", 190).commit();
        GridPhoto_Activity editor = fromLauncher();
        editor.collageLayout.getCells().get(0).getZoomView(editor).performClick();
        popupItem(editor, R.string.AddPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The popup's add-photo item must then start an ACTION_PICK intent with request code 190
        // and the crop extra set to the string true.
        assertEquals(190, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("true", pick.intent.getStringExtra("crop"));
    }

    // Back (button or system): right after opening it closes; after an edit it asks, Keep editing stays and Leave closes; after a save it closes.
    @Test
    public void backAsksOnlyAboutUnsavedWork() throws Exception {
        // An untouched editor must finish at once on btnBack, without a dialog.
        GridPhoto_Activity opened = fromLauncher();
        opened.findViewById(R.id.btnBack).performClick();
        assertTrue(opened.isFinishing());

        GridPhoto_Activity edited = fromLauncher();
        // A tap on the ratio row counts as an edit, so back now opens a confirmation: positive
        // keeps editing and negative leaves.
        tapRow(edited, CarouselNavigator.class);
        edited.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick(); // Keep editing
        assertFalse(edited.isFinishing());
        edited.findViewById(R.id.btnBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick(); // Leave
        assertTrue(edited.isFinishing());

        // After an edit that has been saved, back must finish without asking.
        GridPhoto_Activity saved = fromLauncher();
        tapRow(saved, CarouselNavigator.class);
        saved.findViewById(R.id.btnSave).performClick();
        waitFor(() -> saved.isSaved);
        saved.onBackPressed();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void withoutPhotosTheEditorCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class);
        // With no LIST_PHOTO extra, setup() must leave the activity finishing.
        assertTrue(Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get().isFinishing());
    }
}
