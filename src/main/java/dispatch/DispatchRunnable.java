package dispatch;

import android.os.Trace;

import app.camera.MapCamera;
import app.render.RenderTaskQueue;
import tilecache.TileCache2;
import tracing.TraceSection;
import tracing.Tracer;

/**
 * Runnable that performs one of several deferred tasks, chosen by {@link #kind}.
 */
// Kind 3 (the indoor cache's camera tracking) stays here; the other kinds, with the helpers and
// constructors only they use, moved, same lines, to DispatchRunnableKinds (out of the build) under
// the kind-switched rule: nothing in the build makes them.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. What the three object fields must hold depends on this value.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                TraceSection section = Tracer.begin("PhoenixIndoorMapControllerImpl.CameraTrackingRunnable.run");
                try {
                    ((RenderTaskQueue) this.tertiary).remove(this);
                    ((TileCache2) this.secondary).requestTiles((MapCamera) this.primary); // Join: update(MapCamera) is TileCache2.requestTiles, its one (MapCamera) member
                } catch (Throwable th) {
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                    }
                    throw rethrow(th);
                }
                if (section != null) {
                    Trace.endSection();
                }
                return;
            }
            default:
                throw new AssertionError("DispatchRunnable kind waits in DispatchRunnableKinds: " + kind);
        }
    }

    /**
     * Kind 3: the camera goes in primary, the cache in secondary and the queue in tertiary,
     * matching the casts in run.
     */
    public DispatchRunnable(TileCache2 cache, MapCamera camera, RenderTaskQueue queue) {
        kind = 3;
        secondary = cache;
        primary = camera;
        tertiary = queue;
    }

    /** Rethrows any throwable without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
