/*
 * Reports the connection as usable only when it is not pending and is ready; a pending connection
 * counts as not ready, and isReady is then not called.
 */
package app.network;

import app.state.NetworkState;

import java.util.function.BooleanSupplier;

public final class ReadinessCheck implements BooleanSupplier {
    public final NetworkState state;

    public ReadinessCheck(NetworkState networkState) {
        this.state = networkState;
    }

    @Override
    public final boolean getAsBoolean() {
        NetworkState networkState = this.state;
        return !networkState.connection.isPending() && networkState.connection.isReady();
    }
}
