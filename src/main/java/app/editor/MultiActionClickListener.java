package app.editor;

import android.view.View;

import app.collage.CollageController;
import model.FrameItem;
import app.model.PhotoSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One click listener for two owners, chosen by mode. Mode 0 opens the frame menu for a
 * LoadPhotosTask; any other value places random slots for a CollageController. owner and item must
 * match the casts for their mode.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;
    public final Object item;

    public MultiActionClickListener(Object owner, int mode, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                var k = (FrameEditor.LoadPhotosTask) owner;
                var m = (FrameItem) item;
                k.editor.selectedFrame = m;
                k.editor.showFrameMenu(view, k.editor.menuMode);
            break;
            default:
                var o = (CollageController) owner;
                var p = (List<PhotoSlot>) item;
                try {
                    // Clears the previous selection first: each selected slot's view leaves the
                    // container and the slot is reset.
                    if (o.selectedItems != null && o.selectedItems.size() > 0) {
                        for (PhotoSlot slot : o.selectedItems) {
                            o.container.removeView(slot.view);
                            slot.placed = false;
                            slot.view = null;
                        }
                        o.selectedItems.clear();
                    }
                    int n = o.maxItems;
                    // The count is capped by both the number of slots and maxItems. Example: 5
                    // slots with maxItems 3 gives 3.
                    int pickCount = (p.size() < n) ? p.size() : n;
                    // Without the maximum count, pick a random number of slots (at least one)
                    if (!CollageController.useMaxCount) {
                        Random random = new Random();
                        // nextInt(pickCount + 1) yields 0 to pickCount, and 0 is raised to 1. With
                        // pickCount 3, a count of 1 has twice the chance of 2 or 3.
                        int picked = random.nextInt(pickCount + 1);
                        pickCount = (picked == 0) ? 1 : picked;
                    }
                    List<Integer> r = new ArrayList<Integer>();
                    int count = p.size();
                    int i = pickCount;
                    int g = -1;
                    try {
                        Random random = new Random();
                        // Draws distinct indices by retrying on a duplicate. Because pickCount
                        // never exceeds count when slots exist, enough distinct values are always
                        // available.
                        for (int i1 = 0; i1 < i; i1++) {
                            do {
                                g = random.nextInt(count);
                            } while (r.contains(Integer.valueOf(g)));
                            r.add(Integer.valueOf(g));
                        }
                    } catch (IllegalArgumentException e) {
                        r.clear();
                        r.add(Integer.valueOf(0));
                    }

                    for (Integer integer : r) {
                        int i1 = integer;
                        // Each picked slot is marked in the adapter, recorded, placed, and then
                        // the mode switcher and view are updated, once per slot.
                        o.slotAdapter.setSelected(i1, null, true);

                        PhotoSlot slot = p.get(i1);
                        o.selectedItems.add(slot);
                        o.placeSlot(i1, null, slot);

                        if (o.selectedItems.size() == 0) {
                            if (o.modeSwitcher.getMode() != 0) {
                                o.modeSwitcher.setMode(0);
                            }
                        } else if (o.modeSwitcher.getMode() != 1) {
                            o.modeSwitcher.setMode(1);
                        }
                        o.refresh();
                    }
                } catch (IndexOutOfBoundsException e) {
                }
                break;
        }
    }
}
