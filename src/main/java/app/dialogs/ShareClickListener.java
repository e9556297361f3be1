package app.dialogs;

import android.view.View;

import promo.ItemInfo;
import share.ShareHelper;

// Click: shares the item's link from the ExitDialog. host = ExitDialog, item = the app shown
public final class ShareClickListener implements View.OnClickListener {
    public final ExitDialog host;
    public final ItemInfo item;

    public ShareClickListener(ExitDialog host, ItemInfo item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ShareHelper shareHelper = new ShareHelper(host.activity);
        // item.url is passed as both arguments and is read at click time, not when the listener
        // is created.
        shareHelper.share(item.url, item.url);
    }
}
