package common;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Text styles of the Text row after the built-in ones (content host, folder Text/Styles).
 * Raw lists: PhotoFramesItem_Activity holds them in an ArrayList<String>; the items are OverlayItems,
 * as the sticker dialog reads them.
 */
public final class FontCatalog {

    public static ArrayList getFonts() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/style" + i + ".png", "Text/Styles"));
        }
        return items;
    }
}
