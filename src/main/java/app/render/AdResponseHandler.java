/*
 * A ListenerAction that delivers its stored response to an AdEventListener; any other listener
 * type throws ClassCastException.
 */
package app.render;

import com.google.android.gms.ads.internal.client.zze;

public final class AdResponseHandler implements ListenerAction {
  public final zze response;

  public AdResponseHandler(zze response) {
    this.response = response;
  }

  @Override
  public final void apply(Object listener) {
    ((AdEventListener) listener).onResponse(this.response);
  }
}
