package app.playback;

/** Whether guidance audio is muted. */
public enum VolumeState {
    UNMUTED
}
