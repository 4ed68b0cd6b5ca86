/*
 * Defines Coordinates, a b0_2 subtype holding four int fields plus a presenceBits int, whose bo
 * method returns a different object for each integer code it is given. The static initializer
 * builds one default instance, calls p$1 on it and registers it through b0_2.aC.put under
 * Coordinates.class. Later bo cases build on that same instance: case 5 wraps it in
 * CoordinatesBuilder, case 3 passes it to q1_2, and case 7 lazily builds one shared w_2 from it.
 */
package app.protos;

import app.enums.LevelEnumVerifiers;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Coordinates extends b0_2 implements h1_2 {
    public static final Coordinates DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int presenceBits;
    public int south_;
    public int east_;
    public int west_;
    public int level_;

    static  {
        Coordinates coordinates = new Coordinates();
        (DEFAULT_INSTANCE = coordinates).p$1();
        b0_2.aC.put(Coordinates.class, Coordinates.DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(final int value, final b0_2 someMessage) {
        switch (value) {
            default:
                // Any code other than 1, 3, 4, 5, 6 or 7 lands here, and throw null raises a
                // NullPointerException.
                throw null;
            case 4: {
                return new Coordinates();
            }
            case 5: {
                return new CoordinatesBuilder(Coordinates.DEFAULT_INSTANCE);
            }
            case 6: {
                return Coordinates.DEFAULT_INSTANCE;
            }
            case 1: {
                // Unlike Notice, this class keeps no state byte, so code 1 always answers the
                // constant 1.
                return (byte) 1;
            }
            case 3: {
                // q1_2 gets this array in this order; the four verifier entries sit at indexes 2,
                // 4, 6 and 8.
                final Object[] info = {"", "", EnumVerifiers.SOUTH_VERIFIER, "", EnumVerifiers.EAST_VERIFIER, "", EnumVerifiers.WEST_VERIFIER, "", LevelEnumVerifiers.LEVEL_VERIFIER};
                final String info2 = "";
                return new q1_2(Coordinates.DEFAULT_INSTANCE, info2, info);
            }
            case 7: {
                m1_2 clazz = Coordinates.PARSER;
                // PARSER is volatile and is read again under the class lock, so racing threads
                // create at most one w_2 and never see a half-built one.
                if (clazz == null) {
                    synchronized(Coordinates.class) {
                        clazz = Coordinates.PARSER;
                        if (clazz == null) {
                            clazz = new w_2(Coordinates.DEFAULT_INSTANCE);
                            Coordinates.PARSER = clazz;
                        }
                    }
                }
                return clazz;
            }
        }
    }
}
