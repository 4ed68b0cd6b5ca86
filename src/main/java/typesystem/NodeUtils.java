package typesystem;

import java.util.List;
import java.util.Set;

/** Builds and unwraps types. */
public final class NodeUtils {
    private NodeUtils() {}

    /** The simple type of the constructor applied to the arguments (kd0.m0_2). */
    public static kd0.z simpleNode(List arguments, rb0.h_2 attributes, kd0.TypeConstructor constructor, boolean nullable) {
        return new kd0.z(attributes, constructor, arguments, nullable);
    }

    /**
     * The type a value class type stands for at run time: its underlying type, unwrapped again when
     * that is a value class too; null when the type is no value class or the chain loops.
     */
    public static Object unwrapValueClass(kd0.v_2 type, Set<Object> visited) {
        qb0.h_2 classifier = type.E0().l();
        if (!(classifier instanceof qb0.e_2) || !visited.add(classifier)) {
            return null;
        }
        kd0.v_2 underlying = ((qb0.e_2) classifier).getInlineUnderlyingType();
        if (underlying == null) {
            return null;
        }
        if (type.isMarkedNullable() && underlying instanceof kd0.z) {
            underlying = ((kd0.z) underlying).withNullability(true);
        }
        Object deeper = unwrapValueClass(underlying, visited);
        return deeper != null ? deeper : underlying;
    }
}
