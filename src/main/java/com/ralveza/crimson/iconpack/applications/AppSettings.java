/*
 * A process-wide singleton, created eagerly, that supplies fixed settings: a logging analytics
 * handler, lists of other apps and purchase options, and whether and under what title an all-icons
 * section is shown.
 */
package com.ralveza.crimson.iconpack.applications;

import android.util.Log;

import com.ralveza.crimson.iconpack.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.render.OtherApp;
import app.render.PurchaseOption;

/**
 * The app's configuration, one instance for the whole process.
 */
public class AppSettings {

    /**
     * Receives an event name and its parameter map. The handler below prints them as event, a
     * space, then the map's toString, for example "view {section=icons}".
     */
    public interface AnalyticsHandler {
        void logEvent(String event, Map params);
    }

    /**
     * Created when the class initialises, so every getInstance call returns this same object.
     */
    private static final AppSettings instance = new AppSettings();

    // Events are written to the log only: the app sends them nowhere.
    private final AnalyticsHandler analytics = (event, params) -> Log.i("Analytics", event + " " + params);

    /**
     * The developer's other apps (OtherApp each); null lists none.
     */
    public List otherApps = Arrays.asList(
            new OtherApp("Crimson Light", "The same icons, drawn for light wallpapers", R.drawable.ic_other_app,
                    "market://details?id=com.ralveza.crimson.light"),
            new OtherApp("Crimson Walls", "Wallpapers to go with the icons", R.drawable.ic_other_app,
                    "market://details?id=com.ralveza.crimson.walls"));

    /**
     * Arrays.asList gives a fixed-size list: calling add or remove on it throws
     * UnsupportedOperationException.
     */
    private final List purchaseOptions = Arrays.asList(
            new PurchaseOption("donation_small", "Small donation", "$0.99"),
            new PurchaseOption("donation_large", "Large donation", "$4.99"));

    public static AppSettings getInstance() {
        return instance;
    }

    /**
     * This returns the same handler object on every call.
     */
    public AnalyticsHandler getAnalytics() {
        return analytics;
    }

    public List getOtherApps() {
        return otherApps;
    }

    public List getPurchaseOptions() {
        return purchaseOptions;
    }

    /**
     * Always true, so callers always show the all-icons section.
     */
    public boolean isAllIconsSectionShown() {
        return true;
    }

    public String getAllIconsSectionTitle() {
        return "All icons";
    }
}
