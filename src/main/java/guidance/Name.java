/*
 * Immutable wrapper around a single string, with value-based equality and text wrapped in braces.
 */
package guidance;

public final class Name {

    public final String value;

    public Name(String streetName) {
        this.value = streetName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Name) {
            Name other = (Name) obj;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, an empty string hashes to 0, so its Name hashes to 1000003; a null value
        // throws here and in equals.
        return value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(value).length() + 2);
        sb.append("{");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }
}
