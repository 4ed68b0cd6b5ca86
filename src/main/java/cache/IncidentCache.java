package cache;

/** The incident ids along the route, as the route overlay collected them from its route's incident messages. */
public final class IncidentCache {
    public final Object ids;

    private IncidentCache(Object ids) {
        this.ids = ids;
    }

    public static IncidentCache of(Object ids) {
        return new IncidentCache(ids);
    }
}
