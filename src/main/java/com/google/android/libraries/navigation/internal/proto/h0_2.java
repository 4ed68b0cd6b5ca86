package com.google.android.libraries.navigation.internal.proto;

/** Tells whether a number is a known value of an enum. */
public interface h0_2 extends com.google.android.libraries.navigation.internal.akp.h0_2 {
}
