package delegate;

/** Options of a delegate: how many it may hold and its flag bits. */
public final class DelegateOptions {
    public final int limit;
    public final byte flags;

    public DelegateOptions(int limit, byte flags) {
        this.limit = limit;
        this.flags = flags;
    }
}
