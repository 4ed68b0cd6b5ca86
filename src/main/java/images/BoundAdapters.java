package images;

import map.adapter.BoundAdapter;

/** Adapters over the callout background style's value (RouteOverlayRenderer's detailed incident callouts). */
public final class BoundAdapters {
    private BoundAdapters() {}

    /** The value as a bound adapter: an adapter is taken as it is, any other value is bound as an image target's. */
    public static BoundAdapter from(Object value) {
        if (value instanceof BoundAdapter) {
            return (BoundAdapter) value;
        }
        return new BoundAdapter(1, value);
    }
}
