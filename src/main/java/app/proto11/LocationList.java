/*
 * A message holding one repeated field, locations, which starts out as p1_2.e and whose info array
 * names RouteRequest as its only class. The default instance is built once when the class loads.
 * bo then answers numbered requests with that instance, a fresh LocationList, a ConfigBuilder
 * wrapping the default, the q1_2 info, or a parser that is created on first demand and kept.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationList extends b0_2 implements h1_2 {
    public static final LocationList DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Typed as s0; every new instance is given the same static p1_2.e reference rather than a list
     * of its own.
     */
    public s0 locations;

    static {
        final LocationList defaultInstance;
        defaultInstance = new LocationList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LocationList.class, defaultInstance);
    }

    public LocationList() {
        this.locations = p1_2.e;
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        // Request 1 reaches case 0 and yields the constant byte 1, and request 7 reaches case 6.
        // Request 2, and any number outside 1 and 3 to 7, falls to default and throws a
        // NullPointerException.
        switch (value - 1) {
            default: {
                throw null;
            }
            case 6: {
                parser = LocationList.PARSER;
                if (parser == null) {
                    synchronized (LocationList.class) {
                        m1_2 parser2;
                        parser = (parser2 = LocationList.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(LocationList.DEFAULT_INSTANCE));
                            LocationList.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return LocationList.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigBuilder(LocationList.DEFAULT_INSTANCE);
            }
            case 3: {
                return new LocationList();
            }
            case 2: {
                final Object[] objectMembers = { "", RouteRequest.class };
                final LocationList defaultInstance = LocationList.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
