/*
 * Keeps a single default LabelSet, registered in b0_2.aC when the class loads. bo maps codes to
 * the byte 1, a q1_2 with no extra objects, a new LabelSet, a ConfigBuilder around the default,
 * the default itself, or a lazily created w_2 stored in a volatile field.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LabelSet extends b0_2 implements h1_2 {
    /**
     * This field stays null until the first bo(7, x) call, then is set once under the class lock
     * and is never cleared here.
     */
    private static volatile m1_2 parser;
    public static final LabelSet defaultInstance;
    static { defaultInstance = new LabelSet(); defaultInstance.p$1(); b0_2.aC.put(LabelSet.class, defaultInstance); }

    @Override
    public final Object bo(int i, b0_2 object) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            LabelSet defaultInstance = LabelSet.defaultInstance;
            return new q1_2(defaultInstance, "", null);
        }
        if (i2 == 3) {
            return new LabelSet();
        }
        if (i2 == 4) {
            return new ConfigBuilder(LabelSet.defaultInstance);
        }
        if (i2 == 5) {
            return LabelSet.defaultInstance;
        }
        if (i2 == 6) {
            m1_2 parser = LabelSet.parser;
            if (parser == null) {
                synchronized (LabelSet.class) {
                    m1_2 parser2 = LabelSet.parser;
                    parser = parser2;
                    if (parser2 == null) {
                        parser2 = new w_2(LabelSet.defaultInstance);
                        LabelSet.parser = parser2;
                        parser = parser2;
                    }
                }
            }
            // bo returns either the value read before locking or the one set inside the lock, and
            // both point to the same w_2.
            return parser;
        }
        throw null;
    }


}
