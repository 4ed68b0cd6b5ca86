package storage;

import java.util.HashMap;

/** The first level of the labeler's GL label cache (CacheOptions.primary): entries by key; a deep trim empties it. */
public final class PrimaryStorage extends HashMap<Object, Object> {
}
