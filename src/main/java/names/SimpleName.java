/*
 * A plain wrapper for one name segment; instances come only from identifier, which stores the text
 * unchecked.
 */
package names;

/** One segment of a qualified name. */
public final class SimpleName {
    public final String value;

    private SimpleName(String value) {
        this.value = value;
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name);
    }

    public String asString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash go by the text alone, so equal strings give equal names.
        return other instanceof SimpleName && ((SimpleName) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
