package app.connectivity;

import app.feature.Feature;

/** Posted when network connectivity changes; connected tells whether a network is available now. */
public final class ConnectivityEvent implements Feature {
    public final boolean connected;

    public ConnectivityEvent(boolean connected) {
        this.connected = connected;
    }

    @Override
    public String toString() {
        return "ConnectivityEvent{connected=" + connected + "}";
    }
}
