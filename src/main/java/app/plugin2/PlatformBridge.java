package app.plugin2;

import android.util.DisplayMetrics;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.StrictMode;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import app.navigation.bridge2.ProtoStreams;
import ioutil.Closeables;
import logging.Logs;

import app.future.AsyncCallable;
import app.future.ExecutorWrapper;
import app.maps.util.MapsUtils;
import app.checks.Preconditions;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;

import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.camera.MapCamera;
import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;
import app.sqlite.ActionHandler;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.markers.Uninitialized;
import app.time.Clock;

import app.render.RenderTaskQueue;

import app.util7.Provider;

import app.ads.BadgeListener;

import app.route3.ScaleUpdater;

/**
 * Multi-purpose bridge whose behaviour depends on {@code tag}; the meaning of {@code primary} and
 * {@code secondary} is fixed by the constructor used. Here: tag 11, the map renderer's bridge
 * ({@code primary} provides the renderer's task queue, an app.render.RenderTaskQueue whose tasks and
 * renderer run on the render thread; {@code secondary} the listener made ready before them); tag 4,
 * the touch surface and its gesture handler; tag 12, the camera's limits (display metrics and the
 * camera's handler); tag 25, an async callable run under the span current where it was wrapped;
 * tag 18, the private file store; tags 6, 9, 10, 19, 20 and 28 (their constructors below: style
 * slots, a database with its query cancellation, a clock with recent entries, a value with its
 * thread, a list, string ids). The image loader's HTTP response handoff waits in PlatformBridgeKinds.
 * (The other kinds of this once kind-switched class moved to their own classes in this package.)
 */
public final class PlatformBridge implements AsyncCallable {
    public final int tag;
    public Object primary;
    public Object secondary;

    public PlatformBridge(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Maximum camera tilt allowed at the given zoom level.
    public static float maxTiltForZoom(float zoom) {
        if (zoom >= 13.5F) {
            return 65.0F;
        }
        if (zoom > 11.75F) {
            return (zoom + -11.75F) * 20.0F / 1.75F + 45.0F;
        }
        if (zoom > 10.0F) {
            return (zoom + -10.0F) * 15.0F / 1.75F + 30.0F;
        }
        return 30.0F;
    }

    public float clampZoom(float zoom) {
        float minZoom = ((v_2) ((MapCamera) ((ActionHandler) this.primary).target).viewState.get()).s; // Join: rendererState -> viewState, MapCamera's one AtomicReference state
        float upper = Math.min(21.0F, true == Float.isNaN(22.0F) ? 21.0F : 22.0F);
        float lower = Math.max(2.0F, true == Float.isNaN(minZoom) ? 2.0F : minZoom);
        float clamped = Math.max(lower, Math.min(zoom, upper));
        // A NaN zoom survives both Math.min and Math.max, so it would pass through unclamped
        // without this check.
        if (Float.isNaN(clamped)) {
            return lower;
        }
        return clamped;
    }

    public CameraPosition constrainPosition(CameraPosition position) {
        position.getClass();
        CameraPositionBuilder builder = new CameraPositionBuilder(position);
        h0_2 target = builder.target;
        if (target == null) {
            throw new IllegalStateException();
        }
        n0_2 point = n0_2.E(target);
        // Zoom is clamped before the target and the tilt limit are computed, because both depend
        // on the final zoom.
        float zoom = clampZoom(builder.getZoom());
        builder.setZoom(zoom);
        DisplayMetrics metrics = (DisplayMetrics) this.secondary;
        if (metrics != null) {
            // The screen height is passed in density-independent units, for example 1920 px / 3.0
            // = 640.
            point.k(point, zoom, metrics.heightPixels / metrics.density);
        } else {
            point.a = n0_2.i(point.a);
            point.b = n0_2.j(point.b);
            point.c = point.c;
        }
        builder.target = point.r();
        float maxTilt = maxTiltForZoom(zoom);
        // Tilt is limited to [0, maxTilt] for the clamped zoom. A NaN tilt survives min and max,
        // so it is mapped to 0 on the next line.
        float tilt = Math.max(0.0F, Math.min(builder.getTilt(), maxTilt));
        builder.setTilt(true == Float.isNaN(tilt) ? 0.0F : tilt);
        float bearing = builder.getBearing();
        // Normalize the bearing into [0, 360).
        builder.setBearing(!Float.isNaN(bearing) && !Float.isInfinite(bearing) ? bearing % 360.0F + (bearing < 0.0F ? 360 : 0) : 0.0F);
        builder.anchor = builder.getAnchor(); // Join: lookAhead/getLookAhead -> anchor/getAnchor, the builder's NormalizedPoint that build() requires
        return builder.build();
    }

    /**
     * ensureInitialized runs first so the listener is ready before the controller's task queue is
     * used. The same holds for flushRendererTasks and renderMarker.
     */
    public void runOnRenderer(Runnable runnable) {
        ensureInitialized();
        ((RenderTaskQueue) ((Provider) this.primary).get()).postTask(runnable);
    }

    public void flushRendererTasks() {
        ensureInitialized();
        ((RenderTaskQueue) ((Provider) this.primary).get()).flushTasks();
    }

    public final void renderMarker(ScaleUpdater scaleUpdater) {
        ensureInitialized();
        ((dk_2) ((RenderTaskQueue) ((Provider) this.primary).get()).rendererProvider.get()).z(scaleUpdater);
    }

    /** Has the renderer draw a frame with what changed (ScaleUpdater's route line width and tilt). */
    public final void pauseRendering() {
        ensureInitialized();
        ((RenderTaskQueue) ((Provider) this.primary).get()).stopRendering();
    }

    public final void ensureInitialized() {
        ((BadgeListener) ((Provider) this.secondary).get()).ensureReady();
    }

    /**
     * The previous span is restored on both the throwing path and the normal path. The result is
     * checked only after a normal return.
     */
    @Override
    public final bx_2 call() {
        Span span = (Span) this.primary;
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        bx_2 future;
        try {
            future = ((AsyncCallable) this.secondary).call();
        } catch (Throwable th) {
            try {
                TraceErrors.record(th);
                throw th;
            } finally {
                Checks.swap(options, previous);
            }
        }
        Checks.swap(options, previous);
        Preconditions.checkExpression("wrapInTrace(...)", future);
        return future;
    }

    /** Only tag 25 has its own text here (tag 5's, a priority row's strengths, is in PriorityRowStrengths). */
    @Override
    public final String toString() {
        int i = this.tag;
        if (i != 25) {
            return super.toString();
        }
        return MapsUtils.concatObjectPair((byte) 14, (AsyncCallable) this.secondary, "propagating=[", "]"); // Join: MapsUtils.formatList -> concatObjectPair (same (byte, Object, prefix, suffix) form)
    }

    /**
     * The flag only selects this overload. Note that the argument order is secondary first, then
     * primary.
     */
    public PlatformBridge(int tag, Object secondary, Object primary, boolean swapped) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    public PlatformBridge(Provider controllerHolder, Provider listenerHolder, Executor executor) {
        this.tag = 11;
        this.primary = controllerHolder;
        this.secondary = listenerHolder;
        new ExecutorWrapper(executor);
    }

    /**
     * Tag 28 starts ids at 0, tag 13 leaves both fields null, and every other tag marks both
     * fields as uninitialized.
     */
    public PlatformBridge(int tag) {
        this.tag = tag;
        switch (tag) {
            case 13:
                return;
            case 28:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            default:
                this.secondary = this.primary = Uninitialized.VALUE;
                return;
        }
    }

    public PlatformBridge(SQLiteDatabase database) {
        this.tag = 9;
        this.secondary = database;
        this.primary = new CancellationSignal();
    }

    public PlatformBridge(Clock clock) {
        this.tag = 10;
        this.primary = new ArrayDeque<>(12);
        clock.getClass();
        this.secondary = clock;
    }

    public PlatformBridge(List list) {
        this.tag = 20;
        this.primary = list;
    }

    /**
     * Records the thread that created this bridge.
     */
    public PlatformBridge(Object value) {
        this.tag = 19;
        this.primary = value;
        this.secondary = Thread.currentThread();
    }

    public final int getOrCreateId(String str) {
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        Preconditions.checkParameter("<this>", ids);
        Integer num = (Integer) ids.get(str);
        if (num != null) {
            return num;
        }
        int id;
        // Re-check under the lock so that each key gets exactly one id.
        synchronized (ids) {
            Integer num2 = (Integer) ids.get(str);
            if (num2 != null) {
                id = num2;
            } else {
                id = ((AtomicInteger) this.secondary).getAndIncrement();
                ids.putIfAbsent(str, id);
            }
        }
        return id;
    }

    public PlatformBridge(Context context) {
        this.tag = 18;
        ProtoStreams streams = ProtoStreams.INSTANCE;
        this.primary = context;
        this.secondary = streams;
    }

    /**
     * Synchronized on the same instance as writeFileBytes, so a read never sees a half-written
     * file from this bridge.
     */
    public final synchronized byte[] readFileBytes(String str) {
        ((ProtoStreams) this.secondary).getClass();
        // Disk reads are allowed for this call only. The previous policy is restored in finally,
        // even when the read fails.
        StrictMode.ThreadPolicy policy = ProtoStreams.allowDiskReads();
        byte[] bArr = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                // A missing file makes openFileInput throw FileNotFoundException, which is an
                // IOException. The method then returns null after a harmless deleteFile.
                fileInputStream = ((Context) this.primary).openFileInput(str);
                if (fileInputStream != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr2 = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(bArr2, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr2, 0, read);
                    }
                    bArr = byteArrayOutputStream.toByteArray();
                }
            } catch (IOException unused) {
                // Unreadable file: drop it.
                ((Context) this.primary).deleteFile(str);
            }
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(fileInputStream);
        }
        return bArr;
    }

    /**
     * A null array deletes the file instead of writing it.
     */
    public final synchronized void writeFileBytes(String str, byte[] bArr) {
        if (bArr == null) {
            ((ProtoStreams) this.secondary).getClass();
            Logs.isLoggable(5, "a");
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            try {
                ((Context) this.primary).deleteFile(str);
            } finally {
                ((ProtoStreams) this.secondary).getClass();
                ProtoStreams.restore(policy);
            }
            return;
        }
        ((ProtoStreams) this.secondary).getClass();
        Logs.isLoggable(5, "a");
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        OutputStream outputStream = null;
        try {
            // Mode 0 has no append flag, so each write replaces the whole file. A failed write
            // deletes the file rather than leaving it partial.
            outputStream = ((Context) this.primary).openFileOutput(str, 0);
            outputStream.write(bArr);
        } catch (IOException unused) {
            ((Context) this.primary).deleteFile(str);
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(outputStream);
        }
    }
}
