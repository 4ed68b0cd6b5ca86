/*
 * A message with one long field, durationSeconds, and a presence bit for it. The static block
 * builds the shared default instance, calls p$1 on it and registers it in b0_2.aC under
 * GeoPoint.class; bo answers the base class's numbered requests from that instance.
 */
package app.geo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package (fields as app.incident.Incident reads and writes them). */
public final class GeoPoint extends b0_2 implements h1_2 {
    public static final GeoPoint DEFAULT_INSTANCE;
    /** 1: durationSeconds set. */
    public int bitField0;
    public long durationSeconds;

    static {
        GeoPoint defaultInstance = new GeoPoint();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(GeoPoint.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Cases are method minus one: method 1 gives byte 1, method 4 a fresh GeoPoint and method
        // 7 a parser. Method 2 matches no case and, like any number outside 1 and 3 to 7, returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GeoPoint();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link GeoPoint}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
