package maps.camera;

import app.callout.LazyRouteHolder;
import app.core3.Endpoint;
import app.messages4.TimestampMessage;
import map.adapter.ClientImageFactory;

/**
 * DelegatingSupplier's kind 17, moved here (kind-split rule: its one user is
 * app/callout/LazyRouteHolder): the style a callout style holder's proto makes through the style
 * factory's image factory, i.e. the render context's style for that message.
 */
public final class StyleLayerSupplier implements Endpoint {

    public final LazyRouteHolder source;

    public StyleLayerSupplier(LazyRouteHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        LazyRouteHolder handle =
                (LazyRouteHolder) source;
        ClientImageFactory factory = handle.factory.converter;
        TimestampMessage latLng = handle.proto;
        return factory.fromLatLng(latLng);
    }
}
