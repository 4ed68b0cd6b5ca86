/*
 * Defines a message where the kind number goes with what payload holds, served to the message
 * runtime by bo. Class initialization makes one default instance, calls p$1 on it and puts it in
 * aC under KindedPayloadMessage.class before bo can hand it out. Builders are StatusBuilder
 * objects seeded with that default. The parser is created once from the default and kept in
 * PARSER.
 */
package app.messages6;

public final class KindedPayloadMessage
        extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public static final KindedPayloadMessage DEFAULT_INSTANCE;

    static {
        KindedPayloadMessage kindedPayloadMessage = new KindedPayloadMessage();
        DEFAULT_INSTANCE = kindedPayloadMessage;
        kindedPayloadMessage.p$1();
        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(KindedPayloadMessage.class, kindedPayloadMessage);
    }

    /**
     * kind is set to 0 explicitly, the same value an int field gets by default, and payload starts
     * as null.
     */
    public int kind = 0;

    // Value of the case selected by kind; the possible message classes are listed in the message info.
    public Object payload;

    @Override
    public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        com.google.android.libraries.navigation.internal.akp.m1_2 pbDefaultInstanceParser;
        // Serves the message runtime's requests by index: schema info, new instance, builder, default instance, parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Along with two string entries, the info array carries PairMessage.class and
                // SizedMessage.class, the message classes the payload comment refers to.
                Object[] info = {"", "", PairMessage.class, SizedMessage.class};
                KindedPayloadMessage defaultInstance = DEFAULT_INSTANCE;
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", info);
            case 3:
                return new KindedPayloadMessage();
            case 4:
                return new StatusBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                pbDefaultInstanceParser = PARSER;
                if (pbDefaultInstanceParser == null) {
                    synchronized (KindedPayloadMessage.class) {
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

    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 PARSER;
}
