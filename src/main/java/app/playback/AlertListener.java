package app.playback;

/** Told of the state changes of an alert request; state 1 is a failure, with its error code. */
public interface AlertListener {
    void onStateChanged(int state, int errorCode);
}
