package typeutils;

import types.TypeRef;

/** Type helpers of the descriptors. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static TypeRef toNullable(TypeRef type) {
        return type.makeNullableAsSpecified(true);
    }
}
