/*
 * Shows a list of frames as a grid in a dialog pinned to the bottom of the screen. The constructor
 * keeps the frames list. onCreate sizes and dims the window, then creates FrameAdapter and a
 * FrameSelectClickListener only when the list has items, so a null or empty list leaves an empty
 * grid with no click handling. FrameAdapter reads frames through the outer instance and binds each
 * cell with Glide, choosing the image source by the item's type.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.hmomeni.progresscircula.ProgressCircula;
import com.pickphotomulti.SquarePhoto;

import java.util.ArrayList;
import java.util.List;

import model.OverlayItem;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class FrameDialog extends Dialog {
    /**
     * Null until onCreate finds frames, and stays null for an empty or null list.
     */
    public FrameAdapter adapter;
    public List<OverlayItem> frames;
    public OnFrameSelectedListener frameListener;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_frames);
        Window window = getWindow();
        // getWindow can return null; the size, dim and gravity changes are skipped then.
        if (window != null) {
            // Full width, content height, at the bottom with a 70% dim.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.dimAmount = 0.7f;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
        }
        GridView gridView = (GridView) findViewById(R.id.lvItem);
        // This guard also keeps getCount from running on a null list, since the adapter is
        // attached only after it passes.
        if (frames != null && frames.size() != 0) {
            adapter = new FrameAdapter();
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new FrameSelectClickListener(this));
        }
        setCanceledOnTouchOutside(true);
    }
    
    /**
     * The list reference is stored as given, not copied, so the grid reflects the caller's list
     * whenever it next asks the adapter.
     */
    public FrameDialog(Activity activity, ArrayList frames) {
        super(activity, R.style.DialogTheme);
        this.frames = frames;
        frameListener = null;
    }
        
    public final class FrameAdapter extends BaseAdapter {
        
        @Override
        public final long getItemId(int position) {
            // Positions double as ids, so an id matches an item only while the list order stays
            // the same.
            return (long) position;
        }
        
        @Override
        public final Object getItem(int position) {
            return null;
        }
        
        @Override
        public final int getCount() {
            return frames.size();
        }
        
        @Override
        public final View getView(final int position, View convertView, final ViewGroup parent) {
            // Every load in this adapter uses the same normal priority.
            Priority priority = Priority.NORMAL;
            ViewHolder holder;
            // Holder pattern: a new row inflates the cell layout and caches its photo and spinner
            // views in the tag, and a recycled row takes them from the tag without further
            // lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_dialogframes, parent, false);
                holder = new ViewHolder();
                holder.photo = (SquarePhoto) convertView.findViewById(R.id.img);
                holder.progressBar = (ProgressCircula) convertView.findViewById(R.id.progressBar);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final OverlayItem item = frames.get(position);
            // Final copy so that the anonymous Glide listener can reach this row's spinner.
            final ViewHolder itemHolder = holder;
            // type picks the image source: 1 the drawable resource, 4 the thumbnail resource, 5
            // nothing, any other the item's source with a spinner and an error image.
            // A recycled row may still show the spinner of a load that this bind cancels.
            holder.progressBar.setVisibility(View.GONE);
            switch (item.type) {
            case 1:
                Glide.with(getContext()).load(item.resId).priority(priority).centerInside().into(holder.photo);
                break;
            case           4:
                Glide.with(getContext()).load(item.iconId).priority(priority).centerInside().into(holder.photo);
                break;
            case           5:
                break;
            default:
                holder.progressBar.setVisibility(View.VISIBLE);
                // On failure Glide shows the error drawable. Both callbacks only hide the spinner
                // and return false, so Glide still places the loaded or error image into the photo
                // view itself.
                Glide.with(getContext()).load(item.getPath()).priority(priority).error(R.drawable.dialogalert_error).centerInside().listener(new RequestListener<Drawable>() {
                        
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            itemHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                        
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            itemHolder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.photo);
                break;
            }
            return convertView;
        }
        
        public final class ViewHolder {
            
            public SquarePhoto photo;
            
            public ProgressCircula progressBar;
            
        }
    }
    
    public interface OnFrameSelectedListener {
        public void onFrameSelected(OverlayItem overlayItem);
    }
}
