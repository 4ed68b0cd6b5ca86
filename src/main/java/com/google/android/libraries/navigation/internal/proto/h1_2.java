package com.google.android.libraries.navigation.internal.proto;

/** A message or its builder: the common type that generated messages and builders declare. */
public interface h1_2 {
    /** Whether the message's required parts are present. */
    boolean aC();
}
