package com.ralveza.crimson.iconpack.applications;

import android.util.Log;

import java.util.Map;

/**
 * The app's configuration, one instance for the whole process.
 */
public class AppSettings {

    public interface AnalyticsHandler {
        void logEvent(String event, Map params);
    }

    private static final AppSettings instance = new AppSettings();

    // Events are written to the log only: the app sends them nowhere.
    private final AnalyticsHandler analytics = (event, params) -> Log.i("Analytics", event + " " + params);

    public static AppSettings getInstance() {
        return instance;
    }

    public AnalyticsHandler getAnalytics() {
        return analytics;
    }

    public boolean isAllIconsSectionShown() {
        return true;
    }

    public String getAllIconsSectionTitle() {
        return "All icons";
    }
}
