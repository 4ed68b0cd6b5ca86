package com.google.android.libraries.navigation.internal.akp;

/** An enum value of a message field: it has a wire number. */
public interface f0_2 {
    /** The value's number on the wire. */
    int a();
}
