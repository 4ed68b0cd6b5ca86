package app.core3;

/**
 * A value cached under a key: kind tells what it holds (18: a route's label session keyed by the
 * route id), payload is the key and extra the value. The kind-18 group of TypedHolder's users
 * (NavigationHelper's trip-label cache, IncidentMatcher's route-id test) under its own name.
 */
public final class PayloadHolder {
    public final int kind;
    public Object payload;
    public Object extra;

    public PayloadHolder(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
