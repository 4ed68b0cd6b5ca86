package com.google.android.libraries.navigation.internal.proto;

/** A repeated double field's list. */
public interface e0_2 extends s0 {
}
