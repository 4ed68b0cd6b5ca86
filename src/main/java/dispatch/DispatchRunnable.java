package dispatch;

import app.messages4.Placeholder;
import app.proto11.Request;
import app.values2.LongId;
import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.rh.he_2;
import java.util.HashMap;
import linestyle.LongValue;

import android.os.Trace;

import app.camera.MapCamera;
import app.render.RenderTaskQueue;
import tilecache.TileCache2;
import tracing.TraceSection;
import tracing.Tracer;

/**
 * Runnable that performs one of several deferred tasks, chosen by {@link #kind}.
 */
// Kind 3 (the indoor cache's camera tracking) and kinds 8 and 9 (the labeler's callouts and hints) are here; the other kinds, with the helpers and
// constructors only they use, are in DispatchRunnableKinds (out of the build): nothing in the build
// makes them.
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
                    ((TileCache2) this.secondary).requestTiles((MapCamera) this.primary);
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
            case 8:
                addCalloutCandidate();
                return;
            case 9:
                addLabelingHint();
                return;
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

    /** Kinds 8 and 9 (MapRendererController's callout candidates and labeling hints): the engine, the key, the message. */
    public DispatchRunnable(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    private final void addCalloutCandidate() {
        he_2 labeler = (he_2) this.primary;
        LongId key = (LongId) this.secondary;
        v0_2 value = (Request) this.tertiary;
        HashMap calloutMap = labeler.o;
        if (!calloutMap.containsKey(key)) {
            SharedLabelerJni jni = labeler.h;
            jni.getClass();
            byte[] bs = value.l();
            // The id returned by native code is kept in both directions, so keys and ids can each
            // be looked up from the other. A key already present is not added again.
            Long calloutId = jni.nativeAddCalloutCandidate(jni.nativeHandle, bs);
            calloutMap.put(key, calloutId);
            labeler.q.put(calloutId, key);
        }
        synchronized (labeler) {
            // The counter is decremented once per run under the labeler's monitor, whether or not
            // the key was new.
            labeler.z--;
        }
    }

    private final void addLabelingHint() {
        he_2 labeler = (he_2) this.primary;
        LongValue key = (LongValue) this.secondary;
        v0_2 value = (Placeholder) this.tertiary;
        HashMap hintMap = labeler.p;
        if (!hintMap.containsKey(key)) {
            SharedLabelerJni jni = labeler.h;
            jni.getClass();
            byte[] bs = value.l();
            hintMap.put(key, jni.nativeAddLabelingHint(jni.nativeHandle, bs));
        }
        synchronized (labeler) {
            // Decremented once per run, as for callouts, even when the hint key is already
            // present.
            labeler.z--;
        }
    }

    /** Rethrows any throwable without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
