/*
 * Holds the LocationUpdate message type with a name string, a WrapperMessage address and an int
 * kind. Its bo method answers numbered requests with a descriptor, a new instance, a
 * WrapperFactoryBuilder, the shared default instance or a parser created once and cached, and the
 * static block prepares the default instance.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationUpdate extends b0_2 implements h1_2 {

    // Protobuf-lite dispatch: the number selects the requested operation.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // With i10 = i - 1, only bo(1, x) reaches the final return of (byte) 1; 3 to 7 select the
        // branches below.
        int i10 = i - 1;
        if (i10 != 0) {
            if (i10 == 2) {
                // The q1_2 array here holds three empty strings.
                return new q1_2(defaultInstance, "", new Object[]{"", "", ""});
            }
            if (i10 == 3) {
                return new LocationUpdate();
            }
            if (i10 == 4) {
                // The builder receives the default instance, so building starts from initial field
                // values: name from its initializer, address null and kind 0.
                return new WrapperFactoryBuilder(defaultInstance);
            }
            if (i10 == 5) {
                return defaultInstance;
            }
            if (i10 == 6) {
                m1_2 parser = cachedParser;
                // Double-checked locking on the volatile cachedParser ensures that all callers get
                // the same w_2.
                if (parser == null) {
                    synchronized (LocationUpdate.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            }
            // Numbers outside 1 and 3 to 7 throw a NullPointerException.
            throw null;
        }
        return (byte) 1;
    }

    /**
     * Only name has an initializer, so in a new instance it is non-null while address starts null.
     */
    public String name = "";
    private WrapperMessage address;
    public int kind;
    public static final LocationUpdate defaultInstance;
    private static volatile m1_2 cachedParser;

    static {
        LocationUpdate addressResponse = new LocationUpdate();
        defaultInstance = addressResponse;
        addressResponse.p$1();
        aC.put(LocationUpdate.class, addressResponse);
    }
}
