/*
 * Dialog that previews the given overlay items in a grid and offers a bill button and a trial
 * button. onCreate hides the grid when the list is null or empty; otherwise RewardAdapter fills
 * it, loading each preview with Glide from a resource id or a path. showTrial reads the remaining
 * trial count for a key from default preferences and puts it on the negative button. Before
 * onCreate has set the layout the button is not found, so showTrial does nothing.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import app.ui.AccessoryCatalog;
import com.bumptech.glide.request.BaseRequestOptions;
import model.OverlayItem;
import app.util.DialogHelper;

import java.util.List;

public final class RewardDialog extends Dialog {

    public static final int NONE;
    /**
     * Each grid cell's background is parsed from this string on every bind; "#00000000" is fully
     * transparent.
     */
    public String backgroundColor = "#00000000";
    public final RewardDialogListener listener;
    public Activity activity;
    public List<OverlayItem> items;

    static {
        NONE = 0;
    }

    public interface RewardDialogListener {
        void onDismiss();
        void onNegative();
        void onPositive();
    }

    /**
     * Reads items from the enclosing dialog on each call, so it is only attached after onCreate
     * has checked that the list is non-empty.
     */
    public final class RewardAdapter extends BaseAdapter {
        public final class ItemHolder {
            public ImageView image;
        }

        @Override
        public final int getCount() {
            return RewardDialog.this.items.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            Priority priority = Priority.NORMAL;
            ItemHolder holder;
            // A recycled cell already carries its ItemHolder in the tag, so the image view is
            // looked up only when a cell is first inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
                holder = new ItemHolder();
                holder.image = convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.image.setBackgroundColor(Color.parseColor(RewardDialog.this.backgroundColor));
            OverlayItem item = (OverlayItem) RewardDialog.this.items.get(position);
            int kind = item.type;
            BaseRequestOptions options;
            RequestManager manager;
            int resource;
            // Types 1 and 4 load the bundled drawable by resId, type 5 gets no request, and every
            // other type loads from getPath(). For example, type 4 loads its resId and type 0
            // loads its path.
            if (kind != 1) {
                if (kind != 4) {
                    // kind 5 items get no preview image
                    if (kind == 5) {
                        return convertView;
                    }
                    options = Glide.with(RewardDialog.this.getContext()).load(item.getPath());
                } else {
                    manager = Glide.with(RewardDialog.this.getContext());
                    resource = item.resId;
                    options = manager.load(resource);
                }
            } else {
                manager = Glide.with(RewardDialog.this.getContext());
                resource = item.resId;
                options = manager.load(resource);
            }
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.placeholder(R.drawable.progress_animation))
                    .priority(priority)).centerInside()).into(holder.image);
            return convertView;
        }
    }

    public RewardDialog(Activity activity, List<OverlayItem> items, RewardDialogListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setup_paid);
        DialogHelper.setup(this);
        setCanceledOnTouchOutside(true);
        GridView lvItem = (GridView) findViewById(R.id.lvItem);
        // The null check comes first, so size() is never called on a null list.
        if (this.items == null || this.items.size() <= 0) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            AccessoryCatalog.setVisibility(lvItem, 8);
        } else {
            lvItem.setAdapter(new RewardAdapter());
            AccessoryCatalog.setVisibility(lvItem, 0);
        }
        // This image view is hidden in every case.
        AccessoryCatalog.setVisibility((ScaleImageView) findViewById(R.id.imageView4), 8);
        View view = (FitButton) findViewById(R.id.dialog_negative);
        if (view != null) {
            view.setOnClickListener(new DialogActionListener2(this, 2));
        }
        View view2 = (FitButton) findViewById(R.id.dialog_bill);
        if (view2 != null) {
            view2.setOnClickListener(new ClickHandler2(this, 2));
        }
    }

    @Override
    public final void show() {
        super.show();
    }

    public final void showTrial(String tem) {
        FitButton btnTrial = (FitButton) findViewById(R.id.dialog_negative);
        if (btnTrial != null) {
            Context context = getContext();
            // The key joins "Trial" and tem: tem "12" reads "Trial12", and with nothing stored the
            // button shows the Trial text followed by " (5)".
            String key = "Trial" + tem;
            // remaining trial uses, 5 when none were stored yet
            int trials = PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 5);
            btnTrial.setVisibility(View.VISIBLE);
            btnTrial.setText(this.getContext().getString(R.string.Trial) + " (" + trials + ")");
            // The listener receives the count as read here, not a value that updates later.
            btnTrial.setOnClickListener(new TrialClickListener(this, trials, tem));
        }
    }
}
