/*
 * Builds the item lists for the three glow-text rows: each call returns a new list of eight
 * OverlayItems, named "/fire1.png" to "/fire8.png" (likewise for neon and light), each paired with
 * its GlowText folder.
 */
package common;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Glowing word pictures of the Fire, Neon and Light rows (content host, folder GlowText/<row>).
 */
public final class GlowTextCatalog {

    public static ArrayList<OverlayItem> getFireItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        // The loop runs from 1 to 8 inclusive, so file numbering starts at 1 rather than 0.
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/fire" + i + ".png", "GlowText/Fire"));
        }
        return items;
    }

    /**
     * Builds a new list on every call, so a caller can change it without affecting other callers.
     */
    public static ArrayList<OverlayItem> getNeonItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/neon" + i + ".png", "GlowText/Neon"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> getLightItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/light" + i + ".png", "GlowText/Light"));
        }
        return items;
    }
}
