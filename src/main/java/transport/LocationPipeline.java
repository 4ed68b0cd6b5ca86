package transport;

import labels.CacheLabel;

/** Labels of the request pipeline. */
public final class LocationPipeline {
    /** The label of requests that name no cache of their own. */
    public static final CacheLabel DEFAULT_CACHE_LABEL = new CacheLabel("default");

    private LocationPipeline() {
    }
}
