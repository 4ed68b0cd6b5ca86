/*
 * Holds the TileResponse message type, with a WrapperMessage region, an int level and an
 * initialized byte. Its bo method answers numbered requests with a descriptor, a new instance, a
 * GenericBuilder, the shared default instance or a parser created once. Request 1 reads the
 * initialized byte, and other numbers outside 3 to 7 overwrite it, so results depend on call
 * order.
 */
package app.map;

import builder.GenericBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TileResponse extends b0_2 implements h1_2 {

    // Protobuf-lite dispatch: the number selects the requested operation.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Request numbers shift down by one: 1 returns the flag, 3 to 7 pick the cases below, and
        // anything else updates the flag.
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 == 2) {
                // The q1_2 array here has just two empty strings.
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            }
            if (i10 == 3) {
                return new TileResponse();
            }
            if (i10 == 4) {
                // Builders start from the default instance, not from this.
                return new GenericBuilder(defaultInstance);
            }
            if (i10 == 5) {
                return defaultInstance;
            }
            if (i10 == 6) {
                m1_2 parser = cachedParser;
                if (parser == null) {
                    // Locking the class object and checking again keeps concurrent first calls
                    // from building two parsers.
                    synchronized (TileResponse.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            // bo(2, null) sets initialized to 0, bo(2, m) with a non-null m sets it to 1, and
            // either call returns null.
            byte b;
            if (generatedMessage == null) {
                b = 0;
            } else {
                b = 1;
            }
            this.initialized = b;
            return null;
        }
        // A fresh instance gives 2.
        return this.initialized;
    }

    /**
     * Reading p1_2.d and v2_2.b makes the JVM initialize both classes before the first
     * TileResponse is built.
     */
    public TileResponse() {
        // Reads two shared library constants; the values themselves are not kept.
        Object[] emptyArray = p1_2.d;
        u2_2 constant = v2_2.b;
    }

    /**
     * Holds 2 until bo writes 0 or 1.
     */
    private byte initialized = 2;
    private WrapperMessage region;
    private int level;
    public static final TileResponse defaultInstance;
    private static volatile m1_2 cachedParser;

    static {
        // defaultInstance is set before p$1 and aC.put are applied to the same object.
        TileResponse addressResponse = new TileResponse();
        defaultInstance = addressResponse;
        addressResponse.p$1();
        aC.put(TileResponse.class, addressResponse);
    }
}
