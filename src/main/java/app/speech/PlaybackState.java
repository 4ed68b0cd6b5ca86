package app.speech;

/**
 * Where the guidance audio's playback stands, as the audio session's state checks read it: idle (nothing
 * to play or playing) or processing a prompt. Only the two states its readers name.
 */
public enum PlaybackState {
    IDLE,
    PROCESSING
}
