package tracing;

import app.core3.Preconditions;
import android.os.Looper;

/** The thread check the indoor cache's start and stop make: they run on the main thread. */
public final class Tracing {
    public static final Tracing instance = new Tracing();

    /** Marks a frame's label refresh in the system trace (TileUpdateListener). */
    public void record() {
        android.os.Trace.beginSection("TileUpdateListener.refreshTiles");
        android.os.Trace.endSection();
    }

    public void verify() {
        Preconditions.checkState(Looper.getMainLooper() == Looper.myLooper());
    }
}
