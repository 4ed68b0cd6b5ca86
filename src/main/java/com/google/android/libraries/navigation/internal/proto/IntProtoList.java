package com.google.android.libraries.navigation.internal.proto;

/** A repeated int field's list, under another readable name; see {@link j0_2}. */
public interface IntProtoList extends ProtoList {
    /** Adds a value at the end. */
    void addInt(int value);
}
