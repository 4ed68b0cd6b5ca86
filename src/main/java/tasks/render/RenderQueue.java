package tasks.render;

import app.map2.MapState;

import java.util.concurrent.ConcurrentLinkedDeque;

/** The map states queued for the renderer (a highlighted route entity's map state, NavigationMapController). */
public final class RenderQueue {
    public final ConcurrentLinkedDeque pending = new ConcurrentLinkedDeque();

    public final void enqueue(MapState state) {
        pending.add(state);
    }
}
