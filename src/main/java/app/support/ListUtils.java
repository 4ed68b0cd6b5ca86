package app.support;

import com.google.android.libraries.navigation.internal.proto.s0;

/** Helpers for a message's repeated fields. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A mutable copy of an immutable repeated field, with room to grow (see app.util.ProtoLists). */
    public static s0 mutableCopy(s0 list) {
        return app.util.ProtoLists.mutableCopy(list);
    }
}
