/*
 * Defines a message type with no declared fields, served to the message runtime by bo. Its static
 * block makes the shared default instance, calls p$1 on it and stores it in aC under
 * PlainMessageB3.class. bo returns that default, passes it to a new ServiceMessageBuilder for
 * builder requests, and creates the cached parser from it the first time one is asked for.
 */
package app.messages6;

public final class PlainMessageB3
        extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public static final PlainMessageB3 DEFAULT_INSTANCE;

    static {
        PlainMessageB3 plainMessageB3 = new PlainMessageB3();
        DEFAULT_INSTANCE = plainMessageB3;
        plainMessageB3.p$1();
        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(PlainMessageB3.class, plainMessageB3);
    }

    @Override
    public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        com.google.android.libraries.navigation.internal.akp.m1_2 pbDefaultInstanceParser;
        // Serves the message runtime's requests by index: schema info, new instance, builder, default instance, parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // No field info is supplied; info stays null for this field-less class.
                Object[] info = null;
                PlainMessageB3 defaultInstance = DEFAULT_INSTANCE;
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", info);
            case 3:
                return new PlainMessageB3();
            case 4:
                return new ServiceMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                pbDefaultInstanceParser = PARSER;
                if (pbDefaultInstanceParser == null) {
                    synchronized (PlainMessageB3.class) {
                        pbDefaultInstanceParser = PARSER;
                        if (pbDefaultInstanceParser == null) {
                            pbDefaultInstanceParser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            PARSER = pbDefaultInstanceParser;
                        }
                    }
                }
                return pbDefaultInstanceParser;
            default:
                throw null;
        }
    }

    /**
     * volatile makes a parser published inside the synchronized block visible to threads that read
     * PARSER without taking the lock.
     */
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 PARSER;
}
