/*
 * Defines a message type with three int fields and a shared default instance that the static block
 * creates and registers under its class. bo returns the default instance, fresh instances, a
 * DimensionsBuilder, a schema or a parser that is created on first request and shared afterwards.
 * Its schema differs from Coordinate's by a fourth entry, an enum verifier.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Dimensions extends b0_2 implements h1_2 {
    public int flags;
    public int height;
    public static final Dimensions defaultInstance;
    private static volatile m1_2 parser;
    public int width;

    static {
        // Assignment comes before registration, so b0_2.aC maps Dimensions.class to the same
        // object as defaultInstance.
        Dimensions dimensions = new Dimensions();
        defaultInstance = dimensions;
        dimensions.p$1();
        b0_2.aC.put(Dimensions.class, defaultInstance);
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // The initialized state is the constant 1, not read from the instance.
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // The verifier is the last of the four schema entries, after three empty strings.
                objects[3] = EnumValueVerifier.DIMENSIONS_VERIFIER;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Only the first caller, checked again under the class lock, builds the w_2; later
                // calls return the cached one.
                m1_2 parser = Dimensions.parser;
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        parser = Dimensions.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Dimensions.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes not handled above, such as 2, throw a NullPointerException.
                throw null;
        }
    }
}
