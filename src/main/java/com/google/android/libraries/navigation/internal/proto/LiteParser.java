package com.google.android.libraries.navigation.internal.proto;

/** A message parser, under another readable name; see {@link m1_2}. */
public interface LiteParser extends m1_2 {
}
