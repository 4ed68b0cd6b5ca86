package com.google.android.libraries.navigation.internal.akp;

/** A message or its builder, under this package's name; see {@link com.google.android.libraries.navigation.internal.proto.h1_2}. */
public interface h1_2 extends com.google.android.libraries.navigation.internal.proto.h1_2 {
}
