package app.render;

import android.app.Application;

/**
 * The options an ad is requested with: the package it is requested for.
 */
public final class RequestOptions {
    public final String packageName;

    public RequestOptions(String packageName) {
        this.packageName = packageName;
    }

    public static final class Builder {
        private final Application application;

        public Builder(Application application) {
            this.application = application;
        }

        public RequestOptions build() {
            // Only the package name is taken from the application, once, when build is called.
            return new RequestOptions(application.getPackageName());
        }
    }
}
