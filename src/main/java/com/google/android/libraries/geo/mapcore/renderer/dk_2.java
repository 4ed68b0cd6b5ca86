package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;

import app.cache.CacheLabel;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import app.render.ValueSupplier;

import y9.k2_2;
import y9.o7_2;

/**
 * The map renderer: the {@link DrawContext} that drawables, tiles and labels see, plus the queues
 * of work other threads hand to the render thread. Tasks run on the render thread, at the start of
 * the next frame (urgent ones first, deferred ones after the frame); every post asks for a frame.
 * The GL drawing is done by the surface that calls {@link #onFrame}, or by {@link #drawFrame}: the
 * renderer's own bins drawn through its {@link #camera}, tiles with the draw state the surface's GL
 * context makes ({@link #onSurfaceCreated}), then the frame's label batches ({@link #labels}).
 */
public class dk_2 extends DrawContext {
    public final Context context;
    /** The kt.ClearcutController the renderer logs its metrics to. */
    public final Object clearcut;
    /** The renderer's settings source (a SettingsProvider). */
    public final Object settings;
    /** The tile source the map was configured with. */
    public final CacheLabel tileSource;
    private final ConcurrentLinkedQueue<Runnable> urgentTasks = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<Runnable> deferredTasks = new ConcurrentLinkedQueue<>();
    /** Run on the render thread at every frame, after the tasks (camera followers, scale updates). */
    private final CopyOnWriteArrayList<Runnable> frameCallbacks = new CopyOnWriteArrayList<>();
    /** The queued entity adds and removes, applied at each frame. */
    private final EntityBuffer entities;
    /** The label batcher labels draw themselves into during a frame's draw; emptied at each frame's start. */
    public final LabelRenderer labels = new LabelRenderer();
    /** Called when a frame is wanted (the surface's requestRender); may be null. */
    public volatile Runnable renderRequester;
    /** The render thread, once the first frame ran on it. */
    private volatile Thread renderThread;
    /** The renderer's own bins, one a render context (by ordinal), sorted by order key; a frame given no bins uses them. */
    public final o7_2 bins = k2_2.R(new SortedRenderBin(new EntityComparator(0)), new SortedRenderBin(new EntityComparator(0)),
            new SortedRenderBin(new EntityComparator(0)));
    /** The camera {@link #drawFrame} draws through (the map's camera); null draws nothing. */
    public volatile u_2 camera;
    /** The tile program and unit square, made with the surface's GL context; null before. */
    private volatile DrawState tileDrawState;

    /** The tile vertex shader: the unit square's corner through the tile's matrix. */
    static final String TILE_VERTEX_SHADER =
            "uniform mat4 uMvpMatrix;\nattribute vec2 aPosition;\n"
            + "void main() {\n  gl_Position = uMvpMatrix * vec4(aPosition, 0.0, 1.0);\n}\n";
    /** The tile fragment shader: the map's plain land colour. */
    static final String TILE_FRAGMENT_SHADER =
            "precision mediump float;\nvoid main() {\n  gl_FragColor = vec4(0.94, 0.93, 0.91, 1.0);\n}\n";

    public dk_2(Context context, Object clearcut, Object settings, CacheLabel tileSource) {
        this(context, clearcut, settings, tileSource, new EntityQueueBuffer(), new Runnable[1]);
    }

    private dk_2(Context context, Object clearcut, Object settings, CacheLabel tileSource,
                 EntityBuffer entities, Runnable[] redraw) {
        // The tile draw state needs a GL context: the surface makes it when it is created.
        super(new GlState(), null, new TextureCache(context.getResources()), entities, false, () -> redraw[0].run());
        redraw[0] = this::U;
        this.entities = entities;
        this.context = context;
        this.clearcut = clearcut;
        this.settings = settings;
        this.tileSource = tileSource;
    }

    @Override
    public DrawState drawState() {
        return tileDrawState;
    }

    /**
     * The surface's GL context is current (on the render thread): makes the tile draw state, the
     * tile program (its one attribute, the position, at location 0) and the unit square's vertex
     * buffer, four corners of two floats drawn as a triangle strip.
     */
    public void onSurfaceCreated() {
        GlState glState = getDrawableCache();
        int program = glState.createProgram(TILE_VERTEX_SHADER, TILE_FRAGMENT_SHADER, null);
        int[] buffers = new int[1];
        android.opengl.GLES20.glGenBuffers(1, buffers, 0);
        float[] square = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
        java.nio.FloatBuffer data = java.nio.ByteBuffer.allocateDirect(square.length * 4)
                .order(java.nio.ByteOrder.nativeOrder()).asFloatBuffer().put(square);
        data.position(0);
        // 34962 is GL_ARRAY_BUFFER, 35044 GL_STATIC_DRAW.
        android.opengl.GLES20.glBindBuffer(34962, buffers[0]);
        android.opengl.GLES20.glBufferData(34962, square.length * 4, data, 35044);
        android.opengl.GLES20.glBindBuffer(34962, 0);
        tileDrawState = new DrawState(glState, program, buffers[0],
                android.opengl.GLES20.glGetUniformLocation(program, "uMvpMatrix"));
    }

    /**
     * One frame of the surface: {@link #onFrame} on the renderer's own bins, drawing each bin in
     * render-context order through the frame's camera (the {@link #camera}'s latest render state).
     */
    public void drawFrame() {
        onFrame(null, null, () -> {
            u_2 camera = this.camera;
            if (camera == null || camera.e.get() == null) {
                return;
            }
            GlyphRasterizer control = new GlyphRasterizer();
            control.camera = camera;
            control.cameraState.set(frameCamera(camera));
            for (int i = 0; i < bins.size(); i++) {
                ((SortedRenderBin) bins.get(i)).draw(control);
            }
            // The labels the labelers' contexts drew into the label batcher this frame, above the map.
            labels.draw(getDrawableCache(), control);
        });
    }

    /**
     * The frame's camera as the drawing code reads it, from the camera's render state: its
     * pixel-space matrix (x and y times depth, depth) turned into clip space, and that matrix's
     * inverse; the scale is pixels per world unit at the target.
     */
    static Builder frameCamera(u_2 camera) {
        v_2 state = (v_2) camera.e.get();
        Builder frame = new Builder();
        frame.width = Math.max(state.b, 1);
        frame.height = Math.max(state.c, 1);
        frame.centerX = state.h;
        frame.centerY = state.i;
        frame.tilt = state.a.tilt;
        frame.bearing = state.a.bearing;
        frame.fieldOfView = camera.D();
        frame.scale = state.r * frame.height / state.q;
        // Clip x = 2 x / width - 1 and y = 1 - 2 y / height, both times depth (column-major).
        float[] toClip = new float[16];
        toClip[0] = 2.0f / frame.width;
        toClip[5] = -2.0f / frame.height;
        toClip[12] = -1.0f;
        toClip[13] = 1.0f;
        toClip[15] = 1.0f;
        android.opengl.Matrix.multiplyMM(frame.viewProjectionMatrix, 0, toClip, 0, state.x, 0);
        android.opengl.Matrix.invertM(frame.inverseViewMatrix, 0, state.x, 0);
        return frame;
    }

    /** The renderer's pick session: taps and long presses queued for picking at the next frames. */
    private final app.render.PickSession pickSession = new app.render.PickSession();

    /** The pick session touches are queued on (MapPickerController.handleInput). */
    public app.render.PickSession c() {
        return pickSession;
    }

    /** Asks for a new frame. */
    public void U() {
        Runnable requester = renderRequester;
        if (requester != null) {
            requester.run();
        }
    }

    /** Runs {@code task} on the render thread at the start of the next frame. */
    public void n(Runnable task) {
        tasks.add(task);
        U();
    }

    /** Runs {@code task} on the render thread before the other tasks of the next frame. */
    public void o(Runnable task) {
        urgentTasks.add(task);
        U();
    }

    /** Runs {@code task} on the render thread after the next frame is drawn. */
    public void p(Runnable task) {
        deferredTasks.add(task);
        U();
    }

    /** Runs {@code task} now when called on the render thread, else as an urgent task. */
    public void l(Runnable task) {
        if (Thread.currentThread() == renderThread) {
            task.run();
        } else {
            o(task);
        }
    }

    /** Runs {@code callback} at every frame from the next one on, after the queued tasks. */
    public void z(Runnable callback) {
        frameCallbacks.add(callback);
        U();
    }

    /** Stops running {@code callback} at each frame. */
    public void A(Runnable callback) {
        frameCallbacks.remove(callback);
    }

    /** The labelers' render contexts (LabelController's, MapRendererController's), whose shown labels each frame draws. */
    public final java.util.List<labels.RenderContext> labelContexts = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Takes a labeler's render context (LabelController.initRenderer, MapRendererController.attachRenderer): its labels are drawn from the next frame on. */
    public void w(labels.RenderContext context) {
        synchronized (context) {
            context.ready = true;
        }
        // A labeler's new context takes the place of its last one.
        labelContexts.removeIf(other -> other.host == context.host);
        labelContexts.add(context);
        U();
    }

    /** Runs every queued task now, on the calling thread (used while the render thread is idle). */
    public void q() {
        runAll(urgentTasks);
        runAll(tasks);
        runAll(deferredTasks);
    }

    /**
     * One frame on the render thread: urgent and normal tasks, the frame callbacks, then the queued entity adds and
     * removes applied to {@code binsByType} (render context ordinal to its bin; null: the renderer's own), then
     * the labeler's shown labels into the emptied label batches, then {@code draw}, then the deferred tasks.
     */
    public void onFrame(o7_2 binsByType, ValueSupplier supplier, Runnable draw) {
        renderThread = Thread.currentThread();
        bi_2.markRenderThread();
        runAll(urgentTasks);
        runAll(tasks);
        for (Runnable callback : frameCallbacks) {
            callback.run();
        }
        Operation op;
        while ((op = entities.poll()) != null) {
            op.apply(getDrawableCache(), binsByType != null ? binsByType : bins, supplier);
            op.release();
        }
        labels.b.clear();
        for (labels.RenderContext labelContext : labelContexts) {
            labelContext.drawLabels();
        }
        if (draw != null) {
            draw.run();
        }
        runAll(deferredTasks);
    }

    /** Drops a queued task that has not run yet. */
    public void removeTask(Runnable task) {
        urgentTasks.remove(task);
        tasks.remove(task);
        deferredTasks.remove(task);
    }

    /** The focused building's level is below ground (r) or not (s): the indoor state asks for a frame to show it. */
    public volatile boolean underground;

    public void r() {
        underground = true;
        U();
    }

    public void s() {
        underground = false;
        U();
    }

    private static void runAll(ConcurrentLinkedQueue<Runnable> queue) {
        Runnable task;
        while ((task = queue.poll()) != null) {
            task.run();
        }
    }
}
