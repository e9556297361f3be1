// Stand-in for Play Billing's Purchase: the purchase JSON (field c, which the app reads directly) and its
// product ids. No purchase is ever owned here: one exists only when a test makes it (BillingClient.reportPurchaseForTest).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        if (c.has("productId")) skus.add(c.optString("productId"));
        return skus;
    }
}
