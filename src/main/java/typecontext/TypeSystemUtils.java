/*
 * Static helpers that narrow a kd0.v_2 type to its simple or flexible form, returning null when it
 * is neither. Others read a flexible type's lower bound or a simple type's constructor, and answer
 * nullability and annotation checks.
 */
package typecontext;

/** Questions the type mapper asks about types. */
public final class TypeSystemUtils {
    private TypeSystemUtils() {}

    public static kd0.z asSimpleNode(kd0.v_2 type) {
        return type instanceof kd0.z ? (kd0.z) type : null;
    }

    public static kd0.FlexibleNode asFlexibleNode(kd0.v_2 type) {
        return type instanceof kd0.FlexibleNode ? (kd0.FlexibleNode) type : null;
    }

    public static kd0.z lowerBound(kd0.FlexibleNode type) {
        return type.lowerBound;
    }

    public static Object nodeConstructor(kd0.z type) {
        return type.E0();
    }

    /** True when the constructor is made from a class (not a type parameter or an intersection). */
    public static boolean isClassConstructor(Object constructor) {
        // Both tests are needed: l() can only be called after the cast succeeds, and the result
        // counts only when it is a qb0.e_2.
        return constructor instanceof kd0.TypeConstructor
                && ((kd0.TypeConstructor) constructor).l() instanceof qb0.e_2;
    }

    public static boolean isNullable(kd0.v_2 type) {
        // A flexible type counts as nullable when its upper bound is marked nullable, whatever its
        // lower bound says.
        if (type instanceof kd0.FlexibleNode) {
            return ((kd0.FlexibleNode) type).upperBound.isMarkedNullable();
        }
        return type.isMarkedNullable();
    }

    public static boolean hasAnnotation(kd0.v_2 type, names.QualifiedName fqName) {
        return type.getAnnotations().u1(fqName);
    }
}
