/*
 * Message type for an incident with an int type number, a payload oneof and two repeated lists,
 * headlines and descriptions. The payload oneof is kept as payloadCase beside an untyped payload
 * object. The default instance is created and registered in b0_2.aC when the class loads.
 */
package trafficdata;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/** A traffic incident on a route: its type number, payload (case 22 a traffic incident), headlines and descriptions. */
public final class Incident extends b0_2 implements h1_2 {
    public static final Incident DEFAULT_INSTANCE;
    public int typeNumber;
    public int payloadCase;
    /**
     * Typed as Object because the one field holds whichever variant payloadCase names, so readers
     * check the case before casting.
     */
    public Object payload;
    public s0 headlines = p1_2.e;
    public s0 descriptions = p1_2.e;

    static {
        Incident instance = new Incident();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(Incident.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatches on code minus one as the other messages here do: 5 gives a generic
        // FieldlessMessage.Builder, 7 the parser from parserFor, and 2 or unknown codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Incident();
            case 4:
                return new FieldlessMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
