package com.google.android.libraries.navigation.internal.proto;

/** Thrown when a message lacks required parts. */
public class b2_2 extends RuntimeException {
    public b2_2(String message) {
        super(message);
    }

    /** The same failure as a read failure. */
    public final w0 a() {
        return new w0(getMessage());
    }
}
