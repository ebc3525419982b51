package com.ralveza.crimson.iconpack.applications;

import android.app.Application;

/**
 * The app's Application. Its configuration (analytics, sections, other apps, purchase options)
 * is AppSettings.getInstance().
 */
public class IconPackApplication extends Application {
}
