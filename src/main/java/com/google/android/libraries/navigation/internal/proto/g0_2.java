package com.google.android.libraries.navigation.internal.proto;

/** Finds an enum's value by its wire number; null when the number is unknown. */
public interface g0_2 {
    f0_2 a(int number);
}
