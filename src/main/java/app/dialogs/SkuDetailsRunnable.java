/*
 * Runs on the UI thread with the loaded products and binds each recognised one into the
 * controller's dialog: removead fills btn1 with tvw11 and tvw12, and full fills btn2 with tvw21
 * and tvw22. Other product ids are ignored.
 */
package app.dialogs;

import com.android.billingclient.api.SkuDetails;
import com.atsdev.seapictureframes.R;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsRunnable implements Runnable {
    public final BillingController owner;
    public final List skus;

    public SkuDetailsRunnable(BillingController controller, ArrayList list) {
        this.owner = controller;
        this.skus = list;
    }

    public final void run() {
        BillingController owner = this.owner;
        List list = this.skus;
        for (int i = 0; i < list.size(); i++) {
            SkuDetails skuDetails = (SkuDetails) list.get(i);
            // Both checks run for each item, so one list can bind either button, both or neither.
            if ("removead".equals(skuDetails.b.optString("productId"))) {
                owner.dialog.bindProduct(skuDetails, R.id.btn1, R.id.tvw11, R.id.tvw12);
            }
            if ("full".equals(skuDetails.b.optString("productId"))) {
                owner.dialog.bindProduct(skuDetails, R.id.btn2, R.id.tvw21, R.id.tvw22);
            }
        }
    }
}
