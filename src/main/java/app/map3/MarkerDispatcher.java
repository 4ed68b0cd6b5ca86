/*
 * Recomputes overlay placements for every tile slot in a snapshot. updateAll reads the slots from
 * the event-store supplier, creates one camera from the renderer provider, and clears the shared
 * line, point-list and region buffers. For each slot it runs the request's filter with a fresh
 * EventContext. On a hit, it adds the resulting point to the route overlay and stores bounds, zoom
 * and anchor on the slot. On a miss, it clears the overlay once. The constructor wraps the
 * executor in a Scheduler and starts pendingCallback as an empty map.
 */
package app.map3;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import app.camera3.Camera;
import app.camera3.CameraSetup;
import collect.CollectionUtils2;
import collect.ImmutableMap;
import app.delegate.MultiDelegate;
import config.ClientConfig;
import app.future.Scheduler;
import app.queue.ItemAdapter;
import app.messages4.Anchor;
import app.values2.OverlayController;
import app.camera.RenderState;
import app.core4.ServiceHolder;
import maps.camera.DelegatingSupplier;
import nav.events.EventContext;
import nav.events.TileRequest;
import nav.events.TileSlot;

public final class MarkerDispatcher {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the Scheduler that the constructor builds around the given executor.
     */
    public final Object serialExecutor;
    public final Object sharedBuffers;
    public final Object dependencies;
    public boolean loading;
    public Object eventStore;

    public Object dispatchProvider;
    public Object pendingCallback;

    public final void updateAll() {
        ClientConfig rendererProvider = (ClientConfig)this.dispatchProvider;

        Object snapshot = ((DelegatingSupplier)eventStore).get();
        Camera camera = ((CameraSetup) rendererProvider.value()).createCamera();
        ImmutableMap scope; // the callouts' bounding-box snapshot
        // pendingCallback is read once under the dispatcher's lock, so every slot in this pass is
        // given the same map through the shared MultiDelegate.
        synchronized(this) { scope = (ImmutableMap)pendingCallback;}
        MultiDelegate delegate = new MultiDelegate(18, scope);
        ItemAdapter buffers = (ItemAdapter)sharedBuffers;
        ArrayList items = (ArrayList)buffers.lines;
        // The shared buffers are emptied at the start of each pass and then handed to every slot's
        // EventContext, so nothing left over from the previous pass remains in them.
        items.clear();
        ArrayList extraItems = (ArrayList)buffers.pointLists;
        extraItems.clear();

        EnumMap itemsByType = (EnumMap)buffers.regions;
        itemsByType.clear();
        // One ServiceHolder serves all slots. On a hit, the branch below reads its primary,
        // secondary and tertiary right after the filter returns.
        ServiceHolder holder = new ServiceHolder(28);
        Iterator iterator = ((CollectionUtils2)snapshot).iterator();
        while(iterator.hasNext()) {
            TileSlot slot = (TileSlot)iterator.next();

            TileRequest request = slot.request;
            // The slot's stored bounds are passed only when hasBounds is set. Otherwise the
            // context gets null bounds along with the slot's zoom and tag.
            EventContext context = new EventContext
                    (
                    request.policy,
                    slot.hasBounds ? slot.bounds : null,
                    slot.zoom,
                    slot.tag,
                    camera,
                    buffers,
                    delegate,
                    collect.DefaultState.of(request.options.toArray()), // the request's options (a collect list) as the context's list type
                    (RenderState)((ClientConfig)this.dependencies).value());
            OverlayController overlayCtrl = request.route;
            if(request.filter.handle(overlayCtrl.getCurrent(),context,holder)){
                if (!slot.dirty) {slot.dirty = true; }
                com.google.android.libraries.navigation.internal.pk.n0_2 point = (com.google.android.libraries.navigation.internal.pk.n0_2)holder.primary; // the handler's point, scale and anchor are the holder's primary, secondary and tertiary
                overlayCtrl.add(point.r(),(Anchor)holder.tertiary);
                // The point is passed to the slot's bounds and hasBounds is set, so the next pass
                // hands these bounds, the new zoom and the new anchor back to the filter.
                slot.bounds.B(point);
                slot.hasBounds=true;
                slot.zoom=(Float) holder.secondary;
                slot.tag=(Anchor)holder.tertiary;
            }else {
                // The dirty flag makes the overlay clear happen only on the first miss after a
                // hit. Later misses do nothing.
                if (slot.dirty) {
                    overlayCtrl.clearAll();
                    slot.dirty = false;
                }
            }
        }
    }

    public MarkerDispatcher(ClientConfig rendererProvider, Executor executor, boolean loading, ItemAdapter buffers, DelegatingSupplier supplier, ClientConfig dependencies) {
        // Starting with the empty map means updateAll has a non-null scope even before any callout
        // map is set.
        this.pendingCallback = ImmutableMap.EMPTY_MAP;
        this.dispatchProvider = rendererProvider;
        Scheduler scheduler = new Scheduler(executor);
        this.serialExecutor = scheduler;
        this.loading = loading;
        this.sharedBuffers = buffers;
        this.eventStore = supplier;
        this.dependencies = dependencies;

    }

    // The event-store role (recordEvent, storeMerged, dispatchEvent) and the route-items role (buildItems)
    // wait in MarkerDispatcherKinds (out of the build) until their classes exist.
}
