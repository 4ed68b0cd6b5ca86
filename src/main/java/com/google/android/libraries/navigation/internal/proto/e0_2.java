package com.google.android.libraries.navigation.internal.proto;

/** A repeated double field's list; see {@link com.google.android.libraries.navigation.internal.akp.e0_2}. */
public interface e0_2 extends s0, com.google.android.libraries.navigation.internal.akp.e0_2 {
}
