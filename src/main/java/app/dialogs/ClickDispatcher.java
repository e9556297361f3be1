package app.dialogs;

import android.view.View;

import app.editor.FrameEditor;
import com.android.billingclient.api.BillingResult;
import model.StickerCategory;
import it.sephiroth.android.library.widget.AdapterView;

import java.util.ArrayList;

/**
 * One dispatcher serves two owners, so target must be a FrameEditor when onItemClick is called and a
 * BillingController when onProductsLoaded is called.
 */
public final class ClickDispatcher implements AdapterView.OnItemClickListener {
    public final Object target;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FrameEditor editor = (FrameEditor) this.target;
        // position indexes the editor's categories directly, so it must be a valid position in that list.
        StickerCategory category = editor.categories.get(position);
        // categories of type 9 do not react to clicks
        if (category.type != 9) {
            StickerCategory.CategoryListener categoryListener = category.listener;
            // A category's own listener takes priority; the editor's default listener handles only
            // categories without one.
            if (categoryListener != null) {
                categoryListener.onClick(view, category);
            } else {
                editor.defaultListener.onItemClick(parent, view, position, id);
            }
        }
    }

    public ClickDispatcher(Object target) {
        this.target = target;
    }

    public final void onProductsLoaded(BillingResult result, ArrayList arrayList) {
        BillingController controller = (BillingController) this.target;
        // Products are bound only for response code 0 with a non-null list; any other result is
        // dropped without notice.
        if (result.responseCode == 0 && arrayList != null) {
            // Posted to the UI thread because binding a product updates dialog views.
            controller.dialog.activity.runOnUiThread(new SkuDetailsRunnable(controller, arrayList));
        }
    }
}
