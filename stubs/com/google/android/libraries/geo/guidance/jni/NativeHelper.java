// Stand-in for the guidance engine's native-library helper in "gmm-jni". No native library is
// loaded here: the load state only records that initialization ran (read by the tests).
package com.google.android.libraries.geo.guidance.jni;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeHelper {
    /** Holds the registered native exception class once initialization ran, else null. */
    public static final AtomicReference<Class<?>> loadState = new AtomicReference<>();

    private NativeHelper() {}

    public static void nativeInitClass() {}

    public static void nativeRegisterExceptionClass(Class<?> type) {
        loadState.set(type);
    }
}
