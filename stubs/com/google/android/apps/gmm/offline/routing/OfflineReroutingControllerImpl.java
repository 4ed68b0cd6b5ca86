// Stand-in for the offline rerouting controller of the "gmm-jni" native library (the offline
// road-graph and rerouting engine). No engine is loaded here: the controller holds the road-graph
// tiles it is given and answers every offline route request with an empty response.
package com.google.android.apps.gmm.offline.routing;

import app.routing.BelteTorTileNative;
import app.routing.NativeSnaptileDecoder;

import java.util.concurrent.atomic.AtomicLong;

public final class OfflineReroutingControllerImpl implements NativeSnaptileDecoder, BelteTorTileNative {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final byte[] EMPTY = new byte[0];

    /** Set once the expensive initialization has been run. */
    public boolean a;
    /** Handle of this controller, passed back to the native calls. */
    public final long b;

    public final Object userDirectory;
    public byte[] roadGraphTile;
    public int tileLevel;
    public long expirySeconds;
    public long tileWorkSeconds;
    public int openTileWork;
    public boolean initialized;

    public OfflineReroutingControllerImpl(Object userDirectory) {
        this.userDirectory = userDirectory;
        this.b = NEXT_HANDLE.getAndIncrement();
    }

    /** The stand-in has no native class to initialize. */
    public static boolean nativeInitClass() {
        return true;
    }

    @Override
    public long a() {
        return b;
    }

    /** Stores a road-graph tile with its level and its expiry in epoch seconds. */
    public synchronized void b(byte[] tile, int level, long expiry) {
        this.roadGraphTile = tile;
        this.tileLevel = level;
        this.expirySeconds = expiry;
    }

    /** Drops the stored tile once the given time is past its expiry. */
    public synchronized void c(long epochSecond) {
        this.tileWorkSeconds = epochSecond;
        if (roadGraphTile != null && epochSecond >= expirySeconds) {
            roadGraphTile = null;
        }
    }

    /** The tile work at the given time, as {@link #c(long)}. */
    public void d(long epochSecond) {
        c(epochSecond);
    }

    /** Answers an offline route request; without an engine no route is found. */
    public byte[] e(byte[] request) {
        return EMPTY;
    }

    @Override
    public byte[] decode(byte[] graphTile, byte[] snaptilesRoadSegmentPropertiesTile, byte[] snaptilesTravelEdgesTile,
            byte[] snaptilesJunctionNamesTile, int offsetMeters) {
        return EMPTY;
    }

    @Override
    public synchronized void nativeBeginBelteTorTileWork(long handle) {
        openTileWork++;
    }

    @Override
    public synchronized void nativeEndBelteTorTileWork(long handle) {
        if (openTileWork > 0) {
            openTileWork--;
        }
    }

    @Override
    public synchronized void nativePerformExpensiveInitialization(long handle) {
        initialized = true;
    }
}
