/*
 * Adapts one RouteRequest3 to the LayerHandle lifecycle: start registers it with the
 * ListenerRegistry, stop unregisters it, and getState returns it. No started flag is kept, so each
 * repeated call reaches the registry.
 */
package labeling.adapter;

import app.messages4.RouteRequest3;

import app.render.ListenerRegistry;

import linestyle.LayerHandle;

public final class DirectLabeler implements LayerHandle {
    public final RouteRequest3 request;
    public final ListenerRegistry sink;

    public DirectLabeler(RouteRequest3 request, ListenerRegistry sink) {
        this.request = request;
        this.sink = sink;
    }

    @Override
    public final void start() {
        this.sink.register(this.request);
    }

    @Override
    public final void stop() {
        this.sink.unregister(this.request);
    }

    @Override
    public final RouteRequest3 getState() {
        return this.request;
    }
}
