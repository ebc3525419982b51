/*
 * Passes impression-URL update results on to an UpdateImpressionUrlsCallback: each failure message
 * and each success list goes to the stored callback unchanged.
 */
package app.render;

import com.google.android.gms.ads.query.UpdateImpressionUrlsCallback;

import java.util.List;

public final class ImpressionUrlsUpdater extends ImpressionUrlsCallbackBase {
  public final UpdateImpressionUrlsCallback callback;

  /**
   * Only the callback is kept; the service argument is not stored.
   */
  public ImpressionUrlsUpdater(ImpressionUrlsService service, UpdateImpressionUrlsCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(String errorMsg) {
    this.callback.onFailure(errorMsg);
  }

  @Override
  public final void onSuccess(List impressionUrls) {
    this.callback.onSuccess(impressionUrls);
  }
}
