package labels;

/**
 * The labeler pipeline's hold on the memory manager (null without one) for its GL label cache;
 * release, at teardown, marks the hold let go.
 */
public final class CacheAdapter {
    public final app.memory2.CacheManager manager;
    public volatile boolean released;

    public CacheAdapter(app.memory2.CacheManager manager) {
        this.manager = manager;
    }

    public void release() {
        this.released = true;
    }
}
