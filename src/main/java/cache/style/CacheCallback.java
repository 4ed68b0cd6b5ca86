package cache.style;

/**
 * A caller waiting for one style table or glyph range from the cache manager: it is handed the
 * answer (a style table, StyleEntryTable; a glyph range's bytes) or, when none could be had, the
 * error.
 */
public interface CacheCallback {
    /** Exactly one of result and error is non-null. */
    void accept(Object result, String error);
}
