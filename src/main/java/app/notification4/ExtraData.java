package app.notification4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * The platform versions the app runs with, made once from the application (ModuleFactory kind 14,
 * "androidVersion"): the device's Android API level and release name, and the API level the app
 * targets.
 */
public final class ExtraData {
    public final int sdkInt;
    public final String release;
    public final int targetSdkVersion;

    public ExtraData(int sdkInt, String release, int targetSdkVersion) {
        this.sdkInt = sdkInt;
        this.release = release;
        this.targetSdkVersion = targetSdkVersion;
    }

    /** Reads the versions for the given context (its application info for the target level). */
    public static ExtraData provide(Context context) {
        ApplicationInfo info = context == null ? null : context.getApplicationInfo();
        int target = info == null ? Build.VERSION.SDK_INT : info.targetSdkVersion;
        return new ExtraData(Build.VERSION.SDK_INT, Build.VERSION.RELEASE, target);
    }

    @Override
    public String toString() {
        return "ExtraData{sdk=" + sdkInt + ", release=" + release + ", target=" + targetSdkVersion + "}";
    }
}
