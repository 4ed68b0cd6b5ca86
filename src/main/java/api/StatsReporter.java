package api;

import android.os.RemoteException;

/**
 * The client callback a map session flushes (MapSession.stats): MapSession.flushPending calls
 * {@code delegate.flush()} while the session is neither stopped nor destroyed; the client is
 * reached across a process boundary, so the call may fail with a RemoteException.
 */
public final class StatsReporter {
    /** The client's side of the callback. */
    public interface Delegate {
        void flush() throws RemoteException;
    }

    public final Delegate delegate;

    public StatsReporter(Delegate delegate) {
        this.delegate = delegate;
    }
}
