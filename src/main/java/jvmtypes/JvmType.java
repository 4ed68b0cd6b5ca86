package jvmtypes;

import app.core2.PrimitiveTypes;

/**
 * A JVM type: a primitive or an object type. Its base is the tree's app.core2.PrimitiveTypes (the
 * eight primitive types, toString = the descriptor); the constants below are those same instances.
 */
public abstract class JvmType extends PrimitiveTypes {
    /** The type's JVM descriptor, e.g. I or Ljava/lang/Object;. */
    public abstract String descriptor();

    public static final JvmType BOOLEAN_TYPE = PrimitiveTypes.BOOLEAN_TYPE;
    public static final JvmType CHAR_TYPE = PrimitiveTypes.CHAR_TYPE;
    public static final JvmType BYTE_TYPE = PrimitiveTypes.BYTE_TYPE;
    public static final JvmType SHORT_TYPE = PrimitiveTypes.SHORT_TYPE;
    public static final JvmType INT_TYPE = PrimitiveTypes.INT_TYPE;
    public static final JvmType FLOAT_TYPE = PrimitiveTypes.FLOAT_TYPE;
    public static final JvmType LONG_TYPE = PrimitiveTypes.LONG_TYPE;
    public static final JvmType DOUBLE_TYPE = PrimitiveTypes.DOUBLE_TYPE;
}
