/*
 * Defines a b0_2 subclass with status and source ints plus latitude, longitude, heading and speed
 * doubles, served through bo's numbered requests. Unlike GeoPoint, code 3 builds its q1_2 with a
 * null array and code 5 returns a GenericMessageBuilder. Both are built around the default
 * instance that the static block creates, passes to p$1 and registers in b0_2.aC.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.GenericMessageBuilder;

public final class LocationFix extends b0_2 implements h1_2
{
    public int status;
    public int source;
    public double latitude;
    public double heading;
    public double speed;
    public double longitude;
    public static final LocationFix DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    
    public LocationFix() {
        super();
    }
    
    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Subtracting one maps codes 1 and 3 to 7 onto cases 0 and 2 to 6; code 2 and any other
        // code reach the default.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final LocationFix defaultInstance = LocationFix.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", null);
            }
            case 3: {
                return new LocationFix();
            }
            case 4: {
                return new GenericMessageBuilder(LocationFix.DEFAULT_INSTANCE);
            }
            case 5: {
                return LocationFix.DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the volatile field once into a local, so the fast path costs one volatile
                // read and needs no lock.
                final m1_2 parser = LocationFix.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<LocationFix> clazz = LocationFix.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    if ((parser2 = LocationFix.parser) == null) {
                        parser2 = new w_2(LocationFix.DEFAULT_INSTANCE);
                        LocationFix.parser = parser2;
                    }
                    return parser2;
                }
            }
            // throw null raises a NullPointerException for unmatched codes.
            default: {
                throw null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new LocationFix();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LocationFix.class, DEFAULT_INSTANCE);
    }
}
