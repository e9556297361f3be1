/*
 * Click listener whose mode picks one of two jobs. Mode 0 selects a collage cell in FrameEditor
 * and opens the frame menu in the editor's current menu mode. Any other mode fills a
 * CollageController with randomly chosen photo slots: it clears the current selection, draws
 * distinct slot indices, then marks and places each slot, sets the mode control to 1 and
 * refreshes. An index error stops the fill part-way.
 */
package app.editor;

import android.view.View;

import app.collage.CollageController;
import model.FrameItem;
import app.model.PhotoSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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
                var task = (FrameEditor.LoadPhotosTask) owner;
                var frame = (FrameItem) item;
                task.editor.selectedFrame = frame;
                task.editor.showFrameMenu(view, task.editor.menuMode);
            break;
            default:
                var controller = (CollageController) owner;
                var slots = (List<PhotoSlot>) item;
                try {
                    // Removing each view and resetting placed and view frees every old slot so it
                    // can be picked again.
                    if (controller.selectedItems != null && controller.selectedItems.size() > 0) {
                        for (PhotoSlot slot : controller.selectedItems) {
                            controller.container.removeView(slot.view);
                            slot.placed = false;
                            slot.view = null;
                        }
                        controller.selectedItems.clear();
                    }
                    int maxItems = controller.maxItems;
                    // Example: 10 slots and a maxItems of 4 give a pickCount of 4.
                    int pickCount = (slots.size() < maxItems) ? slots.size() : maxItems;
                    // Without the maximum count, pick a random number of slots (at least one)
                    if (!CollageController.useMaxCount) {
                        Random random = new Random();
                        // With pickCount 4, nextInt(5) yields 0 to 4, and 0 is raised to 1, so a
                        // count of 1 comes up twice as often as each other count.
                        int picked = random.nextInt(pickCount + 1);
                        pickCount = (picked == 0) ? 1 : picked;
                    }
                    List<Integer> picks = new ArrayList<Integer>();
                    int count = slots.size();
                    int pick = -1;
                    try {
                        Random random = new Random();
                        for (int drawn = 0; drawn < pickCount; drawn++) {
                            // Draws again until an unused index comes up; when there are slots,
                            // pickCount never exceeds the slot count, so the loop ends.
                            do {
                                pick = random.nextInt(count);
                            } while (picks.contains(pick));
                            picks.add(pick);
                        }
                    } catch (IllegalArgumentException e) {
                        picks.clear();
                        picks.add(0);
                    }

                    for (Integer slotIndex : picks) {
                        int index = slotIndex;
                        controller.slotAdapter.setSelected(index, null, true);

                        PhotoSlot slot = slots.get(index);
                        controller.selectedItems.add(slot);
                        controller.placeSlot(index, null, slot);

                        // A slot was just added, so the list is never empty here and each pass
                        // leaves the mode at 1.
                        if (controller.selectedItems.size() == 0) {
                            if (controller.modeSwitcher.getMode() != 0) {
                                controller.modeSwitcher.setMode(0);
                            }
                        } else if (controller.modeSwitcher.getMode() != 1) {
                            controller.modeSwitcher.setMode(1);
                        }
                        // refresh runs once for each placed slot.
                        controller.refresh();
                    }
                } catch (IndexOutOfBoundsException e) {
                }
                break;
        }
    }
}
