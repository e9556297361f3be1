package app.dialogs;

import android.view.View;

import promo.ItemInfo;
import share.ShareHelper;

// Click chia sẻ nội dung item từ ExitDialog. host=ExitDialog, item=đối tượng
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
