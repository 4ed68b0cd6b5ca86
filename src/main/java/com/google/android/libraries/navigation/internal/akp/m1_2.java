package com.google.android.libraries.navigation.internal.akp;

/** A message parser, under this package's name; see {@link com.google.android.libraries.navigation.internal.proto.m1_2}. */
public interface m1_2 extends com.google.android.libraries.navigation.internal.proto.m1_2 {
}
