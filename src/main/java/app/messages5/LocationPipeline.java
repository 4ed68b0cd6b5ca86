package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The traffic source's parameters the app component hands out (AppComponent.getTrafficSource): the
 * traffic tiles' version.
 */
public final class LocationPipeline extends b0_2 implements h1_2 {
    public static final LocationPipeline DEFAULT_INSTANCE;
    public int version;
    /** The traffic tiles' retention policy (beltetor.BelteTorTtlProvider's fallback TTLs): its first-commit name (decision s15-2). */
    public app.config7.RetentionPolicy retentionPolicy;
    /** Whether tile requests carry their details (TileRequestManager copies them and records each request's fetch and cache result). */
    public boolean logRequestDetails;

    static {
        LocationPipeline defaultInstance = new LocationPipeline();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LocationPipeline.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LocationPipeline();
            case 4:
                return new LocationPipelineBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
