package app.render;

import android.os.SystemClock;

import com.google.android.libraries.geo.mapcore.internal.model.g_2;
import com.google.android.libraries.geo.mapcore.renderer.bw_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.pk.c0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import java.util.ArrayList;
import java.util.List;

import app.animation.Animatable;
import app.animation.MatrixAnimator;
import app.camera.MapCamera;
import app.map.api.Lifecycle2;
import app.map.api.TileFactory;
import app.messages4.BlobMessage;
import app.messages4.BlobMessageBuilder;
import app.messages4.BlobSpec;
import app.messages4.RouteRequest;
import app.messages4.SensorReading;
import app.plugin.ServiceHolder;
import callbacks.RenderCallbacks;
import collect.DefaultState;
import labels.RenderHost;
import map.render.CameraController;
import map.render.InputListener;
import media.util.ConstantMaps;

/**
 * The base of the map's GL renderables built by RenderableManager (StaticRenderer,
 * TransformableLayer): it holds what the manager builds them with, and once shown it builds its
 * polyline through buildRenderable, whose line batches' states are its children.
 *
 * <p>The segments: resolveSegments gives the header's byte fields (start, waypoint, via) that hold
 * points, each packed as its reader (c0_2) reads it. addSegment appends one segment to the blob as
 * one BlobSpec item: coordinates the segment's bytes (flag 1), pointCount its point count (2),
 * widthCode the accuracy (16), typeCode the sample rate (32) and priority the batch size (2048);
 * its style is the blob's default style index, the camera controller its line batch's filter.
 *
 * <p>Its lifecycle, as RenderableManager calls it (Lifecycle2): onDestroy when it is put in the
 * manager's set (shown) builds and attaches it; onTick at each of the manager's ticks applies
 * its pending transform; onStart3 (hidden) detaches it; onRelease (destroyed) resets it.
 */
public abstract class RenderableBase implements Lifecycle2 {
    public boolean ready;

    public final SensorReading reading;
    public final c0_2 sizer;
    public final TileFactory provider;
    public final RenderCallbacks callbacks;
    /** The style it is drawn in; a new one (reporting.DispatchTask kind 16, MapOverlayImpl.addLayer) rebuilds it (update). */
    public CameraController camera;
    public final Viewport viewport;
    public final ServiceHolder services;
    public final dk_2 renderConfig;
    public final MapCamera mapCamera;
    public final RenderTaskQueue taskQueue;
    public final RenderableManager manager;
    public final boolean debug;
    public final RenderHost host;
    /** The area its segments are drawn in; its c is the reading's accuracy. */
    public final g_2 region = new g_2(null);
    public final n0_2 position = new n0_2();
    public final n0_2 center = position;
    public final DoublePassRenderable renderable;
    public final MatrixAnimator animator = new MatrixAnimator();
    public PolylineRenderable polyline;
    public boolean attached;
    public final List<InputListener> listeners = new ArrayList<>();
    private final List<Animatable> children = new ArrayList<>();

    public RenderableBase(SensorReading reading, c0_2 sizer, TileFactory provider,
                          RenderCallbacks callbacks, CameraController camera, Viewport viewport,
                          ServiceHolder services, dk_2 renderConfig, MapCamera mapCamera,
                          RenderTaskQueue taskQueue, RenderableManager manager, boolean debug) {
        this.reading = reading;
        this.sizer = sizer;
        this.provider = provider;
        this.callbacks = callbacks;
        this.camera = camera;
        this.viewport = viewport;
        this.services = services;
        this.renderConfig = renderConfig;
        this.mapCamera = mapCamera;
        this.taskQueue = taskQueue;
        this.manager = manager;
        this.debug = debug;
        this.host = ((RenderEnvironment) services.secondary).host;
        this.region.c = reading.accuracy;
        this.renderable = new DoublePassRenderable(this, bw_2.CLIENT_INJECTED_DRAW_ORDER);
    }

    /** Builds the polyline of the reading's segments; null when there is none. */
    public abstract PolylineRenderable buildRenderable(RenderableBase request, ServiceHolder services,
            TileFactory provider, c0_2 sizer, g_2 region, SensorReading reading, CameraController camera);

    /** The header's byte fields that hold at least one point, in order: start, waypoint, via. */
    public static DefaultState resolveSegments(RouteRequest header, c0_2 sizer) {
        List<v2_2> segments = new ArrayList<>();
        for (v2_2 bytes : new v2_2[] {header.start, header.waypoint, header.via}) {
            if (bytes != null && sizer.a(bytes) > 0) {
                segments.add(bytes);
            }
        }
        return DefaultState.copyOf(segments);
    }

    /** Appends one segment to the blob as a BlobSpec item (the layout in the class comment). */
    public static void addSegment(BlobMessageBuilder blob, int size, v2_2 segment, CameraController camera,
            int accuracy, int batchSize, int sampleRate) {
        BlobSpec spec = new BlobSpec();
        spec.coordinates = segment;
        spec.pointCount = size;
        spec.widthCode = accuracy;
        spec.typeCode = sampleRate;
        spec.priority = batchSize;
        spec.flags = 1 | 2 | 16 | 32 | 2048;
        blob.r();
        BlobMessage message = (BlobMessage) blob.b;
        if (!((a2_2) message.items).a) {
            message.items = ConstantMaps.copyWithDoubledCapacity(message.items);
        }
        message.items.add(spec);
    }

    /** The states of its polyline's line batches, which move with it. */
    public final synchronized List<Animatable> getChildren() {
        return new ArrayList<>(children);
    }

    /** Applies a pending change of placement; the base has none of its own. */
    public void applyTransform() {
    }

    /** Puts the renderable back to its initial state: no polyline, no children, not attached. */
    public synchronized void reset() {
        drawChildren(false);
        polyline = null;
        children.clear();
        attached = false;
        ready = false;
    }

    /** Its style changed: not ready until the posted task marks it (DeferredTask kind 1); shown, it is built again in it. */
    public synchronized void update() {
        ready = false;
        if (attached) {
            drawChildren(false);
            attach();
        }
    }

    /** Runs the task on the renderer's thread, at its next frame. */
    public void post(Runnable task) {
        taskQueue.postTask(task);
    }

    private void attach() {
        PolylineRenderable built = buildRenderable(this, services, provider, sizer, region, reading, camera);
        synchronized (this) {
            polyline = built;
            children.clear();
            if (built != null) {
                for (int i = 0; i < built.lineList.count; i++) {
                    children.add(((LineBatch) built.lineList.get(i)).glState);
                }
            }
            attached = true;
            drawChildren(true);
        }
        host.invalidate();
    }

    /** Hands its line strips to the renderer's bins (shown) or takes them out (hidden, reset), once each way. */
    private void drawChildren(boolean shown) {
        if (renderConfig != null && attached) {
            for (Animatable child : children) {
                if (shown) {
                    renderConfig.addEntity(child);
                } else {
                    renderConfig.removeEntity(child);
                }
            }
        }
    }

    private void detach() {
        synchronized (this) {
            drawChildren(false);
            attached = false;
        }
        host.invalidate();
    }

    @Override
    public void onDestroy() {
        attach();
    }

    @Override
    public void onTick() {
        renderable.onFrame(SystemClock.uptimeMillis());
    }

    @Override
    public void onStart3() {
        detach();
    }

    @Override
    public void onRelease() {
        reset();
        host.invalidate();
    }

    // OverlayLayer, as its subclasses are: shown and hidden through RenderableManager.
    public void onStart() {
    }

    public void onRemove() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void addListener(InputListener listener) {
        listeners.add(listener);
    }

    public v0_2 getProto() {
        return reading;
    }
}
