package core;

import navigation.callout.AnchorCache;

/** Small checks and helpers shared by core classes. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** A helper that builds "ClassName{name=value, ...}" for the object's fields. */
    public static AnchorCache toStringHelper(Object self) {
        return new AnchorCache(self);
    }

    /** Throws IllegalStateException when the state the caller expects does not hold. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
