package com.google.android.libraries.navigation.internal.proto;

/** A repeated field's list, under another readable name; see {@link s0}. */
public interface ProtoList extends s0 {
}
