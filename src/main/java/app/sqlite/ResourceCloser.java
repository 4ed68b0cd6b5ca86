package app.sqlite;

/**
 * Closes what it was opened for when its scope ends: a kind and its target. Kind 2 is a scope of
 * scopes.ScopeFactory.open, whose close ends the trace section it began; the sqlite files' kinds
 * (0 a connection, 1 a handle) wait with those files.
 */
public final class ResourceCloser implements AutoCloseable {
    public final int kind;
    public final Object target;

    public ResourceCloser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void close() {
        if (kind == 2 && target != null) {
            android.os.Trace.endSection();
        }
    }
}
