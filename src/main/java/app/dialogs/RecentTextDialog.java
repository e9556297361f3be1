/*
 * Shows a full-screen list of previously used texts stored in ObjectBox, newest first.
 * saveRecentText adds a text or refreshes the date of an exact match. onCreate reads the rows in
 * descending date order, and show() closes the dialog with a toast when the box is empty or
 * missing. A tap on a row goes to ItemClickListener and a tap on its button to
 * ItemActionClickListener, with a chosen text reaching the caller through RecentTextCallback.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;
import com.bean.Note_RecentText;
import com.bean.Note_RecentText_;
import com.github.nikartm.button.FitButton;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.Date;
import java.util.List;

import app.listeners.ItemActionClickListener;
import toast.ToastUtils;
import data.BoxStoreHolder;
import app.util.DialogHelper;

public final class RecentTextDialog extends Dialog {
    public static final int DEFAULT_VALUE;
    /**
     * Read once in onCreate and not queried again in show(); it stays null without a BoxStore, and
     * getCount treats that as empty.
     */
    public List<Note_RecentText> recentTexts;
    public RecentTextAdapter recentAdapter;
    public final Activity activity;
    public final RecentTextCallback callback;
    /**
     * Null when no BoxStore exists; show() treats that case like an empty list.
     */
    public Box<Note_RecentText> recentBox;
    public ListView listView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Null or empty text is ignored, and nothing happens without a store. Matching is exact and
     * case-sensitive: saving "Hi" when "Hi" exists only updates its date, while saving "hi" adds a
     * new row.
     */
    public static void saveRecentText(String text) {
        if (text != null && !text.equals("")) {
            BoxStore store = BoxStoreHolder.boxStore;
            if (store != null) {
                Box box = store.boxFor(Note_RecentText.class);
                QueryBuilder<Note_RecentText> queryBuilder = box.query();
                queryBuilder.equal(Note_RecentText_.text, text, QueryBuilder.StringOrder.CASE_SENSITIVE);
                Query<Note_RecentText> query = queryBuilder.build();
                List<Note_RecentText> result = query.find();
                // The query is closed once its rows have been read into the result list.
                query.close();
                if (result.size() == 0) {
                    box.put(new Note_RecentText(text));
                } else {
                    // If several rows match, only the first gets the new date.
                    Note_RecentText recentText = result.get(0);
                    recentText.date = new Date();
                    box.put(recentText);
                }
            }
        }
    }

    public RecentTextDialog(Activity activity, RecentTextCallback callback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recenttext);
        // The dialog fills the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        DialogHelper.setup(this);
        BoxStore store = BoxStoreHolder.boxStore;
        if (store != null) {
            recentBox = store.boxFor(Note_RecentText.class);
            QueryBuilder<Note_RecentText> builder = recentBox.query();
            // Newest date first, so a text that is saved again moves to the top the next time the
            // list is loaded.
            builder.orderDesc(Note_RecentText_.date);
            Query<Note_RecentText> query = builder.build();
            recentTexts = query.find();
            query.close();
        }

        listView = (ListView)findViewById(R.id.lv);
        recentAdapter = new RecentTextAdapter(activity);
        listView.setAdapter(recentAdapter);
        FitButton button = (FitButton)findViewById(R.id.dialog_close);
        if (button != null) {
            // The close button gets SwitchClickListener kind 1 with this dialog.
            button.setOnClickListener(new SwitchClickListener(1, this));
        }

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // On the first call, super.show() runs onCreate, so recentBox and recentAdapter are set up
        // before the check below.
        super.show();
        // getAll loads every stored row to find the count; an empty box or a missing store
        // dismisses the dialog at once and shows the RecentListEmpty toast.
        if (recentBox == null || recentBox.getAll().size() == 0) {
            DialogHelper.dismiss(this);
            Context context = activity;
            String message = context.getString(R.string.RecentListEmpty);
            ToastUtils.show(Toast.LENGTH_SHORT, 6, context, message);
        }

        // This also runs after an immediate dismissal in the empty case.
        recentAdapter.notifyDataSetChanged();
    }

    public final class RecentTextAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public final RecentTextDialog dialog = RecentTextDialog.this;

        @Override
        public Object getItem(int position) {
            return null;
        }

        public final class RecentTextViewHolder {
            public TextView textView;
            public Button useButton;
        }
        public RecentTextAdapter(Activity activity) {
            this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecentTextViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_recenttext, parent, false);

                holder = new RecentTextViewHolder();

                holder.textView = convertView.findViewById(R.id.tvw);
                holder.useButton = convertView.findViewById(R.id.button);

                convertView.setTag(holder);
            } else {
                holder = (RecentTextViewHolder) convertView.getTag();
            }

            // position indexes the list loaded in onCreate.
            Note_RecentText item = recentTexts.get(position);
            String value = item.text;

            // A stored empty string is shown as the indented "<empty text>" label instead of a
            // blank row.
            if (value.equals("")) {
                holder.textView.setText("          <empty text>");
            } else {
                holder.textView.setText(value);
            }

            // New listeners are made on every bind, so a recycled row carries its current position
            // and text.
            convertView.setOnClickListener(
                    new ItemClickListener(this, position, value));

            holder.useButton.setOnClickListener(
                    new ItemActionClickListener(this, 1, item));
            return convertView;
        }

        @Override
        public int getCount() {
            // A null list, from a missing BoxStore, counts as zero rows.
            return recentTexts == null ? 0 : recentTexts.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public interface RecentTextCallback {
        void onRecentTextSelected(String text);
    }


}
