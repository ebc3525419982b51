/*
 * Signal source with id 29 that is already complete, with itself as the value; as a writer it puts
 * the package name and version into a Bundle.
 */
package app.render;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoWriter implements SignalSource, BundleWriter {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoWriter(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void write(Object builder) {
        Bundle bundle = (Bundle) builder;
        // A null packageInfo skips both version keys; pn is always written, so applicationInfo
        // must not be null.
        Integer versionCode = this.packageInfo == null ? null : this.packageInfo.versionCode;
        String versionName = this.packageInfo == null ? null : this.packageInfo.versionName;
        bundle.putString("pn", this.applicationInfo.packageName);
        // Example: versionCode 12 and versionName "1.2" add vc=12 and vnm="1.2" beside pn.
        if (versionCode != null) {
            bundle.putInt("vc", versionCode);
        }
        if (versionName != null) {
            bundle.putString("vnm", versionName);
        }
    }

    @Override
    public final int getId() {
        return 29;
    }

    @Override
    public final RenderResult produce() {
        return RenderResults.completed(this);
    }
}
