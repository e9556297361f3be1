/*
 * Drives the editor's dialogs under Robolectric and checks what each one hands back through its
 * callback: drawn strokes, caption text, typeface and colour, tinted overlays, random picks,
 * sticker scroll positions, bordered pictures and rendered text. Most tests build a dialog whose
 * callback writes into a one-slot array, show it, act on it by clicking its views or feeding touch
 * events, and then assert on the captured value. The idle() and waitFor() helpers drain the main
 * looper so that posted work and image loads land before the assertions run. Several tests read
 * the dialogs' package-visible fields directly and set shared statics such as
 * BoxStoreHolder.boxStore and data.ContentHost.baseUrl.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.bean.Note_RecentText;
import com.view.MemeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.BooleanSupplier;

import data.BoxStoreHolder;
import model.OverlayItem;
import model.StickerCategory;

@RunWith(RobolectricTestRunner.class)
public class EditorDialogsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity; setup()
     * takes it through the lifecycle to resumed, so dialogs can attach to its window.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Runs the tasks queued on the main looper without advancing its clock, so that layouts and
     * posts made during show() or a click settle.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done (Glide and worker threads post back to it), at most 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s cap (200 × 50 = 10 000 ms), and the condition is
        // checked before each round, so a condition that is already true costs no sleep.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        // A condition that is still false after the last round fails the test here, instead of
        // letting it go on with missing data.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Feeds one horizontal stroke from x 50 to x 250 at height y as down, move and up events at
     * times 0, 5 and 10; the drawing test samples x 150, which lies in the middle of that stroke.
     */
    private static void stroke(View view, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 250, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 250, y, 0));
    }

    @Test
    public void drawingSavesItsStrokesUndoTakesOneAndClearAsksFirst() {
        // A one-slot array lets the anonymous callback write the bitmap back; each save overwrites
        // it.
        final Bitmap[] saved = new Bitmap[1];
        DrawingDialog dialog = new DrawingDialog(activity, new DrawingDialog.DrawingCallback() {
            public void onSaved(Bitmap bitmap) { saved[0] = bitmap; }
            public void onCleared() {}
            public void onShown() {}
        });
        // First round: strokes at y 100 and y 300 must both come out red at x 150 in the saved
        // bitmap.
        dialog.show();
        idle();
        stroke(dialog.drawView, 100);
        stroke(dialog.drawView, 300);
        dialog.findViewById(R.id.save_btn).performClick();
        assertEquals(Color.RED, saved[0].getPixel(150, 100));
        assertEquals(Color.RED, saved[0].getPixel(150, 300));

        // Second round on the same dialog: undo before save must drop only the last stroke (y 300)
        // and keep the first one (y 100).
        dialog.show();
        idle();
        stroke(dialog.drawView, 100);
        stroke(dialog.drawView, 300);
        dialog.findViewById(R.id.undobtn).performClick();
        dialog.findViewById(R.id.save_btn).performClick();
        assertEquals(Color.RED, saved[0].getPixel(150, 100));
        assertNotEquals(Color.RED, saved[0].getPixel(150, 300));

        // Third round: clear does not act at once but opens a ConfirmDialog, and only that
        // dialog's positive button empties the path list.
        dialog.show();
        idle();
        stroke(dialog.drawView, 100);
        dialog.findViewById(R.id.btnCleae).performClick();
        // The confirmation is taken as the latest dialog Robolectric saw shown, so it must be the
        // last dialog opened.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_positive).performClick();
        // The path list is checked rather than the pixels, so the assertion does not depend on
        // whether clearing also redraws.
        assertEquals(0, dialog.drawView.mPaths.size());
    }

    @Test
    public void captionOkHandsTextFontAndColourOverAndKeepsItAsRecent() throws Exception {
        // Seeds one stored recent text and then re-puts it with its date set to the epoch, so it
        // lists after the caption saved later; this needs BoxStoreHolder.boxStore to be open.
        BoxStoreHolder.boxStore.boxFor(Note_RecentText.class).put(new Note_RecentText("Older"));
        // The entity is re-read from the box so that it carries its stored id, which makes the
        // second put update that row rather than add another one.
        Note_RecentText older = BoxStoreHolder.boxStore.boxFor(Note_RecentText.class).getAll().get(0);
        older.date = new Date(0);
        BoxStoreHolder.boxStore.boxFor(Note_RecentText.class).put(older);
        // Slots for the text, typeface and colour, read from the input view the dialog passes to
        // the callback.
        final Object[] got = new Object[3];
        CaptionDialog.CaptionCallback callback = (input, shadow, gravity, colors, stroke, size) -> {
            got[0] = input.getText().toString();
            got[1] = input.getTypeface();
            got[2] = input.getCurrentTextColor();
        };
        MemeTextView source = new MemeTextView(activity);
        CaptionDialog dialog = new CaptionDialog(activity, source, 1, callback);
        dialog.show();
        dialog.captionInput.setText("Hello sea");

        // btnF opens the font picker, whose grid fills asynchronously; the wait lasts until the
        // grid has enough children for the Ocean font's index to exist.
        dialog.findViewById(R.id.btnF).performClick();
        FontPickerDialog picker = dialog.fontPicker;
        waitFor(() -> picker.fontGrid.getChildCount() > picker.fontPaths.indexOf("fonts2/Ocean.ttf"));
        picker.fontGrid.getChildAt(picker.fontPaths.indexOf("fonts2/Ocean.ttf")).performClick();
        // Advances the looper clock by 200 ms, so that any delayed handling of the font click runs
        // before fontName is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("fonts2/Ocean.ttf", dialog.fontName);

        // btnColor opens a colour dialog; btnC2 in that dialog is expected to give the input the
        // colour 0xFFE53935, which the assertion below checks.
        dialog.findViewById(R.id.btnColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnC2).performClick();
        // OK hands the input view to the callback; the typeface must be the very object the dialog
        // holds, not an equal copy.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals("Hello sea", got[0]);
        assertSame(dialog.typeface, got[1]);
        assertEquals(0xFFE53935, got[2]);

        // The template button lists the recent texts: the caption just confirmed comes first and
        // the back-dated one second.
        dialog.findViewById(R.id.btnTemplate).performClick();
        RecentTextDialog recent = (RecentTextDialog) ShadowDialog.getLatestDialog();
        View first = recent.listView.getAdapter().getView(0, null, recent.listView);
        assertEquals("Hello sea", ((TextView) first.findViewById(R.id.tvw)).getText().toString());
        assertEquals("Older", recent.recentTexts.get(1).text);
        // The button in the second row deletes that entry from both the box and the adapter,
        // leaving one in each.
        recent.listView.getAdapter().getView(1, null, recent.listView).findViewById(R.id.button).performClick();
        assertEquals(1, BoxStoreHolder.boxStore.boxFor(Note_RecentText.class).count());
        assertEquals(1, recent.listView.getAdapter().getCount());

        // The font from fonts2 is found again when the caption is edited anew.
        CaptionDialog again = new CaptionDialog(activity, source, 1, callback);
        again.show();
        assertEquals("fonts2/Ocean.ttf", again.fontName);
    }

    @Test
    public void withoutTheStoreTheRecentTextsSayTheyAreEmpty() {
        // Nulling the shared store means there is no database; the dialog must cope and show the
        // empty-list toast instead of opening the recent list.
        BoxStoreHolder.boxStore = null;
        // A null callback is enough here, because OK is never pressed.
        CaptionDialog dialog = new CaptionDialog(activity, new MemeTextView(activity), 1, null);
        dialog.show();
        dialog.findViewById(R.id.btnTemplate).performClick();
        assertEquals(activity.getString(R.string.RecentListEmpty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTintRecoloursTheOverlaysPixels() throws Exception {
        // Starts a local content server and points the shared base URL at it, so the relative path
        // /heart.png in the item resolves against that server.
        data.ContentHost.baseUrl = content.ContentServer.start();
        final Bitmap[] tinted = new Bitmap[1];
        // Counts cancels, so the test can tell OK apart from back.
        final int[] cancels = new int[1];
        ColorEditDialog dialog = new ColorEditDialog(activity, new ColorEditDialog.EditCallback() {
            public void onBitmapReady(Bitmap bitmap) { tinted[0] = bitmap; }
            public void onCancelled() { cancels[0]++; }
        });
        dialog.show();
        // setItem loads the overlay asynchronously, and dialog.bitmap stays null until the load
        // arrives.
        dialog.setItem(new OverlayItem("/heart.png", "Overlay"));
        waitFor(() -> dialog.bitmap != null);
        // Picks the colour that is expected as 0xFFE53935; OK then delivers the tinted bitmap.
        dialog.findViewById(R.id.btnC2).performClick();
        dialog.findViewById(R.id.btnOk).performClick();

        // Scans one row at mid height of the untinted bitmap. Each fully opaque pixel must become
        // exactly 0xFFE53935 and must not have had that value before, and each fully clear pixel
        // must stay clear. Partly transparent edge pixels are skipped.
        Bitmap before = dialog.bitmap;
        int opaque = 0, clear = 0;
        for (int x = 0; x < before.getWidth(); x++) {
            int y = before.getHeight() / 2;
            if (Color.alpha(before.getPixel(x, y)) == 255) {
                assertNotEquals(0xFFE53935, before.getPixel(x, y));
                assertEquals(0xFFE53935, tinted[0].getPixel(x, y));
                opaque++;
            } else if (Color.alpha(before.getPixel(x, y)) == 0) {
                assertEquals(0, Color.alpha(tinted[0].getPixel(x, y)));
                clear++;
            }
        }
        // Both counts must be non-zero, so the row really crossed both the shape and the
        // background; otherwise the loop could pass without checking anything.
        assertTrue(opaque > 0 && clear > 0);

        // Back closes it as one cancel; OK closed it as none.
        dialog.show();
        // The dialog is shown again after OK; back must then record exactly one cancel, which
        // shows that OK counted as none.
        dialog.onBackPressed();
        assertEquals(1, cancels[0]);
    }

    @Test
    public void aRandomPickNeverRepeatsTheCurrentPicture() {
        ArrayList<OverlayItem> pictures = new ArrayList<>();
        // Four pictures, so a pick that avoids the current one always has three choices.
        int[] res = {R.drawable.load1, R.drawable.load2, R.drawable.load3, R.drawable.load4};
        for (int i = 0; i < res.length; i++) pictures.add(new OverlayItem(res[i], res[i], i));
        final OverlayItem[] picked = new OverlayItem[1];
        RandomPictureDialog dialog = new RandomPictureDialog(activity, pictures, "Pick", null, (position, item) -> picked[0] = item);
        dialog.show();
        // If the random pick could return the current index uniformly, each press would repeat
        // with a chance of 1 in 4, so twenty presses without a repeat make such a bug very
        // unlikely to slip through.
        for (int i = 0; i < 20; i++) {
            int before = dialog.selectedIndex;
            dialog.findViewById(R.id.btnRandom).performClick();
            assertNotEquals(before, dialog.selectedIndex);
        }
        // Save reports the item at the final selectedIndex, which is checked by identity.
        dialog.findViewById(R.id.btnSave).performClick();
        assertSame(pictures.get(dialog.selectedIndex), picked[0]);

        // One picture, left out as the blur editor leaves out index 0, is shown all the same.
        utils.ImageUtils.showPictureDialog(activity, new StickerCategory("One", 0, new ArrayList<>(pictures.subList(0, 1)), 8, null), new int[]{0}, null);
        assertEquals(0, ((RandomPictureDialog) ShadowDialog.getLatestDialog()).selectedIndex);
    }

    @Test
    public void theStickerSheetReturnsToWhereACategoryWasLeft() {
        ArrayList<OverlayItem> a = new ArrayList<>(), b = new ArrayList<>();
        // Sixty items in each category, so that selection 40 is a real position in both of them.
        for (int i = 0; i < 60; i++) {
            a.add(new OverlayItem(null, null, 5));
            b.add(new OverlayItem(null, null, 5));
        }
        StickerCategory catA = new StickerCategory("A", "A", 0, a, 12, null);
        final OverlayItem[] picked = new OverlayItem[1];
        StickerDialog dialog = new StickerDialog(activity, (item, position, set) -> picked[0] = item);
        dialog.show();
        dialog.bindCategory("A", catA);
        idle();
        // setSelection alone moves the grid; the position is expected to be saved on scroll-idle,
        // so the grid's scroll listener is fetched by reflection and called by hand with
        // SCROLL_STATE_IDLE.
        dialog.gridView.setSelection(40);
        idle();
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(dialog.gridView, "mOnScrollListener"))
                .onScrollStateChanged(dialog.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Switching to category B must start at the top rather than inherit A's position.
        dialog.bindCategory("B", new StickerCategory("B", "B", 0, b, 12, null));
        idle();
        assertEquals(0, dialog.gridView.getFirstVisiblePosition());
        // Returning to A must restore the first visible position 40 that was saved on idle.
        dialog.bindCategory("A", catA);
        idle();
        assertEquals(40, dialog.gridView.getFirstVisiblePosition());

        // A click at position 42 must report the item from A's own list, which is checked by
        // identity.
        dialog.gridView.performItemClick(null, 42, 42);
        assertSame(a.get(42), picked[0]);
    }

    @Test
    public void aStickerCellReusedForAnItemWithoutPictureDropsTheOldOne() throws Exception {
        ArrayList<OverlayItem> items = new ArrayList<>();
        // Position 0 has a drawable picture and position 1 has none, because its ids are null.
        items.add(new OverlayItem(R.drawable.load1, R.drawable.load1, 0));
        items.add(new OverlayItem(null, null, 5));
        StickerDialog dialog = new StickerDialog(activity, (item, position, set) -> {});
        dialog.show();
        dialog.bindCategory("A", new StickerCategory("A", "A", 0, items, 12, null));
        idle();
        View cell = dialog.gridView.getChildAt(0);
        ImageView image = cell.findViewById(R.id.img);
        // Waits until the image loader has set a real drawable rather than a ColorDrawable
        // placeholder.
        waitFor(() -> image.getDrawable() != null && !(image.getDrawable() instanceof ColorDrawable));
        Drawable sticker = image.getDrawable();
        // Rebinds the same cell view for the item without a picture; the old sticker drawable must
        // not stay on the reused ImageView.
        dialog.adapter.getView(1, cell, dialog.gridView);
        assertNotSame(sticker, image.getDrawable());
    }

    @Test
    public void theBorderDialogHandsOverThePictureWithItsBorder() {
        // A solid blue 20 by 10 source makes border pixels and picture pixels easy to tell apart.
        Bitmap source = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        final Bitmap[] out = new Bitmap[1];
        PicBorderDialog dialog = new PicBorderDialog(activity, source, bitmap -> out[0] = bitmap);
        dialog.show();
        ((SeekBar) dialog.findViewById(R.id.seekBar1)).setProgress(5);
        // With progress 5 the output is expected to be 30 by 20, that is 20 + 2×5 by 10 + 2×5,
        // with 5 added on each side. Pixel (2, 2) falls in the white border, and pixel (15, 10)
        // maps to source pixel (10, 5), which is blue.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(30, out[0].getWidth());
        assertEquals(20, out[0].getHeight());
        assertEquals(Color.WHITE, out[0].getPixel(2, 2));
        assertEquals(Color.BLUE, out[0].getPixel(15, 10));
    }

    @Test
    public void theTextDialogHandsOverItsTextOnTheItemsPicture() {
        final Bitmap[] out = new Bitmap[1];
        TextHolder dialog = new TextHolder(activity, new TextHolder.Callback() {
            public void onBitmapReady(Bitmap bitmap) { out[0] = bitmap; }
            public void onCancel() {}
        });
        dialog.show();
        // The item is backed by a drawable; idling lets the picture load and lay out before the
        // text is set.
        dialog.setItem(new OverlayItem(R.drawable.load1, R.drawable.load1, 0));
        idle();
        dialog.textView.setText("Hi");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // The output must match the content view's width, and a pixel near the top centre must be
        // fully opaque, so the bitmap is more than text on a transparent background.
        assertEquals(dialog.contentView.getWidth(), out[0].getWidth());
        assertEquals(255, Color.alpha(out[0].getPixel(out[0].getWidth() / 2, 20)));
    }
}
