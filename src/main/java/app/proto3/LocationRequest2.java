/*
 * Defines a field-less message type whose bo method serves runtime requests by operation code,
 * using an AssetLoader from app.builders for the builder branch. The static block builds a shared
 * default instance and passes it to p$1 and b0_2.aC.put. bo returns it directly for operation 6
 * and passes it to q1_2, AssetLoader and w_2.
 */
package app.proto3;

import app.builders.AssetLoader;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationRequest2 extends b0_2 implements h1_2 {
    public static final LocationRequest2 defaultInstance;
    private static volatile m1_2 parser;

    public LocationRequest2() {}

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // Example: operation 5 becomes case 4 and yields a new AssetLoader. Operation 2 or 8
        // matches nothing and ends at throw null, throwing NullPointerException.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(LocationRequest2.defaultInstance, "", null);
            }
            case 3: {
                return new LocationRequest2();
            }
            case 4: {
                return new AssetLoader(LocationRequest2.defaultInstance);
            }
            case 5: {
                return LocationRequest2.defaultInstance;
            }
            case 6: {
                m1_2 current = LocationRequest2.parser;
                if(current == null) {
                    // Locking on the class object serialises first-time creation, so parser is
                    // assigned once.
                    synchronized(LocationRequest2.class) {
                        created = LocationRequest2.parser;
                        if(created == null) {
                            created = new w_2(LocationRequest2.defaultInstance);
                            LocationRequest2.parser = created;
                        }
                    }

                    return created;
                }

                return current;
            }
        }

        throw null;
    }

    static {
        LocationRequest2 instance = new LocationRequest2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(LocationRequest2.class, LocationRequest2.defaultInstance);
    }
}
