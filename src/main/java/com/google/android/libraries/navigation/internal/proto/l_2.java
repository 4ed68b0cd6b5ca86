/*
 * Duration message type whose fields live in its akp superclass; the static block builds the
 * default instance, calls p$1 on it and registers it in b0_2.aC under this class, and bo answers
 * the runtime's numbered requests.
 */
package com.google.android.libraries.navigation.internal.proto;

/** A span of time: seconds and nanoseconds; see {@link com.google.android.libraries.navigation.internal.akp.l_2}. */
public final class l_2 extends com.google.android.libraries.navigation.internal.akp.l_2 {
    public static final l_2 c;
    private static volatile m1_2 parser;

    static {
        l_2 defaultInstance = new l_2();
        c = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(l_2.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Cases count from method minus one: 2 gives the info over the default instance, 3 a new
        // instance, 4 a builder, 5 the default, 6 the parser; any other goes to the superclass.
        switch (method - 1) {
            case 2:
                return new q1_2(c, "", new Object[] {"", ""});
            case 3:
                return new l_2();
            case 4:
                return new DurationBuilder(c);
            case 5:
                return c;
            case 6:
                // Double-checked locking on the volatile field, so one w_2 parser is built even
                // when threads race for it.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (l_2.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(c);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return super.bo(method, arg);
        }
    }
}
