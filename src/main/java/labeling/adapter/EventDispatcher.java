/*
 * Routes a RenderableLayer to the ListenerRegistry of the LabelManager held in source.primary:
 * kind 0 adds it, kind 1 removes it, and any other kind refreshes it.
 */
package labeling.adapter;

import java.util.function.Consumer;

import app.core4.ServiceHolder;

import map.render.RenderableLayer;

public final class EventDispatcher implements Consumer {
    public final int kind;
    public final ServiceHolder source;

    public EventDispatcher(ServiceHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        int k = this.kind;
        // The argument must be a RenderableLayer; any other type fails this cast before any
        // registry call is made.
        RenderableLayer layer = (RenderableLayer)o;
        switch(k) {
        case 0:
            ((LabelManager)this.source.primary).context.getListenerRegistry().addLayer(layer);
            return;
        case 1:
            ((LabelManager)this.source.primary).context.getListenerRegistry().removeLayer(layer);
            return;
        default:
            ((LabelManager)this.source.primary).context.getListenerRegistry().refreshLayer(layer);
            return;
        }
    }
}
