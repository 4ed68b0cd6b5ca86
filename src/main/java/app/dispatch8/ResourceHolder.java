package app.dispatch8;

import app.map.api.RouteStore;

/**
 * Holds one RouteStore reference, fixed at construction.
 */
public final class ResourceHolder
{
    public final RouteStore resource;
    
    public ResourceHolder(final RouteStore resource) {
        this.resource = resource;
    }
}
