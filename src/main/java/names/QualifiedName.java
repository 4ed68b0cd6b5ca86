package names;

/** A dot-separated qualified name such as kotlin.collections.Collection; ROOT is the empty name. */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final String value;

    public QualifiedName(String value) {
        this.value = value;
    }

    public boolean isRoot() {
        return value.isEmpty();
    }

    public QualifiedName child(String name) {
        return new QualifiedName(isRoot() ? name : value + "." + name);
    }

    public String asString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    /** The name without its last segment (ROOT for a one-segment name). */
    public QualifiedName parent() {
        int dot = value.lastIndexOf('.');
        return dot < 0 ? ROOT : new QualifiedName(value.substring(0, dot));
    }

    /** The same name in the form that also holds names with segments that are not identifiers. */
    public tc0.UnsafeQualifiedName getUnsafe() {
        return new tc0.UnsafeQualifiedName(value);
    }
}
