package com.google.android.libraries.navigation.internal.proto;

/** A repeated boolean field's list; see {@link com.google.android.libraries.navigation.internal.akp.d0_2}. */
public interface d0_2 extends s0, com.google.android.libraries.navigation.internal.akp.d0_2 {
}
