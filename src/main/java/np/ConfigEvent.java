package np;

/**
 * Posted on the app's event bus once a client-parameters set has been stored in the session
 * (ClientParametersManager.applyResponse, after the session wrapper registered): listeners re-read
 * their parameter groups when they see it. It carries only the time it was made.
 */
public final class ConfigEvent {
    public final long createdMillis;

    public ConfigEvent() {
        this.createdMillis = System.currentTimeMillis();
    }
}
