package com.google.android.libraries.navigation.internal.proto;

/** A repeated float field's list; see {@link com.google.android.libraries.navigation.internal.akp.i0_2}. */
public interface i0_2 extends s0, com.google.android.libraries.navigation.internal.akp.i0_2 {
}
