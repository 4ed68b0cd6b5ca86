package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * A route's parameters as its directions reply gives them (gmm.TactileRoute.params; navigation.route.RouteOptions.params),
 * the fields RouteCalloutFactory reads to pick the id its callout is logged with: the travel mode (rateCode, bit 1 of
 * bits), the entry list, the route's features and its name.
 */
public final class RouteParams extends FieldlessMessage {
    public static final RouteParams DEFAULT_INSTANCE = register(new RouteParams());

    /** Bit 1: rateCode is set. */
    public int bits;
    /** The travel mode's number (app.imaging.RateValue). */
    public int rateCode;
    public EntryList2 entryList;
    public HolderMessage features;
    public String name = "";
}
