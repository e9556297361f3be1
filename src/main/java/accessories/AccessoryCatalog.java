/*
 * Builds the sticker lists for three accessory rows. Each method returns a new list of eight
 * OverlayItems, numbered 1 to 8, and pairs each with its row's folder path.
 */
package accessories;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Accessory sticker rows (beard, ear, tattoo; pictures on the content host, folder PhotoObject/<row>).
 */
public final class AccessoryCatalog {

    /**
     * Each call builds a fresh list, so a caller can change the one it gets without touching
     * another caller's list.
     */
    public static ArrayList<OverlayItem> beardItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        // The count starts at 1, so the names run from /beard1.png to /beard8.png and there is no
        // item 0.
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/beard" + i + ".png", "PhotoObject/Beard"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> earItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/ear" + i + ".png", "PhotoObject/Ear"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> tattooItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/tattoo" + i + ".png", "PhotoObject/Tattoo"));
        }
        return items;
    }
}
