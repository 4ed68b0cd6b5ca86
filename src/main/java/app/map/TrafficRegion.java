/*
 * Holds header, shape and speedValues references, three int fields, a public bit field and the
 * memoizedIsInitialized byte, and answers requests through bo, keyed by a 1-based code. Code 3
 * builds a q1_2 over eight entries, the third of which is the mode-0 EnumVerifier that accepts
 * only 0 and 1. Codes 4 to 7 give a new instance, a TrafficRegionBuilder, the shared default and
 * PARSER. Code 1 reads the byte and code 2 stores it.
 */
package app.map;

import app.model5.Coordinates;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficRegion extends b0_2 implements h1_2 {
    public static final TrafficRegion DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0;
    private byte memoizedIsInitialized = 2;
    private WrapperMessage header;
    public Coordinates shape;
    public m0_2 speedValues;
    public int startIndex;
    public int endIndex;
    public int flags;

    @Override
    public final Object bo(int op, b0_2 aux) {
        switch (op - 1) { // op is 1-based
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // Example: bo(2, null) sets the byte to 0, and a later bo(1, x) returns that 0
                // instead of the starting 2.
                memoizedIsInitialized = (byte) (aux == null ? 0 : 1);
                return null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE,
                        "", new Object[]{
                        "",
                        "",
                        EnumVerifier.BOOLEAN_VERIFIER,
                        "",
                        "",
                        "",
                        "",
                        ""});
            case 3:
                return new TrafficRegion();
            case 4:
                return new TrafficRegionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (TrafficRegion.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
    }

    static {
        TrafficRegion instance = new TrafficRegion();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(TrafficRegion.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts speedValues at the static b1_2.e rather than null, so every new instance,
     * DEFAULT_INSTANCE included, refers to that one object until the field is replaced.
     */
    public TrafficRegion() {
        this.speedValues = b1_2.e;
    }
}
