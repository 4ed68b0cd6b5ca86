/*
 * Carries an index, a label, a kind code, a note and a millisecond timestamp, and overrides bo to
 * return a different object for each operation code. One default instance is built at class load,
 * has p$1 run on it and is stored in b0_2.aC under this class; bo returns it, wraps it in a
 * builder, or wraps it in a w_2 parser that is made on first request and then reused.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationPoint extends b0_2 implements h1_2 {
    public static final LocationPoint defaultInstance;
    private static volatile m1_2 parser;
    public int index;
    public String label;
    public int kind;
    public String note;
    public long timestampMillis;

    static {
        final LocationPoint defaultInstance2 = new LocationPoint();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(LocationPoint.class, defaultInstance2);
    }

    public LocationPoint() {
        // Both strings start empty rather than null, so a fresh instance never holds a null label
        // or note; the int and long fields keep Java's zero defaults.
        this.label = "";
        this.note = "";
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Operation codes: 0 initialization state, 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (n - 1) {
            // The switch is on n - 1, so n = 1 reaches this case and answers 1 on every call,
            // while n = 7 reaches the parser case.
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new q1_2(LocationPoint.defaultInstance,
                        "",
                        new Object[]{"", "", "", ModeState.LOCATION_POINT_VERIFIER, "", ""});
            }
            case 3: {
                return new LocationPoint();
            }
            case 4: {
                return new LocationPointMessageBuilder(LocationPoint.defaultInstance);
            }
            case 5: {
                return LocationPoint.defaultInstance;
            }
            case 6: {
                // The volatile field is read once without a lock, then re-read under the class
                // lock, so threads racing on the first call store only one w_2.
                m1_2 parser = LocationPoint.parser;
                if (parser == null) {
                    synchronized (LocationPoint.class) {
                        parser = LocationPoint.parser;
                        if (parser == null) {
                            parser = new w_2(LocationPoint.defaultInstance);
                            LocationPoint.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Unlisted codes, such as n = 2 giving n - 1 = 1, end in a NullPointerException
                // from throw null.
                throw null;
            }
        }
    }
}
