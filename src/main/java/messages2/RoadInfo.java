/*
 * Defines a message holding a flags int, a ConfigMessage and a j0_2 source value, together with
 * the SOURCE_CONVERTER that turns stored numbers into RoadSource constants. Class initialization
 * builds the converter before the default instance and then registers that instance in b0_2.aC. bo
 * hands out the q1_2 description, new instances, a RoadInfoBuilder, the default or a parser
 * created under a lock.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.telemetry.ConfigMessage;

public final class RoadInfo extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public int flags;
    public ConfigMessage sourceInfo;
    /**
     * This is a SourceLookup, so every number maps to a RoadSource; an unknown number such as 17
     * comes back as UNSPECIFIED_SOURCE, not null.
     */
    public static final k0_2 SOURCE_CONVERTER;
    public j0_2 source;
    public static final RoadInfo DEFAULT_INSTANCE;

    public RoadInfo() {
        Object[] emptyArray = p1_2.d;
        // Each instance starts with source set to the shared c0_2.e value, not null.
        this.source = c0_2.e;
    }

    static {
        // The converter is assigned first, so it already exists when the default instance is built
        // and registered.
        k0_2 converter = new SourceLookup();
        SOURCE_CONVERTER = converter;
        RoadInfo defaultInstance = new RoadInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RoadInfo.class, defaultInstance);
    }

    // Generated-message operations, selected by flag.
    @Override
    public final Object bo(int flag, b0_2 message) {
        switch(flag - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array gives q1_2 the SourceVerifier singleton, which answers true only for
                // numbers RoadSource.forNumber recognises, for example 48 but not 49.
                Object[] objects = new Object[]{"", "", SourceVerifier.INSTANCE, ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RoadInfo();
            case 4:
                return new RoadInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                 m1_2 parser;
                 m1_2 created;
                 // No reassignment follows the lock here, because parser already holds either the
                 // value read inside the lock or the new w_2.
                 if ((parser = PARSER) == null) {
                    synchronized(RoadInfo.class) {
                        created = PARSER;
                        if ((parser = PARSER) == null) {
                            created = new w_2(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }
}
