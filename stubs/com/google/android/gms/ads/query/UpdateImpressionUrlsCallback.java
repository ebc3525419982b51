// Stand-in for the ads SDK's callback of updated impression URLs (not rebuilt here).
package com.google.android.gms.ads.query;

import android.net.Uri;

import java.util.List;

public abstract class UpdateImpressionUrlsCallback {

    public void onSuccess(List<Uri> updatedImpressionUrls) {
    }

    public void onFailure(String error) {
    }
}
