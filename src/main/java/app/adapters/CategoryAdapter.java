/*
 * Builds the bar's cells in code on every getView call, and convertView is ignored, so no cell is
 * reused. The ad slot is handled differently. The first time an icon -2 entry is drawn, a banner
 * is made and loaded once, and that same view is returned on every later call.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ads.AdsBanner;

import app.support.ResourceHolder;
import display.DisplayUtils;
import model.StickerCategory;

import java.util.ArrayList;

/**
 * An editor's category bar (tool strip): one cell per StickerCategory, its icon over its title (a header has
 * no title). A locked category is dimmed. The entry with icon -2 is the ad slot: a banner, kept in
 * resources until the screen ends.
 */
public class CategoryAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * This is a raw list. getView casts each entry to StickerCategory, so an entry of any other
     * type throws a ClassCastException.
     */
    public ArrayList items;
    /**
     * It stays null until an ad slot is first drawn. After that it holds the one loaded banner.
     */
    public ResourceHolder resources;

    public CategoryAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, since the items carry no stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerCategory category = (StickerCategory) items.get(position);
        if (category.icon == -2) {
            if (resources == null) {
                resources = new ResourceHolder(new AdsBanner(activity));
                resources.banner.loadAd();
            }
            return resources.banner;
        }
        LinearLayout cell = new LinearLayout(activity);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // The 40 goes through DisplayUtils.dpToPx and is cast to int, which drops any fraction.
        // The icon uses this one value for both its width and its height.
        int size = (int) DisplayUtils.dpToPx(activity, 40);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(category.icon);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        // When the title is null, as for a header, the cell holds only the icon.
        if (category.title != null) {
            TextView title = new TextView(activity);
            title.setText(category.title);
            title.setTextSize(10);
            title.setTextColor(Color.WHITE);
            cell.addView(title);
        }
        // A locked category is still built and shown, only at half opacity.
        cell.setAlpha(category.unlocked ? 1.0F : 0.5F);
        return cell;
    }
}
