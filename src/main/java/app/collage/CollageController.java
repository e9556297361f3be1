package app.collage;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.model.PhotoSlot;

/**
 * The random pick of a multi-photo picker. MultiActionClickListener (kind 1, with the picker's
 * slots, one PhotoSlot per photo on offer) takes back the chosen slots and chooses 1 to maxItems
 * of them at random (maxItems when useMaxCount): each is marked in slotAdapter and placed, its
 * view (made by the picker's listener) going into container; modeSwitcher is 1 while something is
 * chosen, 0 otherwise.
 */
public class CollageController {
    public static boolean useMaxCount = false;

    /** The picker's side: the view that shows a chosen slot (null: not chosen), and a redraw after each change. */
    public interface Listener {
        View onSlotPlaced(int position, PhotoSlot slot);

        void onChanged();
    }

    public final ViewGroup container;
    public final int maxItems;
    public final Listener listener;
    public final ArrayList<PhotoSlot> selectedItems = new ArrayList<>();
    public final SlotAdapter slotAdapter = new SlotAdapter();
    public final ModeSwitcher modeSwitcher = new ModeSwitcher();

    public CollageController(ViewGroup container, int maxItems, Listener listener) {
        this.container = container;
        this.maxItems = maxItems;
        this.listener = listener;
    }

    /** Shows the slot at position (view: the picker's item view, unused here) in container, if the picker chose it. */
    public void placeSlot(int position, View view, PhotoSlot slot) {
        slot.view = listener.onSlotPlaced(position, slot);
        if (slot.view != null) {
            container.addView(slot.view);
            slot.placed = true;
        }
    }

    public void refresh() {
        listener.onChanged();
    }

    /** Which slots of the picker's list are marked chosen. */
    public static final class SlotAdapter {
        public final ArrayList<Integer> selected = new ArrayList<>();

        public void setSelected(int position, View view, boolean chosen) {
            selected.remove(Integer.valueOf(position));
            if (chosen) {
                selected.add(position);
            }
        }
    }

    /** 0 while nothing is chosen, 1 while something is. */
    public static final class ModeSwitcher {
        public int mode = 0;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
