package com.google.android.libraries.navigation.internal.proto;

/** A repeated long field's list; see {@link com.google.android.libraries.navigation.internal.akp.m0_2}. */
public interface m0_2 extends s0, com.google.android.libraries.navigation.internal.akp.m0_2 {
}
