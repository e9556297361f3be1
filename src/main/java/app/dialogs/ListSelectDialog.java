/*
 * Shows a dialog anchored to the bottom of the screen that lists SelectItem rows, each with a
 * switch. Tapping a row's button and flipping its switch both run the same update: other keys are
 * cleared, the touched row is forced back on if nothing stayed selected, the list refreshes, the
 * key is saved to SettingsStore under settingKey and the LabelBinding's label is rewritten.
 * Dismissing calls the binding's callback. The listener has to be a LabelBinding, because every
 * use casts it.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import model.SelectItem;
import app.util.SettingsStore;

import java.util.List;

public final class ListSelectDialog extends Dialog {
    public final Activity activity;
    public String settingKey = null;
    public String title = null;

    /**
     * The constructor always sets MODE_INT, so keys must parse as integers unless mode is changed
     * before a row is touched.
     */
    public int mode;
    public static final int MODE_INT = 1, MODE_STRING = 0;

    // mode 1 stores the selected key as an int, any other mode stores it as a string

    public ListSelectDialog(Activity activity, String settingKey, String title, List<SelectItem> items,
                             LabelBinding listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listItems = items;
        this.settingKey = settingKey;
        this.title = title;
        this.listener = listener;
        this.mode = MODE_INT;

    }

    public SettingsStore store;

    /**
     * This is the caller's list, and selection flags are changed in place on its items, so the
     * caller sees the choice after dismiss.
     */
    public List<SelectItem> listItems;
    public final ListSelectListener listener;

    /**
     * Returns the label of the first selected row plus a period, e.g. "Large.", or "none" with no
     * period when nothing is selected or the list is empty.
     */
    public static String getCheckedString(List<SelectItem> items) {
        String ret = "none";
        for (SelectItem item : items) {
            if (item.selected) {
                return item.label + ".";
            }
        }
        return ret;
    }

    /**
     * Runs after every dismiss, including an outside-touch cancel and the root and positive-button
     * handlers below. A listener that is not a LabelBinding throws ClassCastException here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            if (((LabelBinding) listener).callback != null) {
                ((LabelBinding) listener).callback.onAccept();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_listselected);

        // The store is only created here, so the row handlers can save values only once onCreate
        // has run.
        store = new SettingsStore(activity);

        // normal dialog settings
        setCanceledOnTouchOutside(true);

        // The window is full width and as tall as its content, with the background dimmed by 70%
        // and the dialog pinned to the bottom.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.dimAmount = 0.7f;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
        // end normal dialog setting

        LinearLayout panel = (LinearLayout) findViewById(R.id.panel);
        if (panel != null) {
            // The empty listener makes the panel clickable, so a tap on it is used up there and
            // does not trigger the root's dismiss handler.
            panel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }

        LinearLayout root = (LinearLayout) findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });
        }

        FitButton positiveButton = (FitButton) findViewById(R.id.dialog_positive);
        positiveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        ListView list = (ListView) this.findViewById(R.id.lv);
        if (list != null) {

            SelectionAdapter adapter = new SelectionAdapter(activity);
            list.setAdapter(adapter);
        }

        if (title != null) {
            TextView tvwTitle = (TextView) findViewById(R.id.tvwTitle);
            if (tvwTitle != null) {
                tvwTitle.setText(title);
            }
        }

    }

    public final class SelectionAdapter extends BaseAdapter {
        public final LayoutInflater inflater;

        public SelectionAdapter(Activity activity) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {

            return listItems.size();
        }

        /**
         * Rows read their items straight from listItems by position, so getItem is not used and
         * returns null.
         */
        public Object getItem(int position) {

            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({"InflateParams", "ViewHolder", "SetTextI18n", "Recycle"})
        public View getView(int position, View view, ViewGroup parent) {

            // A new row is inflated on every call and any recycled view is ignored, so each row's
            // listeners hold its own item.
            final View newView = inflater.inflate(R.layout.layer_setting_checkbox, parent, false);
            final RMSwitch toggle = (RMSwitch) newView.findViewById(R.id.cb);
            final TextView labelView = (TextView) newView.findViewById(R.id.tvw);
            final FitButton button = (FitButton) newView.findViewById(R.id.button);
            final SelectItem item = listItems.get(position);
            toggle.setChecked(item.selected);
            labelView.setText(item.label);

            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The button flips the switch by hand and copies the new state into the item.
                    toggle.setChecked(!toggle.isChecked());
                    item.selected = toggle.isChecked();
                    boolean another = false;
                    // Rows are matched by key, so another row with the same key keeps its flag.
                    for (SelectItem s : listItems) {
                        if (!s.key.equals(item.key)) {
                            s.selected = false;
                        }
                    }

                    for (SelectItem s : listItems) {
                        if (s.selected) {
                            another = true;
                            break;
                        }
                    }
                    // If nothing is left selected, e.g. the only selected row was just switched
                    // off, that row is turned back on so one choice remains.
                    if (another == false) {
                        item.selected = true; // force
                    }
                    notifyDataSetChanged();
                    // In MODE_INT the key is parsed, e.g. "2" is stored as the int 2. A key that
                    // is not a number throws NumberFormatException before the label is updated.
                    if (mode == ListSelectDialog.MODE_INT) {
                        // store value in int

                        store.putInt(ListSelectDialog.this.settingKey, Integer.parseInt(item.key));
                    } else {
                        store.putString(ListSelectDialog.this.settingKey, item.key);
                    }
                    ((LabelBinding) listener).label.setText(ListSelectDialog.getCheckedString(ListSelectDialog.this.listItems));

                }
            });

            // Does the same update as the button handler, but is driven by the switch's own state
            // change.
            RMSwitch.RMSwitchObserver checkListener = new RMSwitch.RMSwitchObserver() {

                @Override
                public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
                    item.selected = isChecked;
                    boolean another = false;
                    for (SelectItem s : listItems) {
                        if (!s.key.equals(item.key)) {
                            s.selected = false;
                        }
                    }

                    for (SelectItem s : listItems) {
                        if (s.selected) {
                            another = true;
                            break;
                        }
                    }
                    if (another == false) {
                        item.selected = true; // force
                    }
                    notifyDataSetChanged();
                    if (mode == ListSelectDialog.MODE_INT) {
                        // store value in int

                        store.putInt(ListSelectDialog.this.settingKey, Integer.parseInt(item.key));
                    } else {
                        store.putString(ListSelectDialog.this.settingKey, item.key);
                    }
                    ((LabelBinding) listener).label.setText(ListSelectDialog.getCheckedString(ListSelectDialog.this.listItems));
                }
            };
            // toggle.observers may still be null on a freshly inflated switch, so the list is created
            // before the listener is added.
            toggle.addSwitchObserver(checkListener);

            return newView;
        }
    }

    /**
     * The interface has no methods, so the dialog casts it to LabelBinding to reach label and
     * callback.
     */
    public interface ListSelectListener {
    }

}
