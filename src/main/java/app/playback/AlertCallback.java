package app.playback;

/** The caller's callback of one played alert. */
public interface AlertCallback {
    /** Playback started; duration in milliseconds, or -1 when unknown. */
    void onStarted(long duration, int type);

    /**
     * Playback ended: result 1 when the request had finished, 2 when cancelled, 3 when the alert
     * was not a spoken prompt, 4 otherwise.
     */
    void onError(int result, int type);
}
