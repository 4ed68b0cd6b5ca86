/*
 * Groups the renderer, overlay and PickResult that MapTaskRunnable's kind-0 branch creates for one
 * request. It is stored in VisualState's jobs map under the request's task.
 */
package tasks.render;

import app.listener.PickResult;

import app.map5.MapOverlay;

import widget.GestureHost;

public final class RenderJob {
    public final GestureHost renderer;
    public final MapOverlay labelCache;
    public final PickResult priorityQueue;
    
    public RenderJob(final GestureHost renderer, final MapOverlay labelCache, final PickResult priorityQueue) {
        this.renderer = renderer;
        this.labelCache = labelCache;
        this.priorityQueue = priorityQueue;
    }
}
