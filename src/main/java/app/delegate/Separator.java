package app.delegate;

/**
 * A separator: a separator character and a kind number. The tree builds one only as
 * config.collection.ConfigValues.DEFAULT_SEPARATOR ('\0', kind 11) and reads no member of it.
 */
public final class Separator {
    /** The separator character. */
    public final char character;
    /** The kind number. */
    public final int kind;

    public Separator(char character, int kind) {
        this.character = character;
        this.kind = kind;
    }
}
