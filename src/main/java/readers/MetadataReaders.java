/*
 * Turns serialized annotation protos into AnnotationModel values, resolving every name through a
 * StringTable. readAnnotation and readAnnotationArgument call each other for nested annotations,
 * and arrays recurse on their elements.
 */
package readers;

import deserialization.StringTable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kmmodel.AnnotationModel;
import metaproto.AnnotationArgumentValue;
import metaproto.AnnotationProto;

/** Readers for annotations and names of serialized metadata. */
public final class MetadataReaders {
    private MetadataReaders() {
    }

    /** The class name at index; a local class name starts with '.'. */
    public static String className(StringTable strings, int index) {
        String name = strings.getQualifiedName(index);
        return strings.isLocalName(index) ? "." + name : name;
    }

    public static AnnotationModel readAnnotation(AnnotationProto annotation, StringTable strings) {
        // LinkedHashMap keeps arguments in proto order; a repeated name keeps its first position
        // but takes the later value.
        Map<String, Object> arguments = new LinkedHashMap<>();
        for (AnnotationProto.Argument argument : annotation.arguments) {
            Object value = readAnnotationArgument(argument.value, strings);
            // Arguments whose value reads as null are left out rather than stored as null.
            if (value != null) {
                arguments.put(strings.getString(argument.nameId), value);
            }
        }
        return new AnnotationModel(className(strings, annotation.id), arguments);
    }

    /**
     * The argument as a Java value: boxed numbers, Boolean, String, the class name for a class
     * literal, "Enum.ENTRY" for an enum entry, an AnnotationModel, or a list for an array.
     */
    public static Object readAnnotationArgument(AnnotationArgumentValue value, StringTable strings) {
        // Integer-like kinds narrow intValue by cast, so out-of-range values wrap: 300 read as
        // BYTE gives 44.
        switch (value.type) {
            case BYTE:
                return (byte) value.intValue;
            case CHAR:
                return (char) value.intValue;
            case SHORT:
                return (short) value.intValue;
            case INT:
                return (int) value.intValue;
            case LONG:
                return value.intValue;
            case FLOAT:
                return value.floatValue;
            case DOUBLE:
                return value.doubleValue;
            case BOOLEAN:
                // Any non-zero value reads as true.
                return value.intValue != 0;
            case STRING:
                return strings.getString(value.stringValue);
            case CLASS:
                return className(strings, value.classId);
            case ENUM:
                // The class name, a dot, then the entry name from the string table.
                return className(strings, value.classId) + "." + strings.getString(value.enumValueId);
            case ANNOTATION:
                return readAnnotation(value.annotation, strings);
            case ARRAY: {
                List<Object> elements = new ArrayList<>();
                for (AnnotationArgumentValue element : value.arrayElements) {
                    Object item = readAnnotationArgument(element, strings);
                    // Unreadable elements are dropped, so the list can be shorter than the proto
                    // array.
                    if (item != null) {
                        elements.add(item);
                    }
                }
                return elements;
            }
            default:
                // Null here tells both callers to skip the value.
                return null;
        }
    }

    /** Throws with message when value is null. */
    public static void checkMessageNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
