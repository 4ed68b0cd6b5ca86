package com.google.android.libraries.navigation.internal.proto;

/** A message parser, under its readable name; see {@link m1_2}. */
public interface Parser extends m1_2 {
}
