package app.plugin2;

import app.future.ExecutorWrapper;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.map.CameraController;

import app.util7.Provider;

import app.ads.BadgeListener;

import app.route3.ScaleUpdater;

import app.markers.Uninitialized;

/**
 * Multi-purpose bridge whose behaviour depends on {@code tag}; the meaning of
 * {@code primary} and {@code secondary} is fixed by the constructor used.
 */
public final class PlatformBridge {
    public final int tag;
    public Object primary;
    public Object secondary;

    public PlatformBridge(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * ensureInitialized runs first so the listener is ready before the controller's task queue is
     * used. The same holds for flushRendererTasks and renderMarker.
     */
    public void postOnRenderThread(Runnable runnable) {
        ensureInitialized();
        ((CameraController) ((Provider) this.primary).get()).taskQueue.post(runnable);
    }

    public void flushRendererTasks() {
        ensureInitialized();
        ((CameraController) ((Provider) this.primary).get()).taskQueue.flush();
    }

    public final void renderMarker(ScaleUpdater scaleUpdater) {
        ensureInitialized();
        ((dk_2) ((CameraController) ((Provider) this.primary).get()).drawContext.get()).z(scaleUpdater);
    }

    public final void ensureInitialized() {
        ((BadgeListener) ((Provider) this.secondary).get()).ensureReady();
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

    public PlatformBridge(Provider controllerHolder, Provider listenerHolder, Executor executor) {
        this.tag = 11;
        this.primary = controllerHolder;
        this.secondary = listenerHolder;
        new ExecutorWrapper(executor);
    }

}
