package com.google.android.libraries.navigation.internal.proto;

/** A message or its builder, under its readable name; see {@link h1_2}. */
public interface MessageLiteOrBuilder extends h1_2 {
}
