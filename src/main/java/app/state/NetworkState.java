package app.state;

/**
 * The network's state as the network monitor's readiness check reads it (app.network.ReadinessCheck:
 * ready when its connection is neither pending nor not ready).
 *
 * <p>Nothing in the tree creates a NetworkState or says where its connection comes from, so
 * {@link #connection} is null until something sets it.
 */
public final class NetworkState {
    /** The network connection's state; null until set (no setter is given by the tree). */
    public ConnectionState connection;

    /** A connection that may still be coming up (pending) and may be usable (ready). */
    public interface ConnectionState {
        boolean isPending();

        boolean isReady();
    }
}
