package com.google.android.libraries.navigation.internal.proto;

/** Parses messages of one type from bytes. */
public interface m1_2 {
}
