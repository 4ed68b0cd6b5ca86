package navigation.route;

import metadata.Metadata;

/**
 * A route a directions fetch produced, as the fetcher's trip state holds it: the session config
 * the route was requested with travels with it packed as metadata (null when it has none). Two
 * routes with the same metadata are equal.
 */
public final class RouteOptions {
    public final Metadata metadata;

    public RouteOptions(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteOptions && java.util.Objects.equals(metadata, ((RouteOptions) other).metadata);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(metadata);
    }
}
