package app.audio;

/** The alert manager's guidance audio session (an app.alert.AudioSession), as the audio route tracker takes it. */
public final class AudioSessionState {
    public final Object session;
    /** Whether the selected media route is not the default one (the audio route tracker's state). */
    public volatile boolean needsRouteFallback;

    public AudioSessionState(Object session) {
        this.session = session;
    }
}
