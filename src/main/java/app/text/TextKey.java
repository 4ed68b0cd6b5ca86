/*
 * Wraps a character sequence as a text value whose equality and hash follow its characters, not
 * the type of the sequence.
 */
package app.text;

/**
 * Text value that is compared by its character content.
 */
public class TextKey implements TextValue {
    public final CharSequence text;

    public TextKey(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextKey)) return false;
        TextKey other = (TextKey) obj;
        // A StringBuilder holding "ab" equals a key built from the String "ab"; hashCode uses the
        // same toString, so equal keys have equal hashes.
        return this.text.toString().contentEquals(other.text);
    }

    @Override
    public final int hashCode() {
        return this.text.toString().hashCode();
    }
}
