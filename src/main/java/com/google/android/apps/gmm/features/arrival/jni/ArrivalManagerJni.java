/*
 * Holds a lazily created native arrival manager and declares the native calls that operate on it.
 * getNativeHandle waits for the native library, creates the manager once under the object's lock,
 * and returns the same handle afterwards; finalize deletes it. The route, progress, start and stop
 * calls each take the handle as an argument.
 */
package com.google.android.apps.gmm.features.arrival.jni;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.io.Closeable;

import app.nativeinit.NativeInitCheck;

import app.tracing.Tracer;

/**
 * Bridge to the native arrival manager.
 */
public final class ArrivalManagerJni {
    public static final bx_2 nativeLibrary = NativeHelper.initAsync(NativeInitCheck.ARRIVAL);
    /**
     * Zero means no native manager exists. It is set on the first getNativeHandle and reset to
     * zero after deletion.
     */
    public long nativeHandle;

    /** Returns the native arrival manager, creating it on first use. */
    public final synchronized long getNativeHandle() {
        try {
            if (nativeHandle == 0) {
                // The trace span covers only the creation path; closing it can throw IOException,
                // which the outer catch rethrows.
                try (Closeable traceCreate = Tracer.startSpan("ArrivalManagerJni.nativeCreateArrivalManager")) {
                    // Loading started asynchronously when the class initialized; the native create
                    // call needs that library loaded.
                    NativeHelper.awaitInit(nativeLibrary);
                    nativeHandle = nativeCreateArrivalManager();
                }
            }
            return nativeHandle;
        } catch (Throwable thrown) {
            // Checked exceptions, including the span's IOException, propagate unchanged. The throw
            // only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /** Deletes the native arrival manager, if one was created. */
    @Override
    protected void finalize() throws Throwable {
        try {
            if (nativeHandle != 0) {
                nativeDeleteArrivalManager(nativeHandle);
                // Zeroing keeps a later pass through finalize from deleting the same handle again.
                nativeHandle = 0;
            }
        } finally {
            super.finalize();
        }
    }

    private native long nativeCreateArrivalManager();

    private native void nativeDeleteArrivalManager(long nativeHandle);

    public native void nativeOnRouteUpdate(
            long nativeHandle, byte[] localRoutePb);

    public native byte[] nativeOnProgressUpdate(
            long nativeHandle, byte[] ntpRouteTime, byte[] arrivalRegion);

    public native boolean nativeStart(
            long nativeHandle, byte[] arrivalManagerConfig);

    public native void nativeStop(
            long nativeHandle);

    public static native boolean nativeInitClass();

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable escapes
        // without being wrapped or declared.
        throw (T) thrown;
    }

}
