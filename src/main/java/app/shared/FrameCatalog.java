package app.shared;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Frames laid over the whole blur canvas (content host, folder BlurFrames); the first entry is
 * "no frame".
 */
public final class FrameCatalog {

    public static ArrayList<OverlayItem> getFrames() {
        ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
        items.add(new OverlayItem("pic/clearuse.png"));
        for (int i = 1; i <= 12; i++) {
            items.add(new OverlayItem("/frame" + i + ".png", "BlurFrames"));
        }
        return items;
    }
}
