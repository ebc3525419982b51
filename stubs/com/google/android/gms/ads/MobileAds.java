// Stand-in for the ads SDK (com.google.android.gms.ads), an ad service that is not rebuilt here:
// initialising it only logs that it was asked to start.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize");
    }

    public static String getVersion() {
        return "stand-in";
    }
}
