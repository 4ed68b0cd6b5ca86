/*
 * A record type with no fields. Its bo returns the byte 1 for argument 1, a q1_2 with no object
 * array for 3, a new instance for 4, a GenericMessageBuilder for 5, the shared default for 6 and a
 * cached parser for 7.
 */
package app.proto7;

import app.config3.GenericMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

public final class SimpleMessage extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final SimpleMessage DEFAULT_INSTANCE = new SimpleMessage();

    private static volatile m1_2 PARSER = null;

    public SimpleMessage() {
    }

    static {
        // p$1 runs on the default instance before aC receives it under SimpleMessage.class.
        DEFAULT_INSTANCE.p$1();
        aC.put(SimpleMessage.class, DEFAULT_INSTANCE);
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
                return new SimpleMessage();

            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // The volatile read lets later calls skip the lock once PARSER is set, and the
                // re-read inside the lock keeps a second parser from being made.
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (SimpleMessage.class) {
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
                throw null;
        }
    }
}
