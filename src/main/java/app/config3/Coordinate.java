/*
 * Defines a small message type with two double fields and two long fields, plus a shared default
 * instance that the static block creates and registers under its class. bo answers framework
 * requests with that default instance, a fresh instance, a CoordinateBuilder, a three-entry schema
 * or a parser built once and then reused.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Coordinate extends b0_2 implements h1_2 {
    public static final Coordinate defaultInstance;
    public int flags;
    public double latitude;
    private static volatile m1_2 parser;
    public double longitude;
    /** As an ETA window: its lower bound and its upper bound in seconds (negative: no upper bound). */
    public long minSeconds;
    public long maxSeconds;

    static {
        // The instance is stored in defaultInstance before it is registered, so the map entry and
        // the static field refer to one object.
        Coordinate coordinate = new Coordinate();
        defaultInstance = coordinate;
        coordinate.p$1();
        b0_2.aC.put(Coordinate.class, defaultInstance);
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // Returns 1 without looking at any field, unlike Config, which returns a stored
                // state.
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // The schema object is built anew on each call, from a three-element array and the
                // default instance.
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Coordinate();
            case 4:
                return new CoordinateBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read plus a second check under the class lock means only the first
                // caller creates the w_2.
                m1_2 parser = Coordinate.parser;
                if (parser == null) {
                    synchronized (Coordinate.class) {
                        parser = Coordinate.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Coordinate.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code, method 2 included, ends in a NullPointerException from throw
                // null.
                throw null;
        }
    }
}
