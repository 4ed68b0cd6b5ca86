package app.configuration;

/** A change of the activity's picture-in-picture mode, handed to the fragment manager's consumer (MultiConsumer). */
public final class ConfigurationState {
    public final boolean inPictureInPictureMode;

    public ConfigurationState(boolean inPictureInPictureMode) {
        this.inPictureInPictureMode = inPictureInPictureMode;
    }
}
