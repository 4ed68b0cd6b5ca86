package com.google.android.libraries.navigation.internal.proto;

/** A repeated int field's list; see {@link com.google.android.libraries.navigation.internal.akp.j0_2}. */
public interface j0_2 extends s0, com.google.android.libraries.navigation.internal.akp.j0_2 {
}
