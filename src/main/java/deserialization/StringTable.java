package deserialization;

/** Resolves the string and qualified-name indexes of serialized metadata. */
public interface StringTable {
    String getString(int index);

    /** The qualified name at index, package segments separated by '/', nested classes by '.'. */
    String getQualifiedName(int index);

    /** True when the qualified name at index is a local class. */
    boolean isLocalName(int index);
}
