// Stand-in for the arrival manager inside the "gmm-jni" native library (the arrival engine behind
// ArrivalManagerJni). The stand-in library's JNI functions (stubs/native/gmm-jni.c) hand each
// native call of ArrivalManagerJni on to this class. No engine is loaded here: each manager keeps the last
// route and progress update it was sent and answers each progress update with an empty reply (no arrival
// state decided, no logged events). The kept updates (found by forHandle) are read by the tests: they are
// the one place the native boundary can be seen.
package com.google.android.apps.gmm.features.arrival.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeArrivalManager {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, NativeArrivalManager> MANAGERS = new ConcurrentHashMap<>();

    /** The last serialized route session sent with nativeOnRouteUpdate, or null. */
    public volatile byte[] lastRoute;
    /** The last progress update's serialized position and tracking messages, or null. */
    public volatile byte[] lastProgressPosition;
    public volatile byte[] lastProgressTracking;

    /** The manager behind a native handle, or null when the handle names none. */
    public static NativeArrivalManager forHandle(long handle) {
        return MANAGERS.get(handle);
    }

    /** nativeCreateArrivalManager: a new manager and its handle. */
    static long create() {
        long handle = NEXT_HANDLE.getAndIncrement();
        MANAGERS.put(handle, new NativeArrivalManager());
        return handle;
    }

    /** nativeDeleteArrivalManager: the manager is dropped; its handle names none after. */
    static void delete(long handle) {
        MANAGERS.remove(handle);
    }

    /** nativeOnRouteUpdate. */
    static void onRouteUpdate(long handle, byte[] localRoutePb) {
        MANAGERS.get(handle).lastRoute = localRoutePb;
    }

    /** nativeOnProgressUpdate: the reply is an empty serialized message, as no engine decides the arrival here. */
    static byte[] onProgressUpdate(long handle, byte[] ntpRouteTime, byte[] arrivalRegion) {
        NativeArrivalManager manager = MANAGERS.get(handle);
        manager.lastProgressPosition = ntpRouteTime;
        manager.lastProgressTracking = arrivalRegion;
        return new byte[0];
    }
}
