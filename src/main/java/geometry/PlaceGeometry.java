/*
 * A message type whose fields nobody reads: its static block builds and registers one default
 * instance, and bo answers the runtime's numbered requests with that instance, new copies,
 * builders seeded from it, or one lazily built parser.
 */
package geometry;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The place-geometry sub-message: app.messages4.StatusMessage2 holds it, app.map3.MapUtils copies it (its default instance when unset) into app.catalog.ItemConfig (which names it geo.PlaceGeometry); the tree reads no fields of it. */
public final class PlaceGeometry extends b0_2 implements h1_2 {
    public static final PlaceGeometry defaultInstance = new PlaceGeometry();
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(PlaceGeometry.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Indices are shifted down by one, so index 1 hits case 0 and index 7, the parser, hits
        // case 6; index 2 and any unlisted index return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new PlaceGeometry();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once without the lock and again inside it, so
                // concurrent first callers create only one w_2 and later calls skip the lock.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (PlaceGeometry.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    /** Builder of {@link PlaceGeometry}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
