package com.google.android.libraries.navigation.internal.akp;

/** A message, under this package's name; see {@link com.google.android.libraries.navigation.internal.proto.v0_2}. */
public interface v0_2 extends h1_2 {
}
