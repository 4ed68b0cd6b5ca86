package com.google.android.apps.gmm.offline.routing;

/**
 * A snaptile provider that the native road-graph engine can call back into.
 */
public interface NativeCapableSnaptileProvider {
    /**
     * Returns the native handle of this provider, or 0 when it has none.
     */
    long a();
}
