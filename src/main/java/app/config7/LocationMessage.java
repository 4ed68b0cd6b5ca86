/*
 * Defines a message type with no fields of its own on the b0_2 base. Class initialization creates
 * one default instance, runs p$1 on it and registers it in b0_2.aC. bo answers runtime operation
 * indexes with that instance, fresh instances, a ConfigMessageBuilder, or a w_2 created on first
 * request.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final LocationMessage defaultInstance;

    static {
        defaultInstance = new LocationMessage();
        defaultInstance.p$1();
        b0_2.aC.put(LocationMessage.class, defaultInstance);
    }

    public LocationMessage() {
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 arg) {
        // For methodToInvoke 6, case 5 hands back the shared static default instance itself.
        switch (methodToInvoke - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Passes null as the object array, where ListMessage passes an array of entries.
                return new q1_2(LocationMessage.defaultInstance, "", null);
            }
            case 3: {
                return new LocationMessage();
            }
            case 4: {
                return new ConfigMessageBuilder(LocationMessage.defaultInstance);
            }
            case 5: {
                return LocationMessage.defaultInstance;
            }
            case 6: {
                m1_2 parser;
                // The re-read inside the synchronized block keeps two threads that both saw null
                // from each installing a w_2.
                if ((parser = LocationMessage.parser) == null) {
                    Class<LocationMessage> lock = LocationMessage.class;
                    synchronized (lock) {
                        if ((parser = LocationMessage.parser) == null) {
                            parser = new w_2(LocationMessage.defaultInstance);
                            LocationMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
