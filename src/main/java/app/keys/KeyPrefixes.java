package app.keys;

/** The overlay layer keys' prefixes; the default is the only one the tree names (its text is not given: empty). */
public final class KeyPrefixes {
    public static final KeyPrefix DEFAULT = new KeyPrefix("");

    private KeyPrefixes() {
    }
}
