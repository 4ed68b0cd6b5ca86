package tasks.render;

import app.render.RenderTaskQueue;

import com.google.android.libraries.geo.mapcore.renderer.GlState;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import java.util.ArrayList;

/**
 * The render-thread task of one tile pass (e.g. the indoor pass): shader programs the tile's
 * drawables were built with wait in {@link #pendingItems} until the task runs on the render
 * thread, which compiles them there (acquire) and keeps them in {@link #items}.
 */
public final class MultiTaskRunnable implements Runnable {
    /** The queue (an app.render.RenderTaskQueue) the task is posted to. */
    public final Object queue;
    /** The acquired shader programs. */
    public final Object items = new ArrayList();
    /** The shader programs still to acquire on the render thread. */
    public final Object pendingItems = new ArrayList();
    /** Whether the pass's tile is highlighted (the focused building's indoor level). */
    public boolean highlighted;

    public MultiTaskRunnable(RenderTaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        GlState glState = ((dk_2) ((RenderTaskQueue) queue).rendererProvider.get()).getDrawableCache();
        ArrayList pending = (ArrayList) pendingItems;
        ArrayList acquired = (ArrayList) items;
        for (Object program : pending) {
            ((ShaderProgram) program).acquire(glState);
            acquired.add(program);
        }
        pending.clear();
    }
}
