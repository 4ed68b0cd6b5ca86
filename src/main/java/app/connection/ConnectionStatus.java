package app.connection;

/** The state of a connection to a service. */
public enum ConnectionStatus {
    DISCONNECTED;

    /** Whether this state is a connected one (NavigationEventHandler kind 0 asks it of DISCONNECTED). */
    public boolean isConnected() {
        return this != DISCONNECTED;
    }
}
