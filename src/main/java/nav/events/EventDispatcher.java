/*
 * Sets up event dispatch over a MapEngine. The constructor assembles the dispatch ItemAdapter
 * field by field and registers that adapter's TileUpdateListener with the engine as a render
 * callback.
 */
package nav.events;

import java.util.ArrayList;
import java.util.IdentityHashMap;

import map.render.MapEngine;
import app.queue.ItemAdapter;
import app.camera.RenderState;
import app.core4.ServiceHolder;
import navigation.callout.CalloutAnchor;

public final class EventDispatcher {

    public final ItemAdapter dispatchQueue;
    public final MapEngine eventBus;
    public final Object lock = new Object();
    public boolean dispatching;
    /**
     * Keys are compared by reference, so two equal but distinct listener objects are kept as
     * separate entries.
     */
    public final IdentityHashMap listeners = new IdentityHashMap();
    public final ItemAdapter pendingQueue = new ItemAdapter(12);
    public RenderState tracker = null;

    public EventDispatcher(MapEngine eventBus) {
        ItemAdapter adapter = new ItemAdapter();
        adapter.owner = this;
        adapter.holder = new ServiceHolder(28);
        adapter.anchor = new CalloutAnchor();
        adapter.items = new ArrayList();
        adapter.labels = new TileUpdateListener(0, adapter);
        this.dispatchQueue = adapter;
        this.eventBus = eventBus;
        this.dispatching = false;
        // The cast holds because labels was assigned a TileUpdateListener above. Registering last
        // means the listener handed to the engine refers to a fully populated adapter.
        eventBus.addRenderCallback((TileUpdateListener) this.dispatchQueue.labels);
    }

}
