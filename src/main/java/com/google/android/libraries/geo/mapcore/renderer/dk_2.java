package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;

import app.cache.CacheLabel;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import app.render.ValueSupplier;

import y9.o7_2;

/**
 * The map renderer: the {@link DrawContext} that drawables, tiles and labels see, plus the queues
 * of work other threads hand to the render thread. Tasks run on the render thread, at the start of
 * the next frame (urgent ones first, deferred ones after the frame); every post asks for a frame.
 * The GL drawing itself is done by the surface that calls {@link #onFrame}.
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

    /** Runs every queued task now, on the calling thread (used while the render thread is idle). */
    public void q() {
        runAll(urgentTasks);
        runAll(tasks);
        runAll(deferredTasks);
    }

    /**
     * One frame on the render thread: urgent and normal tasks, the frame callbacks, then the queued entity adds and
     * removes applied to {@code binsByType} (render context ordinal to its bin), then
     * {@code draw} (with the label batches emptied for it), then the deferred tasks.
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
            op.apply(getDrawableCache(), binsByType, supplier);
            op.release();
        }
        labels.b.clear();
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
