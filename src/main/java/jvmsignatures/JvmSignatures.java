package jvmsignatures;

import deserialization.StringTable;
import helpers.CommonHelpers;
import jvmproto.JvmExtensions;
import jvmproto.MemberSignatureProto;
import jvmproto.PropertySignatureProto;
import metaproto.PropertyProto;
import metaproto.TypeProto;
import primitives.PrimitiveKind;
import protoext.ExtensionRegistry;
import protoutils.ExtensionAccess;
import readers.MetadataReaders;
import tables.TypeTable;

/** JVM signatures of metadata declarations. */
public final class JvmSignatures {
    public static final ExtensionRegistry EXTENSION_REGISTRY = new ExtensionRegistry()
            .add(JvmExtensions.PROPERTY_SIGNATURE)
            .add(JvmExtensions.FLAGS);

    private JvmSignatures() {
    }

    /**
     * The backing field of a property: the recorded field signature, its name defaulting to the
     * property's and its descriptor to the mapped return type. Null when the property records no
     * signature, when requireField is set and no field is recorded, or when no descriptor can be
     * made.
     */
    public static FieldSignature propertySignature(PropertyProto property, StringTable strings, TypeTable typeTable, boolean requireField) {
        PropertySignatureProto signature = (PropertySignatureProto) ExtensionAccess.getExtensionOrNull(property, JvmExtensions.PROPERTY_SIGNATURE);
        if (signature == null) {
            return null;
        }
        MemberSignatureProto field = signature.hasField() ? signature.fieldSignature : null;
        if (field == null && requireField) {
            return null;
        }
        String name = field != null && field.hasName() ? strings.getString(field.name) : strings.getString(property.name);
        String desc;
        if (field != null && field.hasDesc()) {
            desc = strings.getString(field.desc);
        } else {
            desc = mapTypeDescriptor(CommonHelpers.returnType(property, typeTable), strings);
            if (desc == null) {
                return null;
            }
        }
        return new FieldSignature(name, desc);
    }

    /**
     * The default descriptor of a class type: a built-in type maps to its JVM type (a primitive or
     * its array to the primitive, a nullable primitive to its box, kotlin/Any to java/lang/Object,
     * the other built-in classes to their platform classes), any other class to "L" + internal
     * name + ";"; null for other types.
     */
    static String mapTypeDescriptor(TypeProto type, StringTable strings) {
        if (!type.hasClassName()) {
            return null;
        }
        String name = MetadataReaders.className(strings, type.className);
        if (name.startsWith(".")) {
            name = name.substring(1);
        }
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (name.equals("kotlin/" + kind.typeName)) {
                // A nullable primitive is held boxed.
                return !type.nullable ? String.valueOf(kind.desc) : "Ljava/lang/"
                        + (kind == PrimitiveKind.INT ? "Integer" : kind == PrimitiveKind.CHAR ? "Character" : kind.typeName) + ";";
            }
            if (name.equals("kotlin/" + kind.typeName + "Array")) {
                return "[" + kind.desc;
            }
        }
        switch (name) {
            case "kotlin/Any":
                return "Ljava/lang/Object;";
            case "kotlin/Array":
                return "[Ljava/lang/Object;";
            case "kotlin/String": case "kotlin/CharSequence": case "kotlin/Throwable": case "kotlin/Cloneable":
            case "kotlin/Number": case "kotlin/Comparable": case "kotlin/Enum":
                name = "java/lang/" + name.substring("kotlin/".length());
                break;
            default:
                if (name.matches("kotlin/collections/(Mutable)?Iterable")) {
                    name = "java/lang/Iterable";
                } else if (name.matches("kotlin/collections/(Mutable)?(Iterator|ListIterator|Collection|List|Set|Map|Map\\.Entry)")) {
                    name = "java/util/" + name.replaceFirst("kotlin/collections/(Mutable)?", "");
                } else if (name.matches("kotlin/Function[0-9]+")) {
                    name = "kotlin/jvm/functions/" + name.substring("kotlin/".length());
                }
        }
        return "L" + name.replace('.', '$') + ";";
    }
}
