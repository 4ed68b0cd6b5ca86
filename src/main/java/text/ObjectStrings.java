package text;

import navigation.callout.AnchorCache;

/** Helpers for objects' string forms. */
public final class ObjectStrings {
    private ObjectStrings() {
    }

    /** A helper that builds "ClassName{name=value, ...}" for the object's fields. */
    public static AnchorCache toStringHelper(Object self) {
        return new AnchorCache(self);
    }
}
