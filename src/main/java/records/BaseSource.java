package records;

/** A source that something was opened or started from, named by its type. */
public abstract class BaseSource {
    /** The source's type, e.g. "intent". */
    public abstract String typeName();

    /** Whether the source was made by the app itself rather than given by the user. */
    public abstract boolean isSynthetic();
}
