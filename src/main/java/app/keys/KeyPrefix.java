package app.keys;

/** The prefix of the map's overlay layer keys (OverlayManager: the prefix then the model's hash). */
public final class KeyPrefix {
    public final String value;

    public KeyPrefix(String value) {
        this.value = value;
    }
}
