package com.google.android.libraries.navigation.internal.proto;

/** A repeated long field's list. */
public interface m0_2 extends s0 {
}
