/*
 * Supplies the registered default MarkerSet and a bo dispatcher. By code, bo returns the byte 1, a
 * q1_2 with no extra objects, a new MarkerSet, a LegacyRequest wrapping the default, the default,
 * or a shared w_2 created the first time code 7 is asked for.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MarkerSet extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final MarkerSet defaultInstance;
    static { defaultInstance = new MarkerSet(); defaultInstance.p$1(); b0_2.aC.put(MarkerSet.class, defaultInstance); }

    @Override
    public final Object bo(int i, b0_2 object) {
        // Code 5 becomes i2 = 4 and yields a fresh LegacyRequest on each call, unlike code 7,
        // whose w_2 is built only once.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            MarkerSet defaultInstance = MarkerSet.defaultInstance;
            return new q1_2(defaultInstance, "", null);
        }
        // Each call gets a new MarkerSet, not the shared default that code 6 returns.
        if (i2 == 3) {
            return new MarkerSet();
        }
        if (i2 == 4) {
            return new LegacyRequest(MarkerSet.defaultInstance);
        }
        if (i2 == 5) {
            return MarkerSet.defaultInstance;
        }
        if (i2 == 6) {
            m1_2 parser = MarkerSet.parser;
            if (parser == null) {
                synchronized (MarkerSet.class) {
                    m1_2 parser2 = MarkerSet.parser;
                    parser = parser2;
                    if (parser2 == null) {
                        parser2 = new w_2(MarkerSet.defaultInstance);
                        MarkerSet.parser = parser2;
                        parser = parser2;
                    }
                }
            }
            return parser;
        }
        throw null;
    }


}
