/*
 * Timestamp message whose static block builds, finishes and registers a shared default instance,
 * and whose bo method answers numbered requests with a new message, a builder, that default
 * instance or a lazily made parser.
 */
package com.google.android.libraries.navigation.internal.proto;

import app.proto4.y1;

/** A point in time: {@link #a} seconds and {@link #b} nanoseconds since the Unix epoch. */
public final class z1_2 extends b0_2 implements h1_2 {
    public static final z1_2 c;
    private static volatile m1_2 parser;
    public long a;
    public int b;

    static {
        z1_2 defaultInstance = new z1_2();
        c = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(z1_2.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Cases are keyed on method minus one; any code not listed returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(c, "", new Object[] {"", ""});
            case 3:
                return new z1_2();
            case 4:
                return new y1(c);
            case 5:
                return c;
            // The volatile field lets threads read a finished parser without locking, and the
            // second check inside the lock stops two threads each creating one.
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (z1_2.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(c);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
