package com.google.android.libraries.navigation.internal.proto;

import java.util.List;

/** A repeated field's list, under another readable name; see {@link s0}. */
public interface ByteString2 extends List {
    /** A changeable copy with room for {@code capacity} elements. */
    ByteString2 truncatedCopy(int capacity);
}
