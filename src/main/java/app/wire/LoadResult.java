package app.wire;

/**
 * The result of loading a proto record from a file (the load-result kind of the grab-bag
 * {@link Payload}, split off per the kind-switched rule): payload is the parsed message (null unless
 * the load succeeded) and count the load status (app.storage.cache.FileStore.LOAD_OK,
 * LOAD_NOT_FOUND, LOAD_EMPTY, LOAD_CORRUPT, LOAD_DENIED, LOAD_READ_FAILED).
 */
public final class LoadResult {
    public final int kind;
    public final Object payload;
    public final int count;

    /** Same argument order as Payload's (message, status, kind) constructor. */
    public LoadResult(Object payload, int status, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.count = status;
    }

    /** The load status (same as count). */
    public int status() {
        return count;
    }
}
