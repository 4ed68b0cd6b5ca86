package dispatch;

/**
 * Names one of the shared thread pools by its id (app.provider3.ThreadPools: 1 io, 3 background,
 * 4 ui). Keys are compared by identity: every user shares the one instance per id.
 */
public final class PoolKey {
    public final int id;

    public PoolKey(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PoolKey(" + id + ")";
    }
}
