package app.playback;

/** How loud a sound is played. */
public interface AudioOptions {
    /** Player volume, 0 to 1, for both channels. */
    float volume();
}
