/*
 * Loads the promo catalog in doInBackground. onSuccess then shuffles the catalog's items and binds
 * the first one to the exit dialog's ad slot, which picks a random item. The returned string is
 * only a marker, and onSuccess ignores it.
 */
package app.dialogs;

import com.silencedut.taskscheduler.Task;

import java.util.ArrayList;
import java.util.Collections;

import promo.ItemInfo;
import promo.PromoCatalog;

public final class RandomPickTask extends Task<String> {

    public final ExitDialog owner;
    public RandomPickTask(ExitDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final String doInBackground() {
        new PromoCatalog();
        PromoCatalog.load(owner.activity);
        return "background task";
    }

    @Override
    public final void onSuccess(String result) {

        PromoCatalog catalog = PromoCatalog.catalog;
        // Nothing is bound when the catalog or its item list is null or empty.
        if(catalog != null) {
            ArrayList<ItemInfo> items = catalog.getItems(owner.activity);
            if(items != null && items.size() > 0) {
                Collections.shuffle(items);
                try {
                    if(items.size() > 0) owner.bindAd(items.get(0));
                }catch (IndexOutOfBoundsException ignored) {}
            }
        }
    }
}
