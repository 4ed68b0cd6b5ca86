package app.navigation.bridge;

/**
 * One media route of a provider: the provider's info, the route's id within the provider, and its
 * id unique across providers.
 */
public final class RouteRecord {
    public final RouteProviderInfo provider;
    public final String id;
    public final String uniqueId;

    public RouteRecord(RouteProviderInfo provider, String id, String uniqueId) {
        this.provider = provider;
        this.id = id;
        this.uniqueId = uniqueId;
    }
}
