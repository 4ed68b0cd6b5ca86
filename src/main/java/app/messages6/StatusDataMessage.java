/*
 * Defines a message with three ints and an s0 data value, and its schema info references
 * KindedPayloadMessage. The static block builds the shared default instance, calls p$1 on it and
 * registers it in aC under StatusDataMessage.class. bo returns that default, seeds a new
 * EntryListBuilder with it on builder requests, and creates the parser from it once, caching it in
 * the volatile PARSER.
 */
package app.messages6;

public final class StatusDataMessage
        extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public static final StatusDataMessage DEFAULT_INSTANCE;

    static {
        StatusDataMessage statusDataMessage = new StatusDataMessage();
        DEFAULT_INSTANCE = statusDataMessage;
        statusDataMessage.p$1();
        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(StatusDataMessage.class, statusDataMessage);
    }

    public int status;

    public int count;
    public int flags;
    /**
     * data starts from p1_2.e instead of null, so every new instance and DEFAULT_INSTANCE begin
     * with that shared value.
     */
    public com.google.android.libraries.navigation.internal.akp.s0 data = com.google.android.libraries.navigation.internal.akp.p1_2.e;

    @Override
    public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        com.google.android.libraries.navigation.internal.akp.m1_2 pbDefaultInstanceParser;
        // Serves the message runtime's requests by index: schema info, new instance, builder, default instance, parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The fourth of the five entries is KindedPayloadMessage.class; the other four are
                // strings.
                Object[] info = {"", "", "", KindedPayloadMessage.class, ""};
                StatusDataMessage defaultInstance = DEFAULT_INSTANCE;
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", info);
            case 3:
                return new StatusDataMessage();
            case 4:
                return new EntryListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                pbDefaultInstanceParser = PARSER;
                if (pbDefaultInstanceParser == null) {
                    synchronized (StatusDataMessage.class) {
                        pbDefaultInstanceParser = PARSER;
                        if (pbDefaultInstanceParser == null) {
                            pbDefaultInstanceParser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            PARSER = pbDefaultInstanceParser;
                        }
                    }
                }
                // The same parser is returned on every later call, since it was stored in PARSER
                // the first time.
                return pbDefaultInstanceParser;
            default:
                throw null;
        }
    }

    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 PARSER;
}
