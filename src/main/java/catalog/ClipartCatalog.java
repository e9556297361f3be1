/*
 * Builds the clip-art rows as new lists of OverlayItem, one static method per row. Each method
 * counts from 1 up to its bound, makes a name from a prefix, the number and ".png", and pairs it
 * with one fixed folder string under APhotoObjects/. No state is kept between calls, and every
 * call returns a newly built list, so one caller's changes never reach another's. The arrow row
 * holds ten items and every other row holds eight.
 */
package catalog;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Clip-art sticker rows of the editors (pictures on the content host, folder APhotoObjects/<row>).
 */
public final class ClipartCatalog {

    /**
     * Gives "/arrow1.png" to "/arrow10.png" in that order. The loop starts at 1 and includes 10,
     * so there is no arrow0.
     */
    public static ArrayList<OverlayItem> arrowItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 10; i++) {
            // Example: i = 3 gives the name "/arrow3.png" with the folder "APhotoObjects/Arrow".
            // The leading slash belongs to the name, not to the folder.
            items.add(new OverlayItem("/arrow" + i + ".png", "APhotoObjects/Arrow"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> chatItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        // Eight items, "/chat1.png" to "/chat8.png". Changing the bound changes how many items the
        // row gets, and nothing here checks the numbers against the folder's contents.
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/chat" + i + ".png", "APhotoObjects/Chat"));
        }
        return items;
    }

    /**
     * The file prefix "feel" and the folder "Feel" differ only in case.
     */
    public static ArrayList<OverlayItem> getFeelItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/feel" + i + ".png", "APhotoObjects/Feel"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> tagItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/tag" + i + ".png", "APhotoObjects/Tag"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> traceItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/trace" + i + ".png", "APhotoObjects/Trace"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> flowerItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/flower" + i + ".png", "APhotoObjects/Flower"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> valentineItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/valentine" + i + ".png", "APhotoObjects/Valentine"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> loveItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/love" + i + ".png", "APhotoObjects/Love"));
        }
        return items;
    }

    /**
     * The folder is "AndroidEmoji" while the file prefix is all lower case, as in
     * "/androidemoji5.png".
     */
    public static ArrayList<OverlayItem> androidEmojiItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/androidemoji" + i + ".png", "APhotoObjects/AndroidEmoji"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> emoji1Items() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            // An underscore separates the row number from the item number, so i = 3 gives
            // "/emoji1_3.png". Without it the name would run together as "/emoji13.png".
            items.add(new OverlayItem("/emoji1_" + i + ".png", "APhotoObjects/Emoji1"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> emoji2Items() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            // Same pattern with the prefix "emoji2_": i = 8 gives "/emoji2_8.png" in
            // APhotoObjects/Emoji2.
            items.add(new OverlayItem("/emoji2_" + i + ".png", "APhotoObjects/Emoji2"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> stuffedToyItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            // The file prefix is the single lower-case word "stuffedtoy", while the folder is
            // "StuffedToy".
            items.add(new OverlayItem("/stuffedtoy" + i + ".png", "APhotoObjects/StuffedToy"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> pandaItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/panda" + i + ".png", "APhotoObjects/Panda"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> whiteBorderItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/whiteborder" + i + ".png", "APhotoObjects/WhiteBorder"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> snowmanItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/snowman" + i + ".png", "APhotoObjects/Snowman"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> treeItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            // The last row: "/tree1.png" to "/tree8.png" in APhotoObjects/Tree.
            items.add(new OverlayItem("/tree" + i + ".png", "APhotoObjects/Tree"));
        }
        return items;
    }
}
