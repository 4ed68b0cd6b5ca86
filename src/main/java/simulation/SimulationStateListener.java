package simulation;

/** Told when a simulated drive starts and when it stops. */
public interface SimulationStateListener {
    void onStarted();

    void onStopped();
}
