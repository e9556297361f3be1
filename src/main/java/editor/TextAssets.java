package editor;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Built-in text styles of the Text row: the first ones and the extra ones (content host, folder Text).
 * Raw lists: PhotoFramesItem_Activity holds them in an ArrayList<String>; the items are OverlayItems,
 * as the sticker dialog reads them.
 */
public final class TextAssets {

    public static ArrayList getFonts() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/text" + i + ".png", "Text"));
        }
        return items;
    }

    public static ArrayList getMoreFonts() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 6; i++) {
            items.add(new OverlayItem("/more" + i + ".png", "Text/More"));
        }
        return items;
    }
}
