/*
 * Defines a message type with a timestamp, a count, a sensor id, a double factor and a flags
 * field, plus a shared default instance that the static block creates and registers under its
 * class. bo returns that default instance, a new instance, a builder, a five-entry schema or a
 * parser built on first request and cached afterwards. The builder it returns is a HolderBuilder
 * from app.messages4, not a class in this package.
 */
package app.config3;

import app.messages4.HolderBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Reading extends b0_2 implements h1_2 {
    public int flags;
    public long timestampMillis;
    public int sampleCount;
    private int bitFieldCache;
    public int sensorId;
    /** The factor each route point's scale is multiplied by to shift it along the route. */
    public double offsetFactor;
    private static volatile m1_2 parser;
    public static final Reading defaultInstance;

    static {
        // defaultInstance is assigned before the registration step, so both refer to the same
        // object.
        Reading reading = new Reading();
        defaultInstance = reading;
        reading.p$1();
        b0_2.aC.put(Reading.class, defaultInstance);
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // Reports initialized as the fixed value 1.
                return (byte) 1;
            case 2:
                final Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                // Five empty entries and the default instance make up the schema, which is rebuilt
                // on each call.
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Reading();
            case 4:
                // Builders for Reading come from HolderBuilder, wrapping the default instance.
                return new HolderBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The second read inside the lock stops two racing threads from each creating a
                // w_2.
                m1_2 parser = Reading.parser;
                if (parser == null) {
                    synchronized (Reading.class) {
                        parser = Reading.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Reading.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unmatched codes, method 2 among them, throw a NullPointerException.
                throw null;
        }
    }
}
