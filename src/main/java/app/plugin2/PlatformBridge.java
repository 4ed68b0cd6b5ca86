package app.plugin2;

import app.future.ExecutorWrapper;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import java.util.concurrent.Executor;

import app.render.RenderTaskQueue;

import app.util7.Provider;

import app.ads.BadgeListener;

import app.route3.ScaleUpdater;

/**
 * The map renderer's bridge: {@code primary} provides the renderer's task queue (an
 * app.render.RenderTaskQueue: its tasks and renderer run on the render thread), {@code secondary} the listener made ready before them.
 * (The other kinds of this once kind-switched class moved to their own classes in this package.)
 */
public final class PlatformBridge {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * ensureInitialized runs first so the listener is ready before the controller's task queue is
     * used. The same holds for flushRendererTasks and renderMarker.
     */
    public void postOnRenderThread(Runnable runnable) {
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

    public PlatformBridge(Provider controllerHolder, Provider listenerHolder, Executor executor) {
        this.tag = 11;
        this.primary = controllerHolder;
        this.secondary = listenerHolder;
        new ExecutorWrapper(executor);
    }
}
