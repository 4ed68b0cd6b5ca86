/*
 * Casts a property or function reference to its reflection implementation, giving null when the
 * reference is any other implementation.
 */
package reflection;

import reflect.FunctionRef;
import reflect.PropertyRef;

/** Finds the reflection implementation behind a reference. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static PropertyImpl asPropertyImpl(PropertyRef property) {
        // A null property also gives null, because instanceof is false for null.
        return property instanceof PropertyImpl ? (PropertyImpl) property : null;
    }

    public static FunctionImpl asFunctionImpl(FunctionRef function) {
        return function instanceof FunctionImpl ? (FunctionImpl) function : null;
    }
}
