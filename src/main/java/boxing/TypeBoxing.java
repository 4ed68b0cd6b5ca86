package boxing;

import jvmtypes.JvmType;
import jvmtypes.ObjectJvmType;
import jvmtypes.PrimitiveJvmType;

/** Boxes primitive JVM types where a reference is needed. */
public final class TypeBoxing {
    private TypeBoxing() {}

    /** The wrapper class type of a primitive when box is set; any other type as it is. */
    public static Object unwrapIfNeeded(Object type, boolean box) {
        if (!box || !(type instanceof PrimitiveJvmType)) {
            return type;
        }
        switch (((PrimitiveJvmType) type).primitiveKind) {
            case BOOLEAN:
                return new ObjectJvmType("java/lang/Boolean");
            case CHAR:
                return new ObjectJvmType("java/lang/Character");
            case BYTE:
                return new ObjectJvmType("java/lang/Byte");
            case SHORT:
                return new ObjectJvmType("java/lang/Short");
            case INT:
                return new ObjectJvmType("java/lang/Integer");
            case FLOAT:
                return new ObjectJvmType("java/lang/Float");
            case LONG:
                return new ObjectJvmType("java/lang/Long");
            default:
                return new ObjectJvmType("java/lang/Double");
        }
    }

    /** Same as unwrapIfNeeded, typed. */
    public static JvmType box(JvmType type, boolean box) {
        return (JvmType) unwrapIfNeeded(type, box);
    }
}
