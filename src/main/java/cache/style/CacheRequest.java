package cache.style;

import app.messages5.StyleTableType;

import java.util.ArrayList;

/**
 * One style table asked of the cache manager, by its key (a String) and the form it is served in;
 * pending from the first ask until it is answered, the callbacks of later asks for the same key
 * wait on it.
 */
public class CacheRequest {
    public final Object key;
    public final StyleTableType format;
    /** Whether the answer is being fetched from the network (it is then written to the disk cache). */
    public volatile boolean fetched;
    /** The answer, once had (a style table, a glyph range's bytes). */
    public volatile Object answer;
    /** The callbacks of later asks for the same key; guarded by the manager's pending map. */
    public final ArrayList<CacheCallback> waiters = new ArrayList<>();

    public CacheRequest(String key, StyleTableType format) {
        this.key = key;
        this.format = format;
    }
}
