package app.core2;

import primitives.PrimitiveKind;

/**
 * One shared LabelBase per primitive kind. toString is final here, so every subclass is formatted
 * by ExtraData.format.
 */
public abstract class PrimitiveTypes {

    public static final LabelBase BOOLEAN_TYPE = new LabelBase(PrimitiveKind.BOOLEAN);
    public static final LabelBase CHAR_TYPE    = new LabelBase(PrimitiveKind.CHAR);
    public static final LabelBase BYTE_TYPE    = new LabelBase(PrimitiveKind.BYTE);
    public static final LabelBase SHORT_TYPE   = new LabelBase(PrimitiveKind.SHORT);
    public static final LabelBase INT_TYPE     = new LabelBase(PrimitiveKind.INT);
    public static final LabelBase FLOAT_TYPE   = new LabelBase(PrimitiveKind.FLOAT);
    public static final LabelBase LONG_TYPE    = new LabelBase(PrimitiveKind.LONG);
    public static final LabelBase DOUBLE_TYPE  = new LabelBase(PrimitiveKind.DOUBLE);

    @Override
    public final String toString() {
        return ExtraData.format(this);
    }

}
