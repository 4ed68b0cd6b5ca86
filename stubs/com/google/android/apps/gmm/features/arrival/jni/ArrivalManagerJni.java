// Stand-in for the arrival manager of the "gmm-jni" native library (the arrival engine behind the
// first-commit ArrivalManagerJni, which stays out of the build). No engine is loaded here: the
// stand-in keeps the last route and progress update it was sent and answers each progress update with an empty reply
// (no arrival state decided, no logged events).
package com.google.android.apps.gmm.features.arrival.jni;

import java.util.concurrent.atomic.AtomicLong;

public final class ArrivalManagerJni {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    public long nativeHandle;
    /** The last serialized route session sent with nativeOnRouteUpdate, or null. */
    public byte[] lastRoute;
    /** The last progress update's serialized position and tracking messages, or null. */
    public byte[] lastProgressPosition;
    public byte[] lastProgressTracking;

    /** Returns this manager's handle, creating it on first use. */
    public final synchronized long getNativeHandle() {
        if (nativeHandle == 0) {
            nativeHandle = NEXT_HANDLE.getAndIncrement();
        }
        return nativeHandle;
    }

    public synchronized void nativeOnRouteUpdate(long nativeHandle, byte[] localRoutePb) {
        this.lastRoute = localRoutePb;
    }

    /** The reply is an empty serialized message: no engine decides the arrival here. */
    public synchronized byte[] nativeOnProgressUpdate(long nativeHandle, byte[] ntpRouteTime, byte[] arrivalRegion) {
        this.lastProgressPosition = ntpRouteTime;
        this.lastProgressTracking = arrivalRegion;
        return new byte[0];
    }

    /** The stand-in has no native class to initialize. */
    public static boolean nativeInitClass() {
        return true;
    }
}
