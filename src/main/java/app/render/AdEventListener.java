/*
 * Callback that receives an ad response through its single onResponse method.
 */
package app.render;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener {
    void onResponse(zze response);
}
