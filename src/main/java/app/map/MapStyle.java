/*
 * Holds the MapStyle message type, which has a SettingsConfig, an ItemMessage, an int and an
 * initialized byte. Its bo method maps request numbers to a descriptor, a new instance, a
 * GenericBuilder, the shared default instance or a parser created once. Request 1 reads the
 * initialized byte, and other numbers outside 3 to 7 overwrite it, so results depend on the order
 * of calls on an instance.
 */
package app.map;

import builder.GenericBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class MapStyle extends b0_2 implements h1_2 {

    // Protobuf-lite dispatch: the number selects the requested operation.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Subtracting one sends request 1 to the final return of initialized and requests 3 to 7
        // to cases 2 to 6.
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 == 2) {
                return new q1_2(defaultInstance, "", new Object[]{"", "", ""});
            }
            if (i10 == 3) {
                return new MapStyle();
            }
            if (i10 == 4) {
                // The builder starts from the default instance rather than from this.
                return new GenericBuilder(defaultInstance);
            }
            if (i10 == 5) {
                return defaultInstance;
            }
            if (i10 == 6) {
                m1_2 parser = cachedParser;
                if (parser == null) {
                    // Only the first thread to find cachedParser null under the lock creates the
                    // w_2; any later thread returns the stored one.
                    synchronized (MapStyle.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            // Reached for request 2 and any other number outside 1 and 3 to 7: the flag becomes 1
            // when generatedMessage is non-null and 0 when it is null, and null is returned.
            byte b;
            if (generatedMessage == null) {
                b = 0;
            } else {
                b = 1;
            }
            this.initialized = b;
            return null;
        }
        return this.initialized;
    }

    /**
     * Accessing p1_2.d triggers initialization of p1_2 before construction completes.
     */
    public MapStyle() {
        // Reads the shared empty array; the value itself is not kept.
        Object[] emptyArray = p1_2.d;
    }

    private SettingsConfig bounds;
    private int flagCount;
    private ItemMessage options;
    /**
     * 2 means the flag has not been set through bo yet.
     */
    private byte initialized = 2;
    public static final MapStyle defaultInstance;
    private static volatile m1_2 cachedParser;

    static {
        // defaultInstance is assigned before p$1 and aC.put are called on it.
        MapStyle addressPriority = new MapStyle();
        defaultInstance = addressPriority;
        addressPriority.p$1();
        aC.put(MapStyle.class, addressPriority);
    }
}
