/*
 * Declares a message type with three int fields and a bo dispatcher shaped like the other types in
 * this package, but with no stored initialization byte. Its schema array carries both ModeFilter
 * checkers, its builder is a PolylineProto, and the static block registers the default instance in
 * b0_2.aC.
 */
package dorbemex;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LatLngProto extends b0_2 implements h1_2 {

    public static final LatLngProto DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int latE7;
    public int lngE7;
    public int altitude;

    @Override
    public final Object bo(final int value, final b0_2 argument) {
        // A value of 1 reaches case 0, which always answers 1.
        switch (value - 1) {
            case 5: {
                return LatLngProto.DEFAULT_INSTANCE;
            }
            case 2: {
                // BASIC_MODES accepts 0 to 6 and ALL_MODES accepts only 0 to 3, so these two array
                // slots are not interchangeable.
                final Object[] array = {"", "", ModeFilter.BASIC_MODES, "", ModeFilter.ALL_MODES};
                final LatLngProto default_INSTANCE = LatLngProto.DEFAULT_INSTANCE;
                return new q1_2(default_INSTANCE, "", array);
            }
            case 4: {
                return new PolylineProto(LatLngProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new LatLngProto();
            }
            case 6: {
                m1_2 parser = LatLngProto.PARSER;
                if (parser == null) {
                    synchronized (LatLngProto.class) {
                        parser = LatLngProto.PARSER;
                        if (parser == null) {
                            parser = new w_2(LatLngProto.DEFAULT_INSTANCE);
                            LatLngProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte)1;
            }
            default: {
                // Any other request throws a NullPointerException, including 2, the value the
                // other types use to store an initialization byte.
                throw null;
            }
        }
    }

    static {
        (DEFAULT_INSTANCE = new LatLngProto()).p$1();
        b0_2.aC.put(LatLngProto.class, LatLngProto.DEFAULT_INSTANCE);
    }
}
