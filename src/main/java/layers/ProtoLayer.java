package layers;

import app.messages4.TimestampMessage;

/** A layer given by its style message (LazyRouteHolder's style proto). */
public final class ProtoLayer implements Layer {
    public final TimestampMessage style;

    public ProtoLayer(TimestampMessage style) {
        this.style = style;
    }
}
