/*
 * createDeferred wraps the stored message in a new ResourceLayer on every call. resolve stores at
 * most one endpoint in pending and returns the CameraController obtained from whichever endpoint
 * is there. StyleFactory.release later empties pending with getAndSet(null).
 */
package app.callout;

import java.util.concurrent.atomic.AtomicReference;

import app.messages4.TimestampMessage;
import layer.Layer;
import layer.ResourceLayer;
import map.render.CameraController;
import maps.camera.DelegatingSupplier;
import app.core3.a0_2;
import app.core3.k_2;

/**
 * Holds a style proto and the layer that is created from it on demand.
 */
public final class LazyRouteHolder {
    public final StyleFactory factory;
    public final AtomicReference<a0_2> pending;
    public final TimestampMessage proto;

    public LazyRouteHolder(StyleFactory factory, TimestampMessage proto) {
        this.factory = factory;
        this.pending = new AtomicReference<>();
        this.proto = proto;
    }

    public Layer createDeferred() {
        TimestampMessage message = this.proto;
        return new ResourceLayer(message);
    }

    public CameraController resolve() {
        a0_2 endpoint = k_2.d(new DelegatingSupplier(17, this));
        // compareAndSet fails only when an endpoint is already stored, and the loop then stops.
        // Every caller therefore reads the same endpoint below, and a losing caller's own endpoint
        // is dropped.
        while (!this.pending.compareAndSet(null, endpoint)) {
            if (this.pending.get() != null) {
                break;
            }
        }
        endpoint = this.pending.get();
        endpoint.getClass();
        return (CameraController)endpoint.bg();
    }
}
