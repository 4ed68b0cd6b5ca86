package signals;

/**
 * The step signal a guidance session sends when its step changes (NavSession payload case 8):
 * whether the change went on to the next step. Bit 1 of bitField0 marks advancedToNext as set.
 */
public final class StepFlags
        extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {

    public static final StepFlags DEFAULT_INSTANCE;

    static {
        StepFlags stepFlags = new StepFlags();
        DEFAULT_INSTANCE = stepFlags;
        stepFlags.p$1();
        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(StepFlags.class, stepFlags);
    }

    public int bitField0;
    public boolean advancedToNext;

    @Override
    public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        com.google.android.libraries.navigation.internal.akp.m1_2 pbDefaultInstanceParser;
        // Serves the message runtime's requests by index: schema info, new instance, builder, default instance, parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"bitField0", "advancedToNext"};
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", info);
            case 3:
                return new StepFlags();
            case 4:
                return new StepFlagsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                pbDefaultInstanceParser = PARSER;
                if (pbDefaultInstanceParser == null) {
                    synchronized (StepFlags.class) {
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
