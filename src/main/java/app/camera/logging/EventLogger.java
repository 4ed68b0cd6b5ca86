package app.camera.logging;

/** Counts the camera requests the shared camera controller builds. */
public final class EventLogger {
    public int requests;

    public void log() {
        requests++;
    }
}
