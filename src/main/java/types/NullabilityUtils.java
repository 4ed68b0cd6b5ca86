/*
 * Changes a type's nullability after unwrapping it, so a flexible type updates both of its bounds.
 */
package types;

/** Nullability changes of types. */
public final class NullabilityUtils {
    private NullabilityUtils() {
    }

    public static VerbContext makeNullableAsSpecified(Builder type, boolean nullable) {
        return type.unwrap().makeNullableAsSpecified(nullable);
    }
}
