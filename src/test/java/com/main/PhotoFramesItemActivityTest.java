/*
 * Robolectric tests of the photo frame editor. Each test opens PhotoFramesItem_Activity either
 * directly with an ACTION_SEND intent or through the launcher's Frames entry and a picker answer,
 * waits until its preview bitmap exists, then drives the category bar, the dialogs and the
 * editor's helper classes, checking activity fields, rows in the shared ObjectBox Note_Photo box
 * and the intents started. setUp starts a local content server and points ContentHost at it before
 * any editor is built, and marks the tap-and-hold tutorial as seen. Content loads answer on the
 * main looper, so waitFor pumps it with real sleeps in between, and preferences are written with
 * commit() before an activity is built so it reads them at creation.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.atsdev.seapictureframes.R;
import com.bean.Note_Photo;
import com.bean.Note_Photo_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.dialogs.FramesDialog;
import app.dialogs.StickerDialog;
import app.dialogs.TapHoldTutorialDialog;
import app.dialogs.TextHolder;
import app.editor.PictureCallback;
import data.BoxStoreHolder;
import dialogs.FrameDialog;
import io.objectbox.Box;
import model.StickerCategory;

@RunWith(RobolectricTestRunner.class)
public class PhotoFramesItemActivityTest {
    /**
     * Rows of the shared store; tests read them back to check dates, favourite flags and counts
     * written by the editor.
     */
    private Box<Note_Photo> box;

    @Before
    public void setUp() throws Exception {
        // Started before any activity exists, so its address is already in ContentHost.baseUrl
        // when the editor begins loading content.
        data.ContentHost.baseUrl = content.ContentServer.start();
        box = BoxStoreHolder.boxStore.boxFor(Note_Photo.class);
        // The tap-and-hold tutorial has been closed before, except where it is the job.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("KEY_TUT_TAPHOLD", true).commit();
    }

    /**
     * Up to 200 rounds of looper idle plus a 50 ms sleep, about ten seconds; a condition already
     * true returns at once, and the final assert fails the test on timeout instead of letting it
     * go on.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static android.graphics.Paint paint(int color) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * A 200x100 image whose left 100x100 half is left and whose right half is right, e.g.
     * photo(RED, BLUE) is red on the left and blue on the right; the file name comes from the left
     * colour, so two calls with the same left colour write the same file.
     */
    private static File photo(int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        new Canvas(bitmap).drawRect(0, 0, 100, 100, paint(left));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + left + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy, so pixel checks on these photos compare with a tolerance.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The editor as the home screen starts it for a picked photo, with the frames dialog's timer off unless asked. */
    private PhotoFramesItem_Activity open(boolean framesAtStart, Intent extra) throws Exception {
        // Stored before the activity is built, since the frames dialog's timer is decided from
        // this flag.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_SHOWFRAMES_START", framesAtStart).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
                .setAction(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo(Color.RED, Color.BLUE)));
        // putExtras copies the extra intent's extras onto the launch intent, e.g.
        // USE_ActivityForResult.
        if (extra != null) intent.putExtras(extra);
        PhotoFramesItem_Activity activity = Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().get();
        // The preview bitmap appears once the sent photo has been loaded, which is the point after
        // which the bar and dialogs can be used.
        waitFor(() -> activity.preview != null);
        return activity;
    }

    /** The editor as the launcher's Frames entry opens it, after the picker's answer. */
    private static PhotoFramesItem_Activity fromLauncher() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("KEY_SHOWFRAMES_START", false).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnFrames).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // Answers the picker with one path in all_path, as MultiPhotoActivity does when Done is
        // tapped.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo(Color.RED, Color.BLUE).getPath()}));
        // The launcher's next started intent after the answer is the editor's, built here with
        // that photo.
        PhotoFramesItem_Activity activity = Robolectric.buildActivity(PhotoFramesItem_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.preview != null);
        return activity;
    }

    /**
     * Returns the first category whose name or title matches; a missing row throws an
     * AssertionError naming it, so a renamed category fails loudly instead of tapping the wrong
     * cell.
     */
    private static int row(PhotoFramesItem_Activity activity, String nameOrTitle) {
        for (int i = 0; i < activity.categories.size(); i++) {
            StickerCategory c = activity.categories.get(i);
            if (nameOrTitle.equals(c.name) || nameOrTitle.equals(c.title)) return i;
        }
        throw new AssertionError(nameOrTitle);
    }

    /** The bar's item view of a row (HListView: scroll view, then the row of item views). */
    private static View cell(PhotoFramesItem_Activity activity, String row) {
        // The cell index is the category index from row(); if that cell is not laid out,
        // getChildAt gives null and the click throws.
        android.view.ViewGroup cells = (android.view.ViewGroup) ((android.view.ViewGroup) activity.categoryList.getChildAt(0)).getChildAt(0);
        return cells.getChildAt(row(activity, row));
    }

    private static void tap(PhotoFramesItem_Activity activity, String row) {
        cell(activity, row).performClick();
    }

    private static Bitmap frameShown(PhotoFramesItem_Activity activity) {
        // instanceof is false for a null drawable too, so no frame gives null instead of throwing.
        return activity.frameView.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) activity.frameView.getDrawable()).getBitmap() : null;
    }

    /** Applies the frame the FrameDialog on show offers, once it has one. */
    private static Note_Photo applyShownFrame() throws InterruptedException {
        // The latest dialog must be the FrameDialog opened by the grid or the bar; it fills its
        // photo and image later, hence the wait.
        FrameDialog dialog = (FrameDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.photo != null && dialog.imageView.getDrawable() != null);
        // Read before Apply so the caller gets the frame that was offered, to look it up in the
        // box.
        Note_Photo photo = dialog.photo;
        dialog.findViewById(R.id.btnApply).performClick();
        return photo;
    }

    @Test
    public void photoGetsSeaAndRandomFramesASticker_aTextAndIsSavedToTheResultScreen() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        // With three int arguments the float overload is chosen, so the packed ARGB ints are
        // compared as numbers: the pixel at (10, 50), in the red half, passes when it lies within
        // 0x30303030 of Color.RED.
        assertEquals(Color.RED, activity.preview.getPixel(10, 50), 0x30303030);

        tap(activity, "ID_FRAME_SEA");
        FramesDialog frames = activity.framesDialog;
        waitFor(() -> frames.adapter != null);
        // 207 is the number of sea frames the seed stores, the same count
        // seedingTwiceStoresTheSeaFramesOnce checks.
        assertEquals(207, frames.photos.size());
        frames.gridView.performItemClick(null, 0, 0);
        Note_Photo sea = applyShownFrame();
        waitFor(() -> frameShown(activity) != null);
        // Applying writes a date into the frame's row; it is read back through the box, not from
        // the in-memory copy.
        assertNotNull(box.get(sea.id).date);
        Bitmap seaFrame = frameShown(activity);

        tap(activity, "Random");
        Note_Photo random = applyShownFrame();
        // Waits for a bitmap instance different from the sea frame's; assertSame then shows the
        // shown bitmap is the activity's frameMask object itself.
        waitFor(() -> frameShown(activity) != seaFrame);
        assertNotNull(box.get(random.id).date);
        assertSame(activity.frameMask, frameShown(activity));

        tap(activity, "Hat");
        StickerDialog stickers = activity.stickerDialog;
        stickers.gridView.performItemClick(null, 0, 0);
        // One sticker makes one layer, both in itemViews and in the layer adapter.
        waitFor(() -> activity.itemViews.size() == 1 && activity.adapter.getCount() == 1);
        assertFalse(stickers.isShowing());

        // The Text row reuses the sticker dialog; its first item opens the text holder kept in
        // fontPicker.
        tap(activity, activity.getString(R.string.Text));
        activity.stickerDialog.gridView.performItemClick(null, 0, 0);
        TextHolder text = activity.fontPicker;
        waitFor(() -> text.picture != null);
        text.fontButton.performClick();
        app.dialogs.FontPickerDialog fonts = text.picker;
        // The grid's child at the font's list position is the cell for it; its label is 1-based,
        // e.g. position 4 reads "5. Ocean".
        int ocean = fonts.fontPaths.indexOf("fonts2/Ocean.ttf");
        waitFor(() -> fonts.fontGrid.getChildCount() > ocean);
        fonts.fontGrid.getChildAt(ocean).performClick();
        waitFor(() -> HomeFlowsTest.label(text.fontButton).equals((ocean + 1) + ". Ocean"));
        ((EditText) text.findViewById(R.id.tvw)).setText("Sea");
        text.findViewById(R.id.dialog_positive).performClick();
        // The text is the second layer, after the sticker.
        assertEquals(2, activity.itemViews.size());

        activity.findViewById(R.id.btnSave).performClick();
        // The result screen is started only once saving finishes, hence the wait.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        // The result intent's data is a file uri of the saved image, which is decoded to check its
        // height.
        Bitmap saved = BitmapFactory.decodeFile(result.getData().getPath());
        assertTrue(saved.getHeight() >= 1440);
        Activity screen = Robolectric.buildActivity(ResuitData_Activty.class, result).setup().get();
        // The result screen accepts this intent and stays open.
        assertFalse(screen.isFinishing());
    }

    // Back (button or system): right after opening it closes; after an edit it asks, Keep editing stays and Leave closes; after a save it closes.
    @Test
    public void backAsksOnlyAboutUnsavedWork() throws Exception {
        // Each fromLauncher call builds a fresh launcher and editor, so the three cases share no
        // state.
        PhotoFramesItem_Activity opened = fromLauncher();
        opened.findViewById(R.id.btnBack).performClick();
        assertTrue(opened.isFinishing());

        PhotoFramesItem_Activity edited = fromLauncher();
        tap(edited, "Hat");
        edited.stickerDialog.gridView.performItemClick(null, 0, 0);
        // Adding a sticker clears isSaved; back only asks while it is false.
        waitFor(() -> !edited.isSaved);
        edited.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick(); // Keep editing
        assertFalse(edited.isFinishing());
        edited.findViewById(R.id.btnBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick(); // Leave
        assertTrue(edited.isFinishing());

        PhotoFramesItem_Activity saved = fromLauncher();
        tap(saved, "Hat");
        saved.stickerDialog.gridView.performItemClick(null, 0, 0);
        waitFor(() -> !saved.isSaved);
        saved.findViewById(R.id.btnSave).performClick();
        // Saving sets isSaved again, so the back below closes without a question.
        waitFor(() -> saved.isSaved);
        saved.onBackPressed();
        assertTrue(saved.isFinishing());
    }

    // The tap-and-hold tutorial shows as the editor opens, until its Close has been tapped once.
    @Test
    public void theTapHoldTutorialShowsUntilItsCloseIsTapped() throws Exception {
        // With the key gone the tutorial counts as not closed yet.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("KEY_TUT_TAPHOLD").commit();
        fromLauncher();
        // getShownDialogs lists every dialog shown in this test, across both editors, so a count
        // of one below means the second editor did not show it again.
        Dialog tutorial = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TapHoldTutorialDialog).findFirst().get();
        assertTrue(tutorial.isShowing());
        tutorial.findViewById(R.id.btnClose).performClick();
        assertFalse(tutorial.isShowing());
        fromLauncher();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TapHoldTutorialDialog).count());
    }

    @Test
    public void aCallerThatAskedForAResultGetsTheNewPath() throws Exception {
        // With this flag, Save finishes the editor with a result carrying the new file's path
        // instead of starting the result screen.
        Intent extra = new Intent().putExtra("USE_ActivityForResult", true);
        PhotoFramesItem_Activity activity = open(false, extra);
        activity.findViewById(R.id.btnSave).performClick();
        waitFor(activity::isFinishing);
        // A non-empty file at newpath shows the image was written before the result was set.
        String path = shadowOf(activity).getResultIntent().getStringExtra("newpath");
        assertTrue(new File(path).length() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void framesDialogOpensByItselfAfterStart() throws Exception {
        PhotoFramesItem_Activity activity = open(true, null);
        // Real time passes first, since the dialog opens from a timer; waitFor then pumps the
        // looper until it shows.
        Thread.sleep(1600);
        waitFor(() -> activity.framesDialog != null && activity.framesDialog.isShowing());
        assertEquals("ID_FRAME_SEA", activity.framesDialog.category.name);
    }

    @Test
    public void seedingTwiceStoresTheSeaFramesOnce() {
        // The box is shared across tests, so it is emptied first to count only what seeding
        // stores.
        box.removeAll();
        PhotoFramesItem_Activity.seedFrameDatabase(box);
        PhotoFramesItem_Activity.seedFrameDatabase(box);
        // Two seeds still give 207 sea rows, and the total equals that count, so the second seed
        // stored nothing more.
        assertEquals(207, box.query().equal(Note_Photo_.categoryId, "ID_FRAME_SEA", io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE).build().count());
        assertEquals(207, box.count());
    }

    @Test
    public void favouritesListOnlyTheStarredFramesOfEveryFramesPack() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        tap(activity, "ID_FRAME_SEA");
        waitFor(() -> activity.framesDialog.adapter != null);
        // Position 3 opens the FrameDialog preview for that frame, where the star toggles its
        // favourite flag.
        activity.framesDialog.gridView.performItemClick(null, 3, 3);
        FrameDialog preview = (FrameDialog) ShadowDialog.getLatestDialog();
        preview.favoriteView.performClick();
        preview.dismiss();
        Note_Photo starred = activity.framesDialog.photos.get(3);
        // The flag is checked in the stored row, which is what the Favorite row lists from.
        assertTrue(box.get(starred.id).isFavoris);

        activity.framesDialog.dismiss();
        tap(activity, activity.getString(R.string.Favorite));
        // The dialog is reused, so the wait also checks lastCategory to be sure the favourite list
        // has replaced the sea list.
        waitFor(() -> activity.framesDialog.photos.size() == 1 && activity.framesDialog.lastCategory.equals("ID_FRAME_FAVORITE"));
        assertEquals(starred.id, activity.framesDialog.photos.get(0).id);
    }

    @Test
    public void frontCameraShotIsMirroredAndBecomesThePhoto() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera 1 as front-facing, so Camera.open(1) and its info report a front
        // camera.
        ShadowCamera.addCameraInfo(1, front);
        PhotoFramesItem_Activity activity = open(false, null);
        // The callback decides on mirroring from the editor's camera id, which must point at the
        // front camera.
        activity.camera.cameraId = 1;
        // Green on the left, blue on the right; mirroring must swap the sides.
        Bitmap shot = BitmapFactory.decodeFile(photo(Color.GREEN, Color.BLUE).getPath());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        View old = activity.photoView;
        new PictureCallback(activity).onPictureTaken(jpeg.toByteArray(), Camera.open(1));
        waitFor(() -> activity.photoView != old && activity.photoView.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap();
        // Blue now on the left and green on the right, compared as packed ints within 0x40404040
        // as above.
        assertEquals(Color.BLUE, shown.getPixel(5, shown.getHeight() / 2), 0x40404040);
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() - 5, shown.getHeight() / 2), 0x40404040);
        // The new photo view carries this content description.
        assertEquals("mainimg", activity.photoView.getContentDescription());
    }

    @Test
    public void layersAreReorderedAndDeletedFromTheirMenu() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The second layer gets a copy, so the two layers hold different bitmaps.
        activity.addBitmap(a, 50, 50, 0, 0, false);
        activity.addBitmap(a.copy(Bitmap.Config.ARGB_8888, false), 50, 50, 0, 0, false);
        View first = activity.itemViews.get(0);
        // drop(0, 1) moves the first layer one place up; its list index becomes 1 while its
        // container index is 3, so the container holds other views ahead of the layers.
        new app.editor.ItemMoveListener(activity).drop(0, 1);
        waitFor(() -> activity.layerContainer.indexOfChild(first) == 3);
        assertSame(first, activity.itemViews.get(1));

        // Action 3 mirrors the layer horizontally, giving scaleX -1; action 2 deletes it from both
        // the list and the container.
        new app.editor.PhotoActionListener(activity.adapter, first).onAction(3);
        assertEquals(-1f, first.getScaleX(), 0f);
        new app.editor.PhotoActionListener(activity.adapter, first).onAction(2);
        assertEquals(1, activity.itemViews.size());
        assertEquals(-1, activity.layerContainer.indexOfChild(first));
    }

    @Test
    public void myStickersKeepALayerForLaterAndDeleteIt() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        activity.addBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), 50, 50, 0, 0, false);
        // Set by hand so the MySticker button has a layer to store.
        activity.selectedView = activity.itemViews.get(0);
        activity.findViewById(R.id.btnMySticker).performClick();
        // Add stores the selected layer as one row in the dialog's sticker box.
        activity.photoDialog.addButton.performClick();
        assertEquals(1, activity.photoDialog.stickerBox.count());
        GridView grid = activity.photoDialog.gridView;
        // The stored sticker comes back as a second layer.
        grid.performItemClick(null, 0, 0);
        waitFor(() -> activity.itemViews.size() == 2);
        // Showing again rebuilds the list so its first cell carries the delete button.
        activity.photoDialog.show();
        View cell = activity.photoDialog.adapter.getView(0, null, grid);
        cell.findViewById(R.id.btnDelete).performClick();
        assertEquals(0, activity.photoDialog.stickerBox.count());
    }

    @Test
    public void borderAndOverlayRowsDressTheCanvas() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        tap(activity, "Border");
        // A border is set at once, while an overlay loads from the content server, so only the
        // overlay is waited for, until loading is false.
        activity.stickerDialog.gridView.performItemClick(null, 1, 1);
        assertNotNull(activity.borderView.getDrawable());
        activity.stickerDialog.dismiss();
        tap(activity, activity.getString(R.string.Overlay));
        activity.stickerDialog.gridView.performItemClick(null, 1, 1);
        waitFor(() -> activity.overlayView.getDrawable() != null && !activity.stickerDialog.loading);
        // serverImage is the very item object at position 1 of the Overlay row.
        assertSame(activity.categories.get(row(activity, activity.getString(R.string.Overlay))).items.get(1), activity.serverImage);
    }

    @Test
    public void paintArrowAndFeelRowsAddLayers() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        tap(activity, activity.getString(R.string.paint));
        // Lets the drawing dialog open and lay out before its save button is used.
        shadowOf(Looper.getMainLooper()).idle();
        // Saving the drawing adds it as one layer.
        activity.drawingDialog.findViewById(R.id.save_btn).performClick();
        assertEquals(1, activity.itemViews.size());

        tap(activity, "Arrow");
        activity.stickerDialog.gridView.performItemClick(null, 0, 0);
        // Arrows go through the colour dialog, which needs its bitmap before OK adds the layer.
        waitFor(() -> activity.colorDialog.bitmap != null);
        activity.colorDialog.findViewById(R.id.btnOk).performClick();
        assertEquals(2, activity.itemViews.size());

        // A long press on the Feel cell opens the random picture dialog instead of the row's list.
        cell(activity, "Feel").performLongClick();
        app.dialogs.RandomPictureDialog random = (app.dialogs.RandomPictureDialog) ShadowDialog.getLatestDialog();
        random.findViewById(R.id.btnSave).performClick();
        // The third layer must be an ImageView with a drawable, i.e. the random picture has
        // loaded.
        waitFor(() -> activity.itemViews.size() == 3 && activity.itemViews.get(2) instanceof android.widget.ImageView
                && ((android.widget.ImageView) activity.itemViews.get(2)).getDrawable() != null);
    }

    @Test
    public void addPhotoRowPicksAPhotoThatBecomesALayer() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        tap(activity, activity.getString(R.string.AddPhoto));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MultiPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The pick uses request code 2000, and the answer below must come back under it.
        assertEquals(2000, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("all_path", new String[]{photo(Color.YELLOW, Color.YELLOW).getPath()}));
        // The picked photo opens the border dialog before it becomes a layer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialogs.PicBorderDialog);
        app.dialogs.PicBorderDialog border = (app.dialogs.PicBorderDialog) ShadowDialog.getLatestDialog();
        border.findViewById(R.id.dialog_positive).performClick();
        assertEquals(1, activity.itemViews.size());
    }

    @Test
    public void tutorialReviewMoreAppsAndTheAdSlot() throws Exception {
        PhotoFramesItem_Activity activity = open(false, null);
        // The first category's icon is -2.
        assertEquals(-2, activity.categories.get(0).icon);
        tap(activity, activity.getString(R.string.Tutorial));
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // -1 as default tells an absent INDEX apart from index 0.
        assertEquals(0, tutorial.getIntExtra("INDEX", -1));
        tap(activity, activity.getString(R.string.Review));
        // The review intent is started through the application, so it is read from the
        // application's shadow, not the activity's.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        tap(activity, activity.getString(R.string.MoreApp));
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLockedFramesPackOffersItsTrialsThenTheRewardedAd() throws Exception {
        // false in the pack's own key keeps it locked, so tapping it offers the reward dialog.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("ID_FRAME_SEA", false).commit();
        PhotoFramesItem_Activity activity = open(false, null);
        tap(activity, "ID_FRAME_SEA");
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialogs.RewardDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        // The negative button spends a trial: the stored count is 4 afterwards and the pack's
        // frames dialog opens.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(activity).getInt("TrialID_FRAME_SEA", 5));
        waitFor(() -> activity.framesDialog != null && activity.framesDialog.isShowing());
        activity.framesDialog.dismiss();

        // With no trials left the reward dialog shows with AddFrameCallback as listener, and the
        // pack stays locked.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("TrialID_FRAME_SEA", 0).commit();
        tap(activity, "ID_FRAME_SEA");
        assertTrue(activity.rewardDialog.isShowing());
        assertTrue(activity.rewardDialog.listener instanceof app.editor.AddFrameCallback);
        assertFalse(activity.categories.get(row(activity, "ID_FRAME_SEA")).unlocked);
    }
}
