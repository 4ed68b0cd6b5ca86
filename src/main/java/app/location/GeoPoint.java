/*
 * Defines a b0_2 subclass holding two doubles, x and y, and an int bitField. Its bo answers
 * numbered requests from a single default instance made in the static block. Code 5 returns a
 * GeoPointBuilder over that instance, code 3 returns a q1_2 built from it with a three-entry
 * string array, and code 7 returns a lazily cached w_2.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class GeoPoint extends b0_2 implements h1_2
{
    public double y;
    public int bitField;
    public double x;
    public static final GeoPoint DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    
    public GeoPoint() {
        super();
    }
    
    // Answers the lite runtime's requests by operation code.
    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Codes are shifted by one: code 1 returns the byte 1, and code 2, which has no case,
        // throws a NullPointerException through throw null.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = { "", "", "" };
                final GeoPoint defaultInstance = GeoPoint.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", array);
            }
            case 3: {
                return new GeoPoint();
            }
            case 4: {
                return new GeoPointBuilder(GeoPoint.DEFAULT_INSTANCE);
            }
            case 5: {
                return GeoPoint.DEFAULT_INSTANCE;
            }
            case 6: {
                final m1_2 parser = GeoPoint.parser;
                if (parser != null) {
                    return parser;
                }
                final Class<GeoPoint> clazz = GeoPoint.class;
                synchronized (clazz) {
                    m1_2 parser2;
                    // Checked again while holding the class lock, so racing first callers leave
                    // only one w_2 stored in the volatile field.
                    if ((parser2 = GeoPoint.parser) == null) {
                        parser2 = new w_2(GeoPoint.DEFAULT_INSTANCE);
                        GeoPoint.parser = parser2;
                    }
                    return parser2;
                }
            }
            default: {
                throw null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new GeoPoint();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(GeoPoint.class, DEFAULT_INSTANCE);
    }
}
