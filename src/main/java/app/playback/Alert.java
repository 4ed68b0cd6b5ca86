package app.playback;

/**
 * One alert that guidance plays: a sound, a spoken prompt, a vibration, or a sequence of those.
 */
public interface Alert {

    /** Starts playing; listener, when given, is told when playback starts and finishes. */
    void play(PlaybackListener listener);

    /** Stops the alert if it is playing. */
    void cancel();

    /** The kind of alert, reported to the alert callbacks. */
    int getType();

    /** The playing time in milliseconds, or -1 when it is not known. */
    long getDuration();

    boolean isRepeating();

    /** Whether the alert is ready to play; an alert with nothing to load always is. */
    default boolean canPlay() {
        return true;
    }

    /** The code of the error that keeps the alert from playing, 0 when there is none. */
    default int reportError() {
        return 0;
    }
}
