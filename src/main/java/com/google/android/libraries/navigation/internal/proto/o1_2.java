package com.google.android.libraries.navigation.internal.proto;

/** Hands out the schema of each message type. */
public final class o1_2 {
    /** The shared instance. */
    public static final o1_2 c = new o1_2();

    private o1_2() {
    }

    /** The schema of the message's type. */
    public u1_2 b(Object message) {
        return u1_2.a(message.getClass());
    }
}
