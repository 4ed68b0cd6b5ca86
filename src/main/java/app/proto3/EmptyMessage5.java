/*
 * Holds a single default instance of a b0_2 subtype that declares no fields here. bo turns an
 * integer code into a related object: the byte 1, a q1_2 with no extra objects, a new instance, an
 * AssetLoader, the default instance, or a w_2 that is created once and cached.
 */
package app.proto3;

import app.imageloader.AssetLoader;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage5 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final EmptyMessage5 defaultInstance;
    static {
        // The default must be assigned first, because p$1() and the b0_2.aC registration below
        // both act on it and several bo branches read it later.
        defaultInstance = new EmptyMessage5();
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage5.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 object) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            EmptyMessage5 defaultInstance = EmptyMessage5.defaultInstance;
            return new q1_2(defaultInstance, "", null);
        }
        if (i2 == 3) {
            return new EmptyMessage5();
        }
        if (i2 == 4) {
            return new AssetLoader(EmptyMessage5.defaultInstance);
        }
        if (i2 == 5) {
            return EmptyMessage5.defaultInstance;
        }
        if (i2 == 6) {
            // The volatile field is read here without locking, and only a null result goes on to
            // the synchronized block.
            m1_2 parser = EmptyMessage5.parser;
            if (parser == null) {
                synchronized (EmptyMessage5.class) {
                    m1_2 parser2 = EmptyMessage5.parser;
                    parser = parser2;
                    if (parser2 == null) {
                        parser2 = new w_2(EmptyMessage5.defaultInstance);
                        EmptyMessage5.parser = parser2;
                        parser = parser2;
                    }
                }
            }
            return parser;
        }
        throw null;
    }


}
