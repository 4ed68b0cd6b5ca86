package builtins;

import names.QualifiedName;
import primitives.PrimitiveKind;

/** Tells which built-in a class is: a primitive, a primitive array, kotlin.Array, or another one. */
public final class BuiltInsHelper {
    private BuiltInsHelper() {}

    /** The primitive kotlin.Int, kotlin.Boolean... stands for, else null. */
    public static PrimitiveKind primitiveTypeOf(qb0.e_2 descriptor) {
        return primitiveNamed(descriptor, "");
    }

    /** The element primitive of kotlin.IntArray, kotlin.BooleanArray..., else null. */
    public static PrimitiveKind primitiveArrayTypeOf(qb0.e_2 descriptor) {
        return primitiveNamed(descriptor, "Array");
    }

    private static PrimitiveKind primitiveNamed(qb0.e_2 descriptor, String suffix) {
        if (descriptor.getContainingClassifier() != null
                || !"kotlin".equals(descriptor.getPackageName().asString())) {
            return null;
        }
        String name = descriptor.getName().a;
        for (PrimitiveKind kind : PrimitiveKind.values()) {
            if (name.equals(kind.typeName + suffix)) {
                return kind;
            }
        }
        return null;
    }

    public static boolean isBuiltIn(qb0.h_2 descriptor) {
        return nb0.i.J(descriptor);
    }

    /** True for kotlin.Array types. */
    public static boolean isArray(kd0.v_2 type) {
        qb0.h_2 classifier = type.E0().l();
        return classifier instanceof qb0.e_2 && isClass((qb0.e_2) classifier, BuiltInNames.ARRAY);
    }

    /** True when the class has that qualified name. */
    public static boolean isClass(qb0.e_2 descriptor, QualifiedName fqName) {
        return ad0.e_2.h(descriptor).a.equals(fqName.asString());
    }
}
