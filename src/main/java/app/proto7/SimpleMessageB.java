/*
 * Has the same shape as SimpleMessage, but its builder is an ExtendedBuilder. It is a record with
 * no fields whose bo serves the byte 1, a q1_2 with a null array, fresh instances, the default
 * instance and a parser built once.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

public final class SimpleMessageB extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final SimpleMessageB DEFAULT_INSTANCE = new SimpleMessageB();

    private static volatile m1_2 PARSER = null;

    public SimpleMessageB() {
    }

    static {
        // Registration in aC happens in the static initializer, so it takes effect when this class
        // is first loaded.
        DEFAULT_INSTANCE.p$1();
        aC.put(SimpleMessageB.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(final int visitMessageFields,
            final com.google.android.libraries.navigation.internal.akp.b0_2 mergeFrom) {
        switch (visitMessageFields - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return new q1_2(
                        DEFAULT_INSTANCE, "", null);

            case 3:
                return new SimpleMessageB();

            case 4:
                return new ExtendedBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (SimpleMessageB.class) {
                        p = PARSER;
                        if (p == null) {
                            p =
                                    new com.google.android.libraries.navigation.internal.akp
                                            .w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                // Argument 2, or any value below 1 or above 7, throws a NullPointerException.
                throw null;
        }
    }
}
