/*
 * Holds the ClientInfo message type, whose bo method answers numbered requests with a flag byte, a
 * q1_2 descriptor, a new instance, a GenericBuilder, the shared default instance or a parser. The
 * default instance comes from the static block, and the parser is built once on first demand and
 * then reused.
 */
package app.map;

import builder.GenericBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.route.Account2;

public final class ClientInfo extends b0_2 implements h1_2 {

    // Protobuf-lite dispatch: the number selects the requested operation.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Shifting by one turns request 1 into 0, so bo(1, x) returns (byte) 1, and requests 3 to
        // 7 map to 2 to 6 below.
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 == 2) {
                // The array handed to q1_2 lists Account2.class next to an empty string.
                return new q1_2(defaultInstance, "", new Object[]{"", Account2.class});
            }
            if (i10 == 3) {
                return new ClientInfo();
            }
            if (i10 == 4) {
                return new GenericBuilder(defaultInstance);
            }
            if (i10 == 5) {
                return defaultInstance;
            }
            if (i10 == 6) {
                m1_2 parser = cachedParser;
                if (parser == null) {
                    // The volatile field is read once outside the lock and again inside it, so two
                    // threads racing on bo(7, x) still create only one w_2.
                    synchronized (ClientInfo.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other request, such as 2 or 8, throws a NullPointerException.
            throw null;
        }
        return (byte) 1;
    }

    /**
     * Every new instance starts with the same p1_2.e reference until the field is reassigned.
     */
    public s0 clientTags = p1_2.e;
    public static final ClientInfo defaultInstance;
    private static volatile m1_2 cachedParser;

    static {
        // defaultInstance is assigned before p$1 and aC.put run, so it is already set when the
        // instance is stored in aC under its class.
        ClientInfo caChallengeTuple = new ClientInfo();
        defaultInstance = caChallengeTuple;
        caChallengeTuple.p$1();
        aC.put(ClientInfo.class, caChallengeTuple);
    }
}
