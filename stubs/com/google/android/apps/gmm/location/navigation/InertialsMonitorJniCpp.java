// Stand-in for the "gmm-jni" native inertials monitor (a native engine, not rebuilt here). It keeps
// the start/stop state and accepts the inputs; with no engine it produces no inertials events or
// states (null answers, which the callers treat as "nothing to post").
package com.google.android.apps.gmm.location.navigation;

import v4.InertialsMonitorJni;

/** Java face of the native inertials monitor. */
public final class InertialsMonitorJniCpp implements InertialsMonitorJni {
    private boolean started;
    private byte[] config;
    private boolean highRate;

    public boolean isStarted() {
        return started;
    }

    /** Starts the engine with its serialized config; highRate asks for fast sensor sampling. */
    public void start(byte[] config, boolean highRate) {
        this.config = config;
        this.highRate = highRate;
        this.started = true;
    }

    public void stop() {
        this.started = false;
    }

    /** Feeds a location fix; returns a serialized inertials event, or null when there is none. */
    public byte[] onLocation(long now, long fixMillis, String provider, int x, int y, float accuracy, float speed,
            float speedAccuracy, float bearing, float bearingAccuracy, float fieldStrength) {
        return null;
    }

    /** Feeds a summary of inertial sensor readings; returns a serialized event, or null. */
    public byte[] onInertialsSummary(long now, long startMillis, long endMillis, float accelX, float accelY,
            float accelZ, float accelVariance, boolean stationary, float gyroX, float gyroY, float gyroZ,
            float gyroVariance, float magX, float magY, float magZ, float pressure, float pressureVariance) {
        return null;
    }

    /** The engine's serialized inertial state, or null when it has none. */
    public byte[] getInertialState() {
        return null;
    }

    public void onSnappedLocation(long fixMillis, double latitude, double longitude, double heading,
            double headingAccuracy, boolean onRoute, boolean known) {
    }
}
