package app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.function.Supplier;

/**
 * A value read from the application's own package (a kind-10 app.recorder.RecordPlugin memoizes
 * these): kind 1 the package name, kind 0 the version name (null when the package manager does not
 * know the package).
 */
public final class AppValueSupplier implements Supplier<Object> {
    public final Application application;
    public final int kind;

    public AppValueSupplier(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        String packageName = application.getPackageName();
        if (kind == 1) {
            return packageName;
        }
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
