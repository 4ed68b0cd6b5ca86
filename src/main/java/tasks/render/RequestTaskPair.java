/*
 * Pairs a MapState request with the HeaderMessage task that its RenderJob is filed under.
 */
package tasks.render;

import app.map2.MapState;

public final class RequestTaskPair {
    public final MapState request;
    public final HeaderMessage task;
    
    public RequestTaskPair(final MapState request, final HeaderMessage task) {
        this.request = request;
        this.task = task;
    }
}
