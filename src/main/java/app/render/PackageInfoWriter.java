package app.render;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * Writes the package name and, when package info is present, the version code and name into a
 * bundle.
 */
public final class PackageInfoWriter implements SignalSource, BundleWriter {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoWriter(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void write(Object builder) {
        Bundle bundleCast = (Bundle)builder;
        String packageName = this.applicationInfo.packageName;
        PackageInfo info = this.packageInfo;
        // Without package info, both "vc" and "vnm" are left out.
        Integer integer = info == null ? null : Integer.valueOf(info.versionCode);
        String versionName = this.packageInfo == null ? null : this.packageInfo.versionName;
        // "pn" is always written, even when the name is null.
        bundleCast.putString("pn", packageName);
        if (integer != null) {
            bundleCast.putInt("vc", integer.intValue());
        }
        if (versionName != null) {
            bundleCast.putString("vnm", versionName);
        }
    }

    @Override
    public final int getId() {
        // Constant id for this source; ItemProvider uses 24.
        return 29;
    }

    @Override
    public final RenderResult produce() {
        // Returns an already completed result because no asynchronous work is needed.
        return RenderResults.completed(this);
    }
}
