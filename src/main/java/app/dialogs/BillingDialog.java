/*
 * Shows the purchase dialog and starts a billing connection when it is created. onCreate lays out
 * the window and builds a BillingClient around a ListenerBridge for this dialog. It then either
 * binds the Play Store billing service or reports a setup result straight to a BillingController.
 * Next it rewrites buttons and labels for purchases already recorded in PremiumUtils, and hides
 * the second product panel when Prefs.removeAdsUnlocksAll is set. bindProduct fills one product's
 * button, title and description from SkuDetails and wires that button's purchase click.
 */
package app.dialogs;

import common.PremiumUtils;
import settings.Prefs;
import app.ui.AccessoryCatalog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import java.util.List;
import com.android.billingclient.api.BillingBroadcastManager;
import com.android.billingclient.api.BillingBroadcastReceiver;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingLogger;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingServiceConnection;

public final class BillingDialog extends Dialog {
    public static final int NONE = 0;
    /**
     * Created in onCreate, so it is null until the dialog has been created, and a new client is
     * built each time onCreate runs.
     */
    public BillingClient billingClient;
    public final Activity activity;
    public final Listener listener;

    public interface Listener {
        void onAdsRemoved();
        void onFullUnlocked();
    }

    /**
     * Only stores its arguments; the activity is checked for null later in onCreate, not here.
     */
    public BillingDialog(Activity activity, Listener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_billding);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, so the dialog spans
            // the screen width and its height fits the content.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.8f;
            params.gravity = 17;
            window.setAttributes(params);
        }
        ListenerBridge listenerBridge = new ListenerBridge(this);
        Activity activity = this.activity;
        // A null activity throws here, after the content view and window are already set but
        // before any billing client exists.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }


        this.billingClient = new BillingClient(true, activity, listenerBridge);
        // The controller gets the setup result either directly at the end of the connect block or
        // through the service connection it is handed when binding starts.
        final BillingController queryDetailsListener = new BillingController(this);

        BillingClient client = this.billingClient;
        // Connects the billing client; the result is reported unless binding the service succeeded
        connect:
        {
            BillingResult responseCode;
            // A ready client, a equal to 1 and a equal to 3 each report at once without binding;
            // every other value of a falls through to a fresh bind attempt.
            if (client.isReady())
            {
                BillingLogger.verbose("BillingClient", "Service connection is valid. No need to re-initialize.");
                responseCode = BillingResults.OK;
            }
            else if (client.a == 1)
            {
                BillingLogger.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                responseCode = BillingResults.DEVELOPER_ERROR;
            }
            else if (client.a == 3)
            {
                BillingLogger.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                responseCode = BillingResults.SERVICE_DISCONNECTED;
            }
            else
            {
                // a is set to 1 before binding and put back to 0 below when no bind succeeds, so a
                // failed attempt does not leave it at 1, which the second check would answer with
                // DEVELOPER_ERROR.
                client.a = 1;
                BillingBroadcastManager receiverManager = client.d;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                BillingBroadcastReceiver receiver = (BillingBroadcastReceiver) receiverManager.k;
                Context context = (Context) receiverManager.j;
                // receiver.b guards the registration, so the receiver is registered with the
                // context at most once even if connecting is attempted again.
                if (!receiver.b) {
                    context.registerReceiver((BillingBroadcastReceiver) receiver.c.k, intentFilter);
                    receiver.b = true;
                }
                BillingLogger.verbose("BillingClient", "Starting in-app billing setup.");
                client.g = new BillingServiceConnection(client, queryDetailsListener);
                Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                bindIntent.setPackage("com.android.vending");
                // Only the first resolved service is examined; a null or empty result skips
                // straight to BILLING_UNAVAILABLE.
                List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(bindIntent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        // The service must belong to the Play Store package and have a class name;
                        // anything else is logged as an invalid Play Store and also ends in
                        // BILLING_UNAVAILABLE.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent explicitIntent = new Intent(bindIntent);
                            explicitIntent.setComponent(componentName);
                            explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                            // The flag 1 is Context.BIND_AUTO_CREATE. On success the labelled
                            // break skips the setup call below, leaving the result to the
                            // connection object; a refused bind is logged as blocked.
                            if (client.e.bindService(explicitIntent, client.g, 1)) {
                                BillingLogger.verbose("BillingClient", "Service was bonded successfully.");
                                break connect;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        BillingLogger.warn("BillingClient", message);
                    }
                }
                client.a = 0;
                BillingLogger.verbose("BillingClient", "Billing service unavailable on device.");
                responseCode = BillingResults.BILLING_UNAVAILABLE;
            }
            queryDetailsListener.onBillingSetupFinished(responseCode);
        }
        // A purchase already recorded in PremiumUtils turns the matching button into a Purchased
        // label with its click listener cleared, and both of its text views show a thank-you
        // message.
        if (PremiumUtils.isPremium) {
            FitButton btn1 = findViewById(R.id.btn1);
            if (btn1 != null) {
                btn1.setText(R.string.Purchased);
                btn1.setOnClickListener(null);
            }
            TextView tvw11 = findViewById(R.id.tvw11);
            if (tvw11 != null) {
                tvw11.setText(R.string.Thankyou);
            }
            TextView tvw12 = findViewById(R.id.tvw12);
            if (tvw12 != null) {
                tvw12.setText(R.string.AdsRemoved);
            }
        }
        if (PremiumUtils.contentUnlocked) {
            FitButton btn2 = findViewById(R.id.btn2);
            if (btn2 != null) {
                btn2.setText(R.string.Purchased);
                btn2.setOnClickListener(null);
            }
            TextView tvw21 = findViewById(R.id.tvw21);
            if (tvw21 != null) {
                tvw21.setText(R.string.Thankyou);
            }
            TextView tvw22 = findViewById(R.id.tvw22);
            if (tvw22 != null) {
                tvw22.setText(R.string.AllContentUnlocked);
            }
        }
        LinearLayout panel1 = findViewById(R.id.panel1);
        if (panel1 != null) {
            // Setting any click listener makes the panel clickable, so taps inside it are consumed
            // there and never reach the root's listener below.
            panel1.setOnClickListener(new EmptyClickListener());
        }
        LinearLayout root = findViewById(R.id.root);
        if (root != null) {
            // Taps on the root outside the panels go to DialogActionListener with kind 0.
            root.setOnClickListener(new DialogActionListener(this, 0));
        }
        FitButton btn12 = findViewById(R.id.btn1);
        // A second pass over btn1 repeats the Purchased text set above and adds the colour and
        // all-caps styling, then relayouts the button.
        if (btn12 != null && PremiumUtils.isPremium) {
            btn12.setText(R.string.Purchased);
            btn12.setButtonColor(0);
            btn12.setTextColor(-16777216);
            FitButton buttonStyle = btn12;
            buttonStyle.setTextAllCaps(true);
            btn12.requestLayout();
        }

        LinearLayout panel2 = findViewById(R.id.panel2);
        // With this preference set, the second panel is hidden and the method returns, so panel2
        // gets no listener and btn2 is not restyled; the earlier contentUnlocked text changes
        // still apply.
        if (Prefs.removeAdsUnlocksAll) {
            AccessoryCatalog.setVisibility(panel2, 8);
            return;
        }
        if (panel2 != null) {
            panel2.setOnClickListener(new EmptyClickListener());
        }
        FitButton btn22 = findViewById(R.id.btn2);
        // Also returns when btn2 is absent or the content is not unlocked, leaving the button's
        // default styling.
        if (btn22 == null || !PremiumUtils.contentUnlocked) {
            return;
        }
        btn22.setText(R.string.Purchased);
        btn22.setButtonColor(0);
        btn22.setTextColor(-16777216);
        FitButton buttonStyle2 = btn22;
        buttonStyle2.setTextAllCaps(true);
        btn22.requestLayout();
    }

    /**
     * Fills one product row from SkuDetails. Each view id is looked up on this dialog and a
     * missing view is skipped. The button shows the price and starts that product's purchase
     * through PurchaseClickListener.
     */
    public final void bindProduct(SkuDetails details, int buttonId, int titleId, int descriptionId) {
        FitButton button = findViewById(buttonId);
        if (button != null) {
            button.setText(details.b.optString("price"));
            button.setOnClickListener(new PurchaseClickListener(this, details));
        }
        TextView title = findViewById(titleId);
        if (title != null) {
            String nameAndPeriod = details.b.optString("title");
            // Keeps the text before the first "(": a title "Pro (App)" becomes "Pro " with its
            // trailing space. The title must contain "(", or indexOf returns -1 and substring
            // throws StringIndexOutOfBoundsException.
            title.setText(nameAndPeriod.substring(0, nameAndPeriod.indexOf("(")));
        }
        TextView desc = findViewById(descriptionId);
        if (desc != null) {
            desc.setText(details.b.optString("description"));
        }
    }
}
