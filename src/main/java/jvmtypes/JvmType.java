package jvmtypes;

import app.core2.PrimitiveTypes;

/**
 * A JVM type: a primitive or an object type. Its base is the tree's app.core2.PrimitiveTypes (the
 * eight primitive types, toString = the descriptor); JvmType.INT_TYPE etc. are those inherited
 * constants (no aliases here: an alias copied in JvmType's initializer would read null whenever
 * PrimitiveTypes is initialized first).
 */
public abstract class JvmType extends PrimitiveTypes {
    /** The type's JVM descriptor, e.g. I or Ljava/lang/Object;. */
    public abstract String descriptor();

}
