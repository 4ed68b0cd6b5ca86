package com.google.android.libraries.navigation.internal.akp;

/** Turns a stored enum number into the value callers see. */
public interface k0_2 {
    Object a(int number);
}
