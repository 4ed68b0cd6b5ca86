package com.google.android.libraries.navigation.internal.proto;

/** A message, under its readable name; see {@link v0_2}. */
public interface MessageLite extends v0_2 {
}
