// Stand-in for the route decoration API of the "gmm-jni" native library (the decoration engine
// behind DecorationApiImpl, which the tree does not hold). No engine is loaded here: the handle
// starts at 0 and each triggered event's serialized bytes are kept as the last event, so nothing
// is decorated.
package com.google.android.libraries.geo.navcore.decoration.impl;

public final class DecorationApiImpl implements nav.mode.h_2 {
    /** The native handle (0: no engine). */
    public long a;
    /** The last event sent with nativeTriggerEvent, or null. */
    public byte[] lastEvent;

    public synchronized void nativeTriggerEvent(long handle, byte[] event) {
        this.lastEvent = event;
    }

    /** The listener registered for decoration events (the route-decoration session) and its executor. */
    public Object listener;
    public java.util.concurrent.Executor listenerExecutor;

    public synchronized void a(Object listener, java.util.concurrent.Executor executor) {
        this.listener = listener;
        this.listenerExecutor = executor;
    }
}
