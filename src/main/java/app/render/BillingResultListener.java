/*
 * Callback interface whose single method receives a Google Play Billing BillingResult.
 */
package app.render;

public interface BillingResultListener {

    void onBillingResult(com.android.billingclient.api.BillingResult billingResult);
}
