/*
 * OverlayController over a PickableLayer: add fills a new point holder from the position, stores
 * it with the anchor in the layer's tile slot, then refreshes the engine and starts the layer.
 * setActive delegates to add with Anchor.BOTTOM.
 */
package map.adapter;

import app.messages4.Anchor;

import app.render.PickableLayer;

import app.values2.LongId;
import app.values2.OverlayController;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import navigation.callout.CalloutAnchor;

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
    public void add(h0_2 latLng, Anchor anchor) {
        n0_2 source = n0_2.E(latLng);
        n0_2 copy = new n0_2(0);
        copy.B(source);
        PickableLayer layer = mapObject;
        RendererHolder pending = layer.tileSlot;
        // Points, anchor and paused are written under pending.lock, so a reader holding the same
        // lock sees all three together.
        synchronized (pending.lock) {
            CalloutAnchor target = pending.anchor;
            target.points.B(copy);
            target.anchor = anchor;
            pending.paused = true;
        }
        // The controller refresh and the layer's start happen after the lock is released.
        layer.engine.refresh(false);
        layer.onStart3();
    }

    @Override
    public LongId getCurrent() {
        return mapObject.boundsSource;
    }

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
        // Same as add with the anchor fixed to BOTTOM.
        add(legacyFactory, Anchor.BOTTOM);
    }

    @Override
    public void pauseAll() {
        mapObject.onRemove();
    }
}
