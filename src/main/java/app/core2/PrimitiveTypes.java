package app.core2;

import jvmtypes.JvmType;
import jvmtypes.PrimitiveJvmType;
import primitives.PrimitiveKind;

/**
 * One shared LabelBase per primitive kind. toString is final here, so every subclass is formatted
 * by ExtraData.format. (LabelBase = jvmtypes.PrimitiveJvmType, ExtraData.format = jvmtypes.ExtraData.descriptorOf:
 * map's JvmType extends this class.)
 */
public abstract class PrimitiveTypes {

    public static final PrimitiveJvmType BOOLEAN_TYPE = new PrimitiveJvmType(PrimitiveKind.BOOLEAN);
    public static final PrimitiveJvmType CHAR_TYPE    = new PrimitiveJvmType(PrimitiveKind.CHAR);
    public static final PrimitiveJvmType BYTE_TYPE    = new PrimitiveJvmType(PrimitiveKind.BYTE);
    public static final PrimitiveJvmType SHORT_TYPE   = new PrimitiveJvmType(PrimitiveKind.SHORT);
    public static final PrimitiveJvmType INT_TYPE     = new PrimitiveJvmType(PrimitiveKind.INT);
    public static final PrimitiveJvmType FLOAT_TYPE   = new PrimitiveJvmType(PrimitiveKind.FLOAT);
    public static final PrimitiveJvmType LONG_TYPE    = new PrimitiveJvmType(PrimitiveKind.LONG);
    public static final PrimitiveJvmType DOUBLE_TYPE  = new PrimitiveJvmType(PrimitiveKind.DOUBLE);

    @Override
    public final String toString() {
        return jvmtypes.ExtraData.descriptorOf((JvmType) this);
    }

}
