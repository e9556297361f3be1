/*
 * Builds the smiley rows the same way as the clip-art rows. Each static method returns a new list
 * of eight OverlayItem entries, numbered 1 to 8, and each entry is a "/<prefix><n>.png" name
 * paired with one folder under APhotoObjects/. No state is kept between calls.
 */
package catalog;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Smiley sticker rows of the editors (pictures on the content host, folder APhotoObjects/<row>).
 */
public final class SmileyCatalog {

    public static ArrayList<OverlayItem> trollFaceItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            // Here the file prefix and the folder name differ: i = 2 gives "/troll2.png" inside
            // "APhotoObjects/TrollFace".
            items.add(new OverlayItem("/troll" + i + ".png", "APhotoObjects/TrollFace"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> smileyItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            // The folder is the plural "Smileys", while the files run from "/smiley1.png" to
            // "/smiley8.png".
            items.add(new OverlayItem("/smiley" + i + ".png", "APhotoObjects/Smileys"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> animalItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/animal" + i + ".png", "APhotoObjects/Animal"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> halloweenItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/halloween" + i + ".png", "APhotoObjects/Halloween"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> xmasItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            // The folder is spelled "XMas" with a capital M, while the file names are lower case,
            // as in "/xmas4.png".
            items.add(new OverlayItem("/xmas" + i + ".png", "APhotoObjects/XMas"));
        }
        return items;
    }

    public static ArrayList<OverlayItem> monsterItems() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        for (int i = 1; i <= 8; i++) {
            items.add(new OverlayItem("/monster" + i + ".png", "APhotoObjects/Monster"));
        }
        return items;
    }
}
