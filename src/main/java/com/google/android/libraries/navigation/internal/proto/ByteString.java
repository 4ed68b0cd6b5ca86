package com.google.android.libraries.navigation.internal.proto;

/** A bytes field's value, under its readable name; see {@link v2_2}. */
public class ByteString extends u2_2 {
    /** The empty byte string. */
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
