// Stand-in for the offline data view provider of the "gmm-jni" native library (the tree names it
// only in app.nativeinit.NativeInitCheck). No native library is loaded here, so there is no native
// class to initialize.
package com.google.android.apps.gmm.offline.settings.dataview;

public final class OfflineDataViewProvider {
    private OfflineDataViewProvider() {}

    public static boolean nativeInitClass() {
        return true;
    }
}
