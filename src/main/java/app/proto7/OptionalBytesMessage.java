/*
 * Keeps a private bit field, a TimedMessage payload and a byte flag. Through bo it serves its
 * default instance, new instances, an ExtendedBuilder and a parser that is built once and cached.
 * The static block runs p$1 on DEFAULT_INSTANCE and puts it into aC under this class.
 */
package app.proto7;

import app.proto.timing.TimedMessage;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

public final class OptionalBytesMessage extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final OptionalBytesMessage DEFAULT_INSTANCE = new OptionalBytesMessage();

    private static volatile m1_2 PARSER = null;

    public OptionalBytesMessage() {
    }

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(OptionalBytesMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private TimedMessage payload;
    /**
     * The value 2 means bo's default branch has not run yet; after that the field holds 0 or 1,
     * depending on whether mergeFrom was null.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object bo(final int visitMessageFields,
            final com.google.android.libraries.navigation.internal.akp.b0_2 mergeFrom) {
        switch (visitMessageFields - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Argument 3 returns a fresh q1_2 around the default instance and a two-entry
                // array.
                var visitor =
                        new q1_2(
                                DEFAULT_INSTANCE,
                                "",
                                new Object[] {"", ""});
                return visitor;
            case 3:
                return new OptionalBytesMessage();
            case 4:
                return new ExtendedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (OptionalBytesMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p =
                                    new com.google.android.libraries.navigation.internal.akp.w_2(
                                            DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                // Argument 2, and any value above 7 or below 1, lands here; for example, bo(0,
                // null) sets the flag to 0 and returns null.
                memoizedIsInitialized = (mergeFrom == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
