package app.notify;

/** The extra flags a notification is posted with; 0 posts it with none. */
public final class ExtraData {
    public final int flags;

    public ExtraData(int flags) {
        this.flags = flags;
    }

    public boolean has(int flag) {
        return (flags & flag) != 0;
    }
}
