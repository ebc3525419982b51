/*
 * Dialog that lists purchase options through a ChoiceAdapter and runs a Google Play Billing
 * purchase for the chosen one. Pressing Buy builds a BillingClient and connects it. It then
 * queries the details of the option's product id as a one-time in-app product and launches the
 * billing flow with the first details returned. Each outcome goes to onBillingResult, which writes
 * a message into the status text on the UI thread. The outcomes are a failed connection, a failed
 * or empty query, the launch result and later purchase updates.
 */
package app.render;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ralveza.crimson.iconpack.R;
import com.ralveza.crimson.iconpack.applications.AppSettings;

import java.util.Collections;

/**
 * Lists the purchase options, the first one checked; Buy hands the checked one to billing, and the
 * dialog says what billing answered.
 */
public class InAppDialog extends DialogFragment implements BillingResultListener {
    public ChoiceAdapter adapter;
    /**
     * Set in onCreateDialog; onBillingResult writes into it, so a result needs the dialog's view
     * to have been created.
     */
    public TextView status;

    public static void showDialog(FragmentManager fragmentManager) {
        new InAppDialog().show(fragmentManager, "inapp");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(requireActivity(), R.layout.fragment_inapp_dialog, null);
        adapter = new ChoiceAdapter(requireActivity(), AppSettings.getInstance().getPurchaseOptions());
        ((ListView) view.findViewById(R.id.inapp_list)).setAdapter(adapter);
        status = view.findViewById(R.id.content);
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle("Purchase options")
                .setView(view)
                .setPositiveButton("Buy", null)
                .setNegativeButton(R.string.close, null)
                .create();
        // Buy keeps the dialog open, so that it can show billing's answer.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(button -> purchase(adapter.selectedItem())));
        return dialog;
    }

    public void purchase(PurchaseOption option) {
        // A new client is built on each press of Buy. Its purchases listener passes on only the
        // result, not the purchases list.
        BillingClient client = BillingClient.newBuilder(requireActivity())
                .setListener((result, purchases) -> onBillingResult(result))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A failed connection is reported and stops here, before any product query.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onBillingResult(result);
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(option.getProductId()).setProductType(BillingClient.ProductType.INAPP).build();
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                        (queried, details) -> {
                            // A failed query, or one that returns no product details, ends here
                            // with the query's result.
                            if (queried.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                                onBillingResult(queried);
                                return;
                            }
                            // Only the first returned product detail is used; the query asked for
                            // a single product.
                            BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build();
                            // The launch result is reported at once; the purchase's own outcome
                            // arrives later through the client's purchases listener.
                            onBillingResult(client.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(params)).build()));
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onBillingResult(BillingResult result) {
        // Billing callbacks may arrive off the main thread, so the text is set through
        // runOnUiThread. A result code of OK shows thanks; any other code shows the debug message
        // followed by the numeric code in parentheses.
        requireActivity().runOnUiThread(() -> status.setText(result.getResponseCode() == BillingClient.BillingResponseCode.OK
                ? "Thank you!" : "Not bought: " + result.getDebugMessage() + " (" + result.getResponseCode() + ")"));
    }
}
