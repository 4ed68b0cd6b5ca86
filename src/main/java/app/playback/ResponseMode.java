package app.playback;

/** How a spoken response is played when navigation stops. */
public enum ResponseMode {
    /** A response to the user, cut off when navigation stops. */
    RESPONSE,
    /** A response that keeps playing after navigation stops. */
    RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION
}
