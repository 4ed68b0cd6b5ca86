package jvmtypes;

/** A JVM array type: its element type. */
public final class ArrayJvmType extends JvmType {
    public final JvmType elementType;

    public ArrayJvmType(JvmType elementType) {
        this.elementType = elementType;
    }

    @Override
    public String descriptor() {
        return "[" + elementType.descriptor();
    }
}
