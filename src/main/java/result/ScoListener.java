package result;

/** Told when the Bluetooth SCO audio link comes up or goes down. */
public interface ScoListener {
    void onScoConnected();

    void onScoDisconnected();
}
