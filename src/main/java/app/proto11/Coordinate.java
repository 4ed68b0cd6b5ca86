/*
 * Message type holding two floats and an int precision. bo answers each integer code with a byte
 * 1, a q1_2 over the default instance, a new Coordinate, a ThemeWrapper over the default instance,
 * the default instance, or the shared parser. Segment and Trip hold Coordinate fields.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Coordinate
    extends b0_2
    implements h1_2
{
    public float latitude;
    public float longitude;
    public int precision;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        // The switch works on methodToInvoke minus one, so codes 1 and 3 to 7 have answers; 6
        // returns DEFAULT_INSTANCE.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Coordinate();
            case 4:
                return new ThemeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the shared parser once, on first use.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Coordinate.class) {
                        // Re-read inside the lock, since another thread may have set PARSER after
                        // the first check.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code, including 2, throws NullPointerException via throw null.
                throw null;
        }
    }

    private volatile static m1_2 PARSER;
    public final static Coordinate DEFAULT_INSTANCE;

    static {
        Coordinate defaultInstance = new Coordinate();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned before p$1 runs on it and before it is put into b0_2.aC
        // keyed by this class.
        defaultInstance.p$1();
        b0_2.aC.put(Coordinate.class, defaultInstance);
    }
}
