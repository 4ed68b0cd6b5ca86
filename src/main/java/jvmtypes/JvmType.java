package jvmtypes;

/** A JVM type: a primitive or an object type. */
public abstract class JvmType {
    /** The type's JVM descriptor, e.g. I or Ljava/lang/Object;. */
    public abstract String descriptor();

    @Override
    public String toString() {
        return descriptor();
    }

    public static final JvmType BOOLEAN_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.BOOLEAN);
    public static final JvmType CHAR_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.CHAR);
    public static final JvmType BYTE_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.BYTE);
    public static final JvmType SHORT_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.SHORT);
    public static final JvmType INT_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.INT);
    public static final JvmType FLOAT_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.FLOAT);
    public static final JvmType LONG_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.LONG);
    public static final JvmType DOUBLE_TYPE = new PrimitiveJvmType(primitives.PrimitiveKind.DOUBLE);
}
