package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * One request type of the traffic retention policy (RetentionPolicy.payload, as beltetor/BelteTorTtlProvider reads
 * it): the tile types it lists and the time to live, in seconds, of their tiles.
 */
public final class RequestType extends b0_2 implements h1_2 {
    /** The listed numbers are tile types, as RetentionPolicy.ttlConverter reads its entries. */
    public static final k0_2 tileTypeConverter = new ValueSupplier(1);
    public static final RequestType DEFAULT_INSTANCE;
    public j0_2 tileTypes = c0_2.e;
    public int ttlSeconds;

    static {
        RequestType defaultInstance = new RequestType();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RequestType.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestType();
            case 4:
                return new RequestTypeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
