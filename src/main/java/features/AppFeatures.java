package features;

import android.app.Application;

import app.phenotype2.PhenotypeFlag;

/**
 * Numbered app features that are off unless switched on: a feature is on when the flag
 * "AppFeatures__<number>" of the nav_android_sdk package is committed true (as the other settings
 * are, through PhenotypeFlag.commit). Feature 36 gates clearcut logging, 65 the record of how long
 * the UI thread waited for the client parameters.
 */
public final class AppFeatures {
    private AppFeatures() {
    }

    public static boolean isEnabled(Application application, int feature) {
        PhenotypeFlag flag = new PhenotypeFlag("nav_android_sdk", "AppFeatures__" + feature, null, Boolean.FALSE);
        return Boolean.TRUE.equals(flag.get(application));
    }
}
