package app.connection;

/** The state of a connection to a service. */
public enum ConnectionStatus {
    DISCONNECTED;

    /**
     * Whether this is the current connection status (NavigationBridge.isDisconnected asks it of
     * DISCONNECTED). The tree gives no source of a current status other than SessionHolder's session,
     * which starts DISCONNECTED and to which nothing publishes another, so DISCONNECTED is current.
     */
    public boolean matchesState() {
        return this == DISCONNECTED;
    }
}
