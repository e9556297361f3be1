package app.editor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.pickphotomulti.SquarePhoto;

import java.util.ArrayList;

import app.dialogs.ItemClickListener;
import model.OverlayItem;

/**
 * The wallpapers screen's base: a subclass fills items in loadWallpapers(); their thumbnails come
 * from the content host into a grid, and a tap opens the picture's ImageActionDialog (use, set as
 * wallpaper, save, share), which keeps the picture as namePrefix + position + ".jpg".
 */
public abstract class OverlayGallery extends Activity {
    public ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
    public String namePrefix = "wallpaper_";

    public abstract void loadWallpapers();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        loadWallpapers();
        ((GridView) findViewById(R.id.gridView)).setAdapter(new OverlayAdapter(this));
    }

    public static final class OverlayAdapter extends BaseAdapter {
        public final OverlayGallery outer;

        public OverlayAdapter(OverlayGallery outer) {
            this.outer = outer;
        }

        @Override
        public int getCount() {
            return outer.items.size();
        }

        @Override
        public Object getItem(int position) {
            return outer.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SquarePhoto view = convertView != null ? (SquarePhoto) convertView : new SquarePhoto(outer);
            view.setScaleType(SquarePhoto.ScaleType.CENTER_CROP);
            OverlayItem item = outer.items.get(position);
            Glide.with(outer).load(item.getThumbnailUrl()).centerCrop().into(view);
            view.setOnClickListener(new ItemClickListener(this, item, position));
            return view;
        }
    }
}
