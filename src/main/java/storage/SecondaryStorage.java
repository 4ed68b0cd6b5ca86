package storage;

import java.util.HashMap;

/** The second level of the labeler's GL label cache (CacheOptions.secondary): entries by key; any trim empties it. */
public final class SecondaryStorage extends HashMap<Object, Object> {
}
