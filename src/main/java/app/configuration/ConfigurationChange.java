package app.configuration;

/** A change of the activity's multi-window mode, handed to the fragment manager's consumer (MultiConsumer). */
public final class ConfigurationChange {
    public final boolean inMultiWindowMode;

    public ConfigurationChange(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }
}
