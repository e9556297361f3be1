package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A QuickAction-style popup menu shown at an anchor view: an optional title, then one icon-and-title entry per
 * ActionItem, laid out in a row (HORIZONTAL) or a column (VERTICAL). A tap tells actionListener the item's id
 * and closes the popup unless the item is sticky.
 */
public class ActionPopup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** The one callback of every int-id menu in the app. */
    public interface ActionListener {
        void onAction(int actionId);
    }

    public ActionListener actionListener;
    private final Context context;
    private final LinearLayout items;
    private final LinearLayout root;
    private final PopupWindow window;

    public ActionPopup(Context context, int orientation) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.rgb(0x2f, 0x36, 0x3f));
        items = new LinearLayout(context);
        items.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (orientation == VERTICAL) {
            root.addView(items);
        } else {
            // A row wider than the screen scrolls sideways, so that its last entries can be reached.
            HorizontalScrollView row = new HorizontalScrollView(context);
            row.addView(items);
            root.addView(row);
        }
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    public void setTitle(int titleRes) {
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextColor(Color.LTGRAY);
        root.addView(title, 0);
    }

    public void addActionItem(final ActionItem item) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout entry = new LinearLayout(context);
        entry.setOrientation(LinearLayout.HORIZONTAL);
        entry.setGravity(Gravity.CENTER_VERTICAL);
        entry.setPadding((int) (6 * density), (int) (6 * density), (int) (6 * density), (int) (6 * density));
        ImageView icon = new ImageView(context);
        icon.setImageResource(item.icon);
        entry.addView(icon, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
        TextView title = new TextView(context);
        title.setText(item.title);
        title.setTextColor(Color.WHITE);
        title.setPadding((int) (6 * density), 0, 0, 0);
        entry.addView(title);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(item.actionId);
                }
                if (!item.sticky) {
                    window.dismiss();
                }
            }
        });
        items.addView(entry);
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }
}
