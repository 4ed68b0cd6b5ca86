package app.collections;

import java.util.HashMap;

/**
 * The data renderer.EntitySetBuffer keeps beside its pending additions: each entity's proto
 * holder, put when the entity is queued and taken out when it is added or its addition cancelled.
 */
public final class ProviderFactory extends HashMap {
}
