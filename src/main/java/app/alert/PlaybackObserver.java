package app.alert;

/** Told which guidance item's alert has started playing (FloorAdapter.observer). */
public interface PlaybackObserver {
    void onPlaybackStarted(int itemId);
}
