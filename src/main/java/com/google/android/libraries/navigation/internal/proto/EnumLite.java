package com.google.android.libraries.navigation.internal.proto;

/** An enum value of a message field, under its readable name: it has a wire number. */
public interface EnumLite {
    /** The value's number on the wire. */
    int getNumber();
}
