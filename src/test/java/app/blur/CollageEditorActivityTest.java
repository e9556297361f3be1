/*
 * Drives CollageEditorActivity end to end under Robolectric the way a user would: each test starts
 * from the home screen's Blur button, answers the picker with generated PNG files, then taps tools
 * in the strip, picks items in the option grid and presses dialog buttons. Results are checked on
 * the editor's public fields or on a rendered shot of its main panel. Work that finishes off the
 * main thread is awaited with idleUntil, and the static content host is pointed at a freshly
 * started local ContentServer before every test.
 */
package app.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;
import com.main.Crop_Activity;
import com.main.MainActivity;
import com.main.MultiPhotoActivity;
import com.main.ResuitData_Activty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import app.dialogs.CaptionDialog;
import app.dialogs.FontPickerDialog;
import app.dialogs.PhotoSourceDialog;
import app.dialogs.PicBorderDialog;
import model.FrameItem;
import model.StickerCategory;


@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivityTest {
    CollageEditorActivity editor;

    /**
     * Polls done up to 600 times; each round sleeps 10 ms of real time so other threads can
     * progress, then runs 20 ms of main-looper time so posted and delayed work lands. The wait is
     * bounded near 6 s of wall clock, and the final assertion fails the test if done is still
     * false.
     */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.call());
    }

    /** A striped photo (sharp edges every 40 pixels) written as a PNG file, as the picker hands it over. */
    static String photo(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                // Column x is coloured when x / 40 is even: columns 0 to 39 coloured, 40 to 79
                // white, and so on, ten stripes across 400 pixels; for the blue photo the red
                // channel jumps between 0 and 255 at each edge.
                b.setPixel(x, y, (x / 40) % 2 == 0 ? color : 0xFFFFFFFF);
            }
        }
        return save(name, b);
    }

    /** A plain green photo of the given size. */
    static String plain(String name, int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Every pixel is opaque green, so a white pixel in a later shot can only come from what
        // lies behind the photo.
        b.eraseColor(0xFF00A000);
        return save(name, b);
    }

    static String save(String name, Bitmap b) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the stripe edges reach the
            // editor exactly as drawn.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The largest red step between two neighbouring pixels of a row: sharp stripes give a big one, a blur a small one. */
    static int sharpest(Bitmap b) {
        int most = 0;
        int y = b.getHeight() / 2;
        // Reads only the middle row and the red channel; a hard blue-white edge gives 255, so the
        // thresholds of 100 for sharp and 40 for blurred sit well apart.
        for (int x = 1; x < b.getWidth(); x++) {
            most = Math.max(most, Math.abs((b.getPixel(x, y) >> 16 & 0xFF) - (b.getPixel(x - 1, y) >> 16 & 0xFF)));
        }
        return most;
    }

    Bitmap canvas() {
        // Runs 100 ms of queued main-thread work first, so pending layout and image updates are in
        // the view tree before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap shot = Bitmap.createBitmap(editor.mainPanel.getWidth(), editor.mainPanel.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the whole panel tree, overlay, caption and stickers included, so any visible
        // change makes sameAs false.
        editor.mainPanel.draw(new Canvas(shot));
        return shot;
    }

    /** Whether the drawn canvas's four corners show the blurred photo, not the white panel behind it. */
    boolean photoFillsTheCanvas() {
        Bitmap shot = canvas();
        int right = shot.getWidth() - 2, bottom = shot.getHeight() - 2;
        for (int pixel : new int[]{shot.getPixel(1, 1), shot.getPixel(right, 1), shot.getPixel(1, bottom), shot.getPixel(right, bottom)}) {
            // Only exact white counts as a gap; blurring a plain green photo does not produce
            // exact white.
            if (pixel == Color.WHITE) {
                return false;
            }
        }
        return true;
    }

    Bitmap background() {
        // Cell 0's zoom view holds the blurred copy; the tests compare this Bitmap by reference to
        // notice a new blur.
        return ((BitmapDrawable) editor.currentLayout.getCells().get(0).getZoomView(editor).getDrawable()).getBitmap();
    }

    StickerCategory tool(String title) {
        for (Object o : editor.toolItems) {
            // Titles must match exactly; a missing title fails with that title as the message.
            if (title.equals(((StickerCategory) o).title)) {
                return (StickerCategory) o;
            }
        }
        throw new AssertionError(title);
    }

    /** A tap on a tool of the strip (an open option dialog is closed first, as the user would). */
    void tap(String title) {
        if (editor.stickerDialog != null) {
            editor.stickerDialog.dismiss();
        }
        // The strip's positions follow toolItems, so the index serves as both click position and
        // id.
        int position = editor.toolItems.indexOf(tool(title));
        editor.functionList.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item in the editor's sticker grid (the option dialog). */
    void pick(int position) {
        // Needs an open option dialog: with stickerDialog null this throws.
        GridView grid = editor.stickerDialog.findViewById(R.id.lvItem);
        grid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's own start: the launcher's Blur entry, the picker's answer, then the editor it starts, settled. */
    void open(String... photos) throws Exception {
        // setup takes the home activity through create, start and resume, so its buttons are laid
        // out and clickable.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnBlur).performClick();
        // Pops the start the Blur button made; if the button started nothing, reading intent
        // throws.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // Answers that start with the paths under "all_path", as the in-app picker does, which
        // makes home start the editor.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", photos));
        // Builds the editor from the exact intent home started, so its extras reach it as in the
        // app.
        editor = Robolectric.buildActivity(CollageEditorActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(home).clearNextStartedActivities(); // the picker's start: the editor's own starts are checked from here on
        // Ready once a layout exists and cell 0 shows a drawable, that is, once the blurred
        // background has been set.
        idleUntil(() -> editor.currentLayout != null && editor.currentLayout.getCells().get(0).getZoomView(editor).getDrawable() != null);
        // Another 300 ms of main-looper time lets remaining posted work settle before the test
        // reads anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Before
    public void openTwoPickedPhotos() throws Exception {
        // baseUrl is static; setting it before every test undoes the unreachable address one test
        // puts there.
        data.ContentHost.baseUrl = content.ContentServer.start();
        // Blue and red striped photos, in that order.
        open(photo("a.png", 0xFF0000FF), photo("b.png", 0xFFFF0000));
    }

    @Test
    public void opensWithTheSharpPhotoOverItsBlurredCopy() throws Exception {
        ImageView sharp = editor.currentLayout.getCells().get(1).getZoomView(editor);
        // The opening layout must be one of the editor's templates, and its view the include
        // panel's first child.
        assertTrue(editor.layoutTemplates.contains(editor.currentLayout));
        // Cell 1 keeps the stripes' hard edges while the background's largest step stays under 40.
        assertTrue(sharpest(((BitmapDrawable) sharp.getDrawable()).getBitmap()) > 100);
        assertTrue(sharpest(background()) < 40);
        assertEquals(editor.currentLayout.view, editor.includePanel.getChildAt(0));
    }

    @Test
    public void blurLayoutOverlayCaptionAndStickerChangeTheCanvas() throws Exception {
        Bitmap shot = canvas();
        do { // until the random strength differs from the 15 the photo opened with
            Bitmap blurred = background();
            editor.blurRadius = 0; // any random strength (10 to 24) is then a new one
            tap(editor.getString(R.string.Blur));
            // Waits on the Bitmap reference: the tool must install a new bitmap object, not merely
            // change pixels.
            idleUntil(() -> background() != blurred);
        } while (editor.blurRadius == 15);
        // The assignment inside the call compares the new shot with the previous one and makes it
        // the base for the next step.
        assertFalse(shot.sameAs(shot = canvas()));

        tap(editor.getString(R.string.layout));
        // Whichever of the first two templates is not current: current at 0 picks 1, anywhere else
        // picks 0, so the layout surely changes.
        int other = editor.layoutTemplates.indexOf(editor.currentLayout) == 0 ? 1 : 0;
        pick(other);
        assertEquals(editor.layoutTemplates.get(other), editor.currentLayout);
        assertFalse(shot.sameAs(shot = canvas()));

        tap(editor.getString(R.string.Overlay));
        // Position 0 of the overlay grid is the clear tab, so 1 is the first picture.
        pick(1);
        // The picture loads asynchronously; the shot is only compared once it is shown.
        idleUntil(() -> editor.overlayView.getDrawable() != null);
        assertEquals(View.VISIBLE, editor.overlayView.getVisibility());
        assertFalse(shot.sameAs(shot = canvas()));

        tap(editor.getString(R.string.Caption));
        // The latest dialog is the caption dialog, and tvw is its text field.
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.tvw);
        input.setText("Sea day");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The caption shows three spaces on each side of the typed text.
        assertEquals("   Sea day   ", editor.captionView.getText().toString());
        assertFalse(shot.sameAs(shot = canvas()));

        // This tool is found by its literal title, not a string resource.
        tap("Feel");
        pick(0);
        // The hide-layer toggle appears once a sticker layer exists, which marks the end of the
        // asynchronous add.
        idleUntil(() -> editor.hideLayerToggle.getVisibility() == View.VISIBLE);
        assertEquals(1, editor.photoViews.size());
        assertFalse(shot.sameAs(canvas()));
        // Any edit leaves the work unsaved until the next save.
        assertFalse(editor.isSaved);
    }

    @Test
    public void saveWritesTheImageAndOpensTheResult() throws Exception {
        editor.findViewById(R.id.btnSave).performClick();
        // The save runs off the main thread; it is done once the editor has started another
        // activity.
        idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        // The result activity gets the saved file as its data Uri, whose path is a file on disk.
        File saved = new File(result.getData().getPath());
        assertTrue(saved.length() > 0);
        assertTrue(editor.isSaved);

        // The same name again: the question, and "Save to new photo" keeps the first file.
        String first = editor.saveName;
        // Saving again under the same name asks first instead of writing at once.
        editor.findViewById(R.id.btnSave).performClick();
        Thread.sleep(1000); // the new name is taken from the clock, to the second
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        // The second save gets a fresh name, so both files coexist.
        assertNotEquals(first, editor.saveName);
        assertTrue(saved.exists() && new File(shadowOf(editor).getNextStartedActivity().getData().getPath()).exists());
    }

    @Test
    public void theCellMenuFlipsAndPutsOnABorder() {
        FrameItem cell = editor.currentLayout.getCells().get(1);
        // A tap on the cell's overlay view opens the cell menu in a popup window.
        cell.getOverlayView(editor).performClick();
        // The menu entries are the children of the popup content's second child.
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1);
        menu.getChildAt(3).performClick(); // Horizontal
        // A horizontal flip mirrors the photo through a scaleX of exactly -1.
        assertEquals(-1.0F, cell.getZoomView(editor).getScaleX(), 0);
        menu.getChildAt(0).performClick(); // Border: the grid of borders
        // Border opens the option grid, where 1 is the first border; the cell's frame view must
        // then show it.
        pick(1);
        assertTrue(((ImageView) cell.getFrameView(editor)).getDrawable() != null);
    }

    @Test
    public void anOverlayClearedWhileItsLoadFailsStaysCleared() throws Exception {
        data.ContentHost.baseUrl = "http://127.0.0.1:1/"; // nothing answers there
        tap(editor.getString(R.string.Overlay));
        GridView grid = editor.stickerDialog.findViewById(R.id.lvItem);
        grid.performItemClick(null, 14, 14); // a picture from the content host
        grid.performItemClick(null, 0, 0); // the clear tab, before the load has failed
        // About a second of real time and main-looper runs lets the failed load report after the
        // clear; that late failure must not show the overlay again.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, editor.overlayView.getVisibility());
    }

    @Test
    public void withoutPickedPhotosItCloses() {
        Intent none = new Intent(RuntimeEnvironment.getApplication(), CollageEditorActivity.class);
        // An intent without the "all_path" extra makes the editor finish during setup.
        assertTrue(Robolectric.buildActivity(CollageEditorActivity.class, none).setup().get().isFinishing());
    }

    @Test
    public void backLeavesTheSliderThenAsksAboutUnsavedWork() {
        StickerCategory blur = tool(editor.getString(R.string.Blur));
        // A long press on Blur flips to child 1, the strength slider, without applying a blur.
        new app.handlers.FunctionLongClickListener(editor).onItemLongClick(null, null, editor.toolItems.indexOf(blur), 0);
        assertEquals(1, editor.flipper.viewFlipper.getDisplayedChild());
        // Back with the slider shown returns to the tool strip instead of closing.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(0, editor.flipper.viewFlipper.getDisplayedChild());

        tool(editor.getString(R.string.layout)).listener.onClick(null, null); // the random layout: unsaved work
        // With unsaved work, back asks instead of finishing.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick(); // Leave
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aTappedBackgroundColourIsKeptUnderBG() throws Exception {
        tap(editor.getString(R.string.Color));
        // The Color tool puts a colour with alpha 80 on the include panel.
        int color = ((ColorDrawable) editor.includePanel.getBackground()).getColor();
        assertEquals(80, Color.alpha(color));
        // Opens a fresh editor on new photos; the same colour must come back, so the choice
        // outlives the activity.
        openTwoPickedPhotos();
        idleUntil(() -> editor.includePanel.getBackground() instanceof ColorDrawable);
        assertEquals(color, ((ColorDrawable) editor.includePanel.getBackground()).getColor());
    }

    @Test
    public void anAddedPhotoIsCroppedPreviewedThenALayer() throws Exception {
        tap(editor.getString(R.string.AddPhoto));
        // AddPhoto starts the in-app picker for a result.
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(MultiPhotoActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo("c.png", 0xFF00FF00)}));
        // The picked photo goes on to the crop screen, with its path as the intent's data.
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(Crop_Activity.class.getName(), crop.getComponent().getClassName());
        // The crop answer hands the same path back as "newpath".
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("newpath", crop.getData().getPath()));
        // The border dialog opens only after the cropped photo has loaded, so the test waits for
        // it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PicBorderDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(1, editor.photoViews.size());
    }

    @Test
    public void theBlurredPhotoFillsTheCanvasForALandscapeAndAPortraitPhoto() throws Exception {
        // open replaces editor, so each photo gets a fresh one; 900x600 and 600x900 cover both
        // orientations.
        open(plain("wide.png", 900, 600));
        assertTrue(photoFillsTheCanvas());
        open(plain("tall.png", 600, 900));
        assertTrue(photoFillsTheCanvas());
    }

    @Test
    public void theBlurredPhotoFillsTheCanvasAfterEachShape() throws Exception {
        for (String photo : new String[]{plain("wide.png", 900, 600), plain("tall.png", 600, 900)}) {
            open(photo);
            tap(editor.getString(R.string.Form));
            // After each shape the blurred copy must still reach every corner of the resized
            // canvas.
            pick(1); // vertical
            assertTrue(photoFillsTheCanvas());
            pick(2); // horizontal
            assertTrue(photoFillsTheCanvas());
        }
    }

    @Test
    public void formAndLayoutEachShowTheirOwnGrid() {
        tap(editor.getString(R.string.Form));
        // Fetched once: the later counts read the same GridView, so each tool must put its own
        // adapter on it.
        GridView grid = editor.stickerDialog.findViewById(R.id.lvItem);
        assertEquals(3, grid.getAdapter().getCount());
        tap(editor.getString(R.string.layout));
        assertEquals(editor.layoutTemplates.size(), grid.getAdapter().getCount());
        tap(editor.getString(R.string.Form));
        assertEquals(3, grid.getAdapter().getCount());
    }

    @Test
    public void aFontFromFonts2StaysOnTheCaptionAndTheEditorOpensAgain() throws Exception {
        tap(editor.getString(R.string.Caption));
        CaptionDialog caption = editor.textEditorDialog;
        // btnF opens the font picker for the caption.
        caption.findViewById(R.id.btnF).performClick();
        FontPickerDialog fonts = caption.fontPicker;
        // Taps the cell the adapter builds for that asset path, as a user tap would.
        fonts.fontAdapter.getView(fonts.fontPaths.indexOf("fonts2/Ocean.ttf"), null, fonts.fontGrid).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        caption.findViewById(R.id.dialog_positive).performClick();
        Typeface ocean = Typeface.createFromAsset(editor.getAssets(), "fonts2/Ocean.ttf");
        // A shape change and then a fresh editor on new photos must both keep the caption's font.
        tap(editor.getString(R.string.Form));
        pick(1);
        assertEquals(ocean, editor.captionView.getTypeface());
        open(photo("a.png", 0xFF0000FF));
        assertEquals(ocean, editor.captionView.getTypeface());
    }

    @Test
    public void myOpensThePhotoSourceDialogAndItsPhotoBecomesALayer() throws Exception {
        tap("MY");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoSourceDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(MultiPhotoActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo("c.png", 0xFF00FF00)}));
        // The latest dialog after the picker answers is the one whose positive button adds the
        // photo as a layer.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(1, editor.photoViews.size());
    }
}
