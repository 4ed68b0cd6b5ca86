package com.google.android.libraries.navigation.internal.proto;

/** Turns a stored enum number into the value callers see. */
public interface k0_2 extends com.google.android.libraries.navigation.internal.akp.k0_2 {
}
