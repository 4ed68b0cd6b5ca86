package app.util;

import com.google.android.libraries.navigation.internal.proto.s0;

/** Helpers for the lists of repeated message fields. */
public final class ProtoLists {
    private ProtoLists() {
    }

    /** A changeable copy of the list, with room to grow: twice its size, or 10 when empty. */
    public static s0 mutableCopy(s0 list) {
        int size = list.size();
        return list.f(size == 0 ? 10 : size * 2);
    }

    public static s0 copyWithDoubledCapacity(s0 list) {
        return mutableCopy(list);
    }
}
