package com.google.android.libraries.navigation.internal.akp;

/** A repeated long field's list. */
public interface m0_2 extends s0 {
}
