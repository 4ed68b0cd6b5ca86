package com.google.android.libraries.navigation.internal.proto;

/** A repeated field's list, under its readable name; see {@link s0}. */
public interface ProtobufList extends s0 {
}
