/*
 * Defines a message with a long seconds field a and an int nanoseconds field b, whose single
 * default instance c is made and registered in b0_2.aC under its class when the class loads. bo
 * answers the runtime's numbered operations, and DurationBuilder sets the two fields.
 */
package com.google.android.libraries.navigation.internal.akp;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A span of time: {@link #a} seconds and {@link #b} nanoseconds. */
public class l_2 extends b0_2 implements h1_2 {
    public static final l_2 c;
    private static volatile m1_2 parser;
    public long a;
    public int b;

    static {
        l_2 defaultInstance = new l_2();
        c = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(l_2.class, defaultInstance);
    }

    @Override
    public Object bo(int method, b0_2 arg) {
        // Cases are keyed by method - 1: method 1 gives byte 1, 3 a q1_2 over c, 4 a new instance,
        // 5 a builder, 6 c and 7 the parser; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(c, "", new Object[] {"", ""});
            case 3:
                return new l_2();
            case 4:
                return new DurationBuilder(c);
            case 5:
                return c;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    // The second read under the lock lets only the first thread to arrive store a
                    // w_2, and parser being volatile lets later readers see it.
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
                return null;
        }
    }

    /** Builder of a span of time. */
    public static final class DurationBuilder extends v_2 {
        public DurationBuilder(b0_2 defaultInstance) {
            super(defaultInstance);
        }

        /** Sets the seconds. */
        public final DurationBuilder b(long seconds) {
            // The value is not range-checked: any long seconds, and in c() any int nanos, is
            // stored as given, and the builder is returned so calls chain.
            if (!this.b.o()) {
                r();
            }
            ((l_2) this.b).a = seconds;
            return this;
        }

        /** Sets the nanoseconds within the second. */
        public final DurationBuilder c(int nanos) {
            if (!this.b.o()) {
                r();
            }
            ((l_2) this.b).b = nanos;
            return this;
        }
    }
}
