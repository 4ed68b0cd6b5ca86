/*
 * Step2 keeps a maneuver, a distance and a duration as private ints, reached only through what bo
 * returns. It has no explicit constructor, so memoizedIsInitialized gets 2 from its field
 * initializer on every new Step2, including the DEFAULT_INSTANCE built in the static block. bo
 * reports that byte for methodToInvoke 1 and sets it to 0 or 1 for unmatched values.
 */
package app.model5;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Step2 extends b0_2 implements h1_2 {

    public static final Step2 DEFAULT_INSTANCE;
    private int maneuver;
    private int distance;
    private int duration;

    /**
     * Set inline rather than in a constructor; each new object still starts at 2.
     */
    private byte memoizedIsInitialized = (byte) 2;

    private static volatile m1_2 PARSER;

    static {

        DEFAULT_INSTANCE = new Step2();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Step2.class, DEFAULT_INSTANCE);
    }



    @Override
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Three entries, matching the three private ints in count.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", ""}));
            case 3:
                return new Step2();
            case 4:
                // The same builder type that Checkpoint returns.
                return new VehicleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first callers can meet null; the lock plus the second read keep one
                // shared w_2.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (Step2.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Stores 0 for a null arg1, 1 otherwise, and returns null rather than throwing.
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
        }
    }

}
