/*
 * Message type, extending y_2, whose bo method answers numbered requests with the byte 1, a q1_2,
 * a fresh instance, a RecentPlacesLoadResponseBuilder, the shared default instance or a lazily
 * created parser. The static initializer builds that default instance and registers it before any
 * request can run.
 */
package app.places;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The reply to a recent-places load: an extendable message (app.settings3.ExtensibleMessage extends it with its settings under field 10000); built with {@link RecentPlacesLoadResponseBuilder}.
 */
public final class RecentPlacesLoadResponse extends y_2 {
    public static final RecentPlacesLoadResponse DEFAULT_INSTANCE;
    /**
     * Made on the first method 7 request and shared afterwards. It is volatile, so a thread that
     * reads it as non-null sees the complete w_2.
     */
    private static volatile m1_2 PARSER;

    public int bitField0;

    public RecentPlacesLoadResponse() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Cases are method - 1: method 1 gives the byte 1, 3 a q1_2, 4 a new instance, 5 a
        // builder, 6 DEFAULT_INSTANCE and 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new RecentPlacesLoadResponse();
            case 4:
                return new RecentPlacesLoadResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read skips the lock once the parser exists, and the re-read under
                // the class lock keeps two threads from each building one.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RecentPlacesLoadResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other method value, 2 included, throws NullPointerException.
                throw null;
        }
    }

    static {
        // DEFAULT_INSTANCE is set before p$1 and the registration, so bo cases 5 to 7 hand out the
        // object passed to b0_2.aC.put.
        RecentPlacesLoadResponse defaultInstance = new RecentPlacesLoadResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RecentPlacesLoadResponse.class, defaultInstance);
    }
}
