// Stand-in for the "gmm-jni" native snapping tracer (a native engine, not rebuilt here). It keeps
// the Java side's start/stop state and accepts the calls; the native engine's traces are not made.
package com.google.android.apps.gmm.location.navigation;

import java.util.concurrent.atomic.AtomicLong;

import logging.NativeLoader;

/** Java face of the native snapping tracer, which traces raw fixes and guidance alerts. */
public final class SnappingTracerJni {
    public static final String LIBRARY = "gmm-jni";
    public static final NativeLoader logger = NativeLoader.create("SnappingTracerJni");
    private static final AtomicLong nextPointer = new AtomicLong(1L);

    /** The native tracer, or 0 while stopped. */
    public long nativePointer;

    public boolean isStarted() {
        return nativePointer != 0L;
    }

    public void stop() {
        if (nativePointer != 0L) {
            nativeDestroySnappingTracer(nativePointer);
            nativePointer = 0L;
        }
    }

    /** Creates a tracer with the map bias and the raw-location timeout; returns its pointer. */
    public static long nativeCreateSnappingTracer(int mode, float biasX, float biasY, long rawTimeout) {
        return nextPointer.getAndIncrement();
    }

    public static void nativeDestroySnappingTracer(long pointer) {
    }

    public void nativeOnRawLocation(long pointer, double latitude, double longitude, float accuracy, float speed,
            float bearing, String provider, long fixMillis) {
    }

    public void nativeOnRawLocationTimeout(long pointer, long nanos) {
    }

    /** Tells the tracer the travel mode changed (ignored while stopped). */
    public void onTravelModeChanged(app.imaging.RateValue travelMode, long now) {
    }

    public void nativeOnGuidanceAlertQueued(long pointer, byte[] alert, double latitude, double longitude, long now) {
    }

    public void nativeOnGuidanceAlertStarted(long pointer, byte[] step, long now) {
    }

    public void nativeOnGuidanceAlertEnded(long pointer, int reason, long now) {
    }

    public void nativeOnForegroundnessChanged(long pointer, boolean foreground, long now) {
    }
}
