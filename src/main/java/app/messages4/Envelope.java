/*
 * Message type with a single field, payload, and a schema that lists CoordinateMessage.class. It
 * keeps no init flag: mode 1 always returns 1, and mode 2 or any unlisted mode throws. The other
 * modes return the schema, a new Envelope, a ToggleStateBuilder seeded with defaultInstance,
 * defaultInstance itself or the shared parser.
 */
package app.messages4;

import app.protos.ToggleStateBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Envelope extends  b0_2 implements h1_2
{
    public final static Envelope defaultInstance;

    private static volatile m1_2 parser;
    public s0 payload = p1_2.e;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        // Only cases 0 and 2 to 6 return. Mode 2 and any value outside 1 to 7 reach default.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            default:
                // throw null raises a NullPointerException, so callers get an exception instead of
                // a value for those modes.
                throw null;
            case 2:
                Object[] schema = new Object[]{"", CoordinateMessage.class};
                return new q1_2(defaultInstance, "", schema);
            case 3:
                return new Envelope();
            case 4:
                return new ToggleStateBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // The unlocked read skips the lock once parser exists, and the recheck under
                    // the lock keeps two racing threads from each creating a w_2.
                    synchronized (Envelope.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
    }

    static {
        defaultInstance = new Envelope();

        defaultInstance.p$1();
        b0_2.aC.put(Envelope.class, defaultInstance);
    }
}
