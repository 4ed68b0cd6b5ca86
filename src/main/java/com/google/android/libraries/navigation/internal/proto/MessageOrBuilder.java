package com.google.android.libraries.navigation.internal.proto;

/** A message or its builder, under another readable name; see {@link h1_2}. */
public interface MessageOrBuilder extends h1_2 {
}
