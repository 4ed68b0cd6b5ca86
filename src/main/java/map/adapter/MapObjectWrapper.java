package map.adapter;

import app.messages4.Anchor;

import app.render.PickableLayer;

import app.values2.LongId;
import app.values2.OverlayController;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import navigation.callout.CalloutAnchor; // Join: AnchoredPosition -> CalloutAnchor and pending.PendingTarget -> labels.RendererHolder: the layer's pending callout (lock, anchor, paused) that TileUpdateListener writes the same way

import labels.RendererHolder;

/**
 * {@link OverlayController} backed by a {@link PickableLayer}.
 */
public final class MapObjectWrapper implements OverlayController {
    public final PickableLayer mapObject;

    public MapObjectWrapper(PickableLayer mapObject) {
        this.mapObject = mapObject;
    }

    @Override
    public void add(h0_2 provider, Anchor bitmapDescriptor) {
        n0_2 source = n0_2.E(provider);
        n0_2 copy = new n0_2(0);
        copy.B(source);
        PickableLayer layer = mapObject;
        RendererHolder pending = layer.tileSlot; // Join: pendingTarget -> PickableLayer.tileSlot; target/position/dirty -> anchor/points/paused
        // Position, anchor and dirty flag change together under the pending lock, so a reader
        // never sees half an update.
        synchronized (pending.lock) {
            CalloutAnchor target = pending.anchor;
            target.points.B(copy);
            target.anchor = bitmapDescriptor;
            pending.paused = true;
        }
        // The controller refresh and the layer's start happen after the lock is released.
        layer.engine.refresh(false); // Join: frameState.setRequested(false) -> the layer's OverlayController.refresh(false) (its fields' one boolean method; PickableLayer.onDestroy's setActive(false) is the same call)
        layer.onStart3(); // Join: requestRender -> Lifecycle2.onStart3, which hands the layer to its OverlayController's label set (MapObjectTask 1 -> handleRouteUpdate)
    }

    @Override
    public LongId getCurrent() {
        return mapObject.boundsSource; // Join: current -> the layer's LongId (boundsSource), the key TileUpdateListener and ResultTileJob use for it
    }

    /**
     * remove and setActive both delegate to add with the BOTTOM anchor.
     */
    @Override
    public void remove(h0_2 creator) {
        add(creator, Anchor.BOTTOM);
    }

    @Override
    public void clearAll() {
        mapObject.onPause();
    }

    @Override
    public void setActive(h0_2 legacyFactory) {
        add(legacyFactory, Anchor.BOTTOM);
    }

    @Override
    public void pauseAll() {
        mapObject.onResume();
    }
}
