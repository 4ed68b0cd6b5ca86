package com.google.android.libraries.navigation.internal.akp;

/** Tells whether a number is a known value of an enum. */
public interface h0_2 {
    boolean a(int number);
}
