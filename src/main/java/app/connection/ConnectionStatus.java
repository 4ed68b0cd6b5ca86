package app.connection;

/** The state of a connection to a service. */
public enum ConnectionStatus {
    DISCONNECTED
}
