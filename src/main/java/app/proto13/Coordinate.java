/*
 * Holds a label, a type and the two ints latE7 and lngE7, and answers numbered bo requests in the
 * same layout as ConfigInfo. The differences are that code 5 gives an ItemBuilder and the
 * descriptor array carries two EnumValueVerifier constants.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.imaging.EnumValueVerifier;

public final class Coordinate extends b0_2 implements h1_2 {
    public String label;
    public int type;
    public int latE7;
    public int lngE7;

    /**
     * Only label needs setting; the three int fields start at zero.
     */
    public Coordinate() { this.label = ""; }

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw new NullPointerException();
            case 2:
                // Six positional entries; the verifiers sit at indices 3 and 5 between empty
                // strings, so adding an entry ahead of them shifts their positions.
                Object[] types = {"", "", "", EnumValueVerifier.COORDINATE_FIRST_VERIFIER, "", EnumValueVerifier.COORDINATE_SECOND_VERIFIER};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new Coordinate();
            case 4:
                return new ItemBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    // When two threads both see parser null, the re-read under the class lock lets
                    // only the first create a w_2, and the second returns that same one.
                    synchronized (Coordinate.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }
                return parser;
        }
    }

    public static final Coordinate defaultInstance;
    private static volatile m1_2 parser;


    static {
        Coordinate instance = new Coordinate();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Coordinate.class, instance);
    }
}
