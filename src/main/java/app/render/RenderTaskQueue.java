package app.render;

import config.ClientConfig;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

/**
 * RenderTaskQueue forwards render operations to the renderer.
 */
public final class RenderTaskQueue {

  /**
   * The renderer is fetched from this provider on every call, not kept.
   */
  public final ClientConfig rendererProvider;

  /** @param rendererProvider the provider for the renderer to use for rendering operations. */
  public RenderTaskQueue(ClientConfig rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  /**
   * The post and flush methods are synchronized on this queue; stopRendering and postImmediateTask
   * are not.
   */
  public final synchronized void postTask(Runnable task) {
    ((dk_2) rendererProvider.get()).n(task);
  }

  public final synchronized void postUrgentTask(Runnable task) {
    ((dk_2) rendererProvider.get()).o(task);
  }

  public final synchronized void postDeferredTask(Runnable task) {
    ((dk_2) rendererProvider.get()).p(task);
  }

  public final synchronized void flushTasks() {
    ((dk_2) rendererProvider.get()).q();
  }

  public final void stopRendering() {
    ((dk_2) rendererProvider.get()).U();
  }

  /** Drops a posted task that has not run yet (the indoor camera tracking runs once for its two posts). */
  public final synchronized void remove(Runnable task) {
    ((dk_2) rendererProvider.get()).removeTask(task);
  }

  public final void postImmediateTask(Runnable task) {
    ((dk_2) rendererProvider.get()).l(task);
  }

  /** Runs a tile pass's task (tasks.render.MultiTaskRunnable) at the next frame. */
  public final void register(Runnable task) {
    postTask(task);
  }

  /** Runs a registered task again at the next frame, once however often it is updated. */
  public final void update(Runnable task) {
    remove(task);
    postTask(task);
  }

  public final void unregister(Runnable task) {
    remove(task);
  }

  /** Asks the renderer for a frame. */
  public final void requestRender() {
    ((dk_2) rendererProvider.get()).U();
  }
}
