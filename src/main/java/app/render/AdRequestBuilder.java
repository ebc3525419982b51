/*
 * Holds the application, request configuration and helper needed to start ad requests. Each
 * buildAd call wraps the caller's activity, the request source and its options in a new
 * RequestTask and starts it.
 */
package app.render;

import android.app.Activity;
import android.app.Application;

public final class AdRequestBuilder {

  public final Application application;
  public final RequestConfig config;
  public final RequestHelper helper;

  public AdRequestBuilder(Application application, RequestConfig config, RequestHelper helper) {
    this.application = application;
    this.config = config;
    this.helper = helper;
  }

  /**
   * These static accessors give code that only holds a builder reference a way to read each of the
   * three fields.
   */
  public static Application getApplication(AdRequestBuilder builder) {
    return builder.application;
  }

  public static RequestConfig getConfig(AdRequestBuilder builder) {
    return builder.config;
  }

  public static RequestHelper getHelper(AdRequestBuilder builder) {
    return builder.helper;
  }

  public final PendingRequest buildAd(Activity activity, RequestSource source) throws RequestException {
    RequestOptions options = source.getOptions();
    // A source with no options of its own gets default options built from the application, so
    // RequestTask never receives null options from this path.
    if (options == null) {
      options = new RequestOptions.Builder(this.application).build();
    }
    return RequestTask.start(new RequestTask(this, activity, options, source, null));
  }
}
