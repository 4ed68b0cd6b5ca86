package app.playback;

/** Told when an alert starts and when it finishes playing. */
public interface PlaybackListener {
    void onPlaybackStarted(Alert alert);

    void onPlaybackFinished(Alert alert);
}
