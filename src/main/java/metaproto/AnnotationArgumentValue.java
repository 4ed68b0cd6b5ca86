package metaproto;

import java.util.ArrayList;
import java.util.List;

/**
 * A constant annotation argument. type says which field holds it: intValue for the integral
 * kinds and BOOLEAN, floatValue/doubleValue, stringValue (a string index), classId and
 * enumValueId (indexes), annotation, or arrayElements.
 */
public final class AnnotationArgumentValue {
    public enum Type { BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY }

    public Type type = Type.BYTE;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int enumValueId;
    public AnnotationProto annotation;
    /** The value's flag bits (Flags.IS_UNSIGNED: bit 0, the integral value is unsigned). */
    public int flags;
    public final List<AnnotationArgumentValue> arrayElements = new ArrayList<>();
}
