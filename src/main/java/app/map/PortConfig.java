/*
 * Holds two ints, height and width, and serves the common bo request codes, with a SettingsBuilder
 * as its builder and a q1_2 built with ProtoDescriptors.PROTO_DESCRIPTOR. ItemList names this
 * class in its own code-3 array.
 */
package app.map;

import app.descriptors.ProtoDescriptors;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PortConfig extends b0_2 implements h1_2 {
    public static final PortConfig defaultInstance;
    /**
     * Follows the same lazy, volatile pattern as the other parsers; only the name differs.
     */
    private static volatile m1_2 dynamicParser;
    public int height;
    public int width;

    static {
        PortConfig pc = new PortConfig();
        defaultInstance = pc;
        pc.p$1();
        aC.put(PortConfig.class, pc);
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf((byte) 1);
            case 2: {
                // The third entry is the shared ProtoDescriptors.PROTO_DESCRIPTOR object, the same
                // one SizeConfig passes.
                Object[] objArr = {"", "", ProtoDescriptors.PROTO_DESCRIPTOR};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: return new PortConfig();
            case 4: return new SettingsBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                m1_2 ld = dynamicParser;
                if (ld == null) {
                    synchronized (PortConfig.class) {
                        ld = dynamicParser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            dynamicParser = ld;
                        }
                    }
                }
                return ld;
            }
            default:
                // Codes without a branch throw a NullPointerException, and nothing is stored for
                // them.
                throw null;
        }
    }
}
