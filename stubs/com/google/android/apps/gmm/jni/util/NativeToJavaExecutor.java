// Stand-in for the native-to-Java executor bridge of the "gmm-jni" native library (the tree names it
// only in app.nativeinit.NativeInitCheck). No native library is loaded here, so there is no native
// class to initialize.
package com.google.android.apps.gmm.jni.util;

public final class NativeToJavaExecutor {
    private NativeToJavaExecutor() {}

    public static boolean nativeInitClass() {
        return true;
    }
}
