package popup;

/**
 * One entry of an ActionPopup: the id its listener is told, an icon and a title. A sticky item leaves the popup
 * open when tapped.
 */
public class ActionItem {
    public final int actionId;
    public final int icon;
    public final String title;
    public boolean sticky;

    public ActionItem(int actionId, int icon, String title) {
        this.actionId = actionId;
        this.icon = icon;
        this.title = title;
    }
}
