/*
 * Message type with a single field, data, and a schema that lists RouteMessage.class. bo reads or
 * stores the init flag, or returns the schema, a new Header, a ListBuilder, defaultInstance or the
 * shared parser, depending on mode. The static block must finish first, since most cases read
 * defaultInstance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final  class Header extends b0_2
        implements h1_2
{
    public final static Header defaultInstance;

    private static volatile m1_2 parser;
    public s0 data = p1_2.e;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        // mode - 1 shifts the selector: mode 1 reaches case 0 and mode 7 reaches case 6. Mode 2,
        // or any out-of-range value, reaches default.
        switch (mode - 1) {
            case 0:
                return this.initState;
            default:
                // For example, a call with a non-null proto stores 1, and the next mode-1 call
                // returns 1 instead of the starting 2.
                this.initState = proto == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] schema = new Object[]{"", RouteMessage.class};
                return new q1_2(defaultInstance, "", schema);
            case 3:
                return new  Header();
            case 4:
                return new ListBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // The second null check under the lock keeps two racing threads from each
                    // assigning their own w_2 to parser.
                    synchronized ( Header.class) {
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

    /**
     * Set per instance, so defaultInstance and each new Header start at 2 until a default-mode
     * call overwrites it.
     */
    private byte initState = 2;

    static {
        defaultInstance = new  Header();

        defaultInstance.p$1();
        b0_2.aC.put( Header.class, defaultInstance);
    }
}
