package primitives;

/** The JVM primitive types with their descriptor letter and Kotlin class name. */
public enum PrimitiveKind {
    BOOLEAN('Z', "Boolean"),
    CHAR('C', "Char"),
    BYTE('B', "Byte"),
    SHORT('S', "Short"),
    INT('I', "Int"),
    FLOAT('F', "Float"),
    LONG('J', "Long"),
    DOUBLE('D', "Double");

    public final char desc;
    public final String typeName;

    PrimitiveKind(char desc, String typeName) {
        this.desc = desc;
        this.typeName = typeName;
    }
}
