package com.google.android.libraries.navigation.internal.proto;

/** A repeated int field's list, under its readable name; see {@link c0_2}. */
public abstract class IntArrayList extends a2_2 implements IntProtoList {
    public IntArrayList(boolean mutable) {
        super(mutable);
    }

    /** The value at {@code index}. */
    public abstract int getInt(int index);
}
