/*
 * Holds maxSize and minSize ints and answers the common bo request codes, with ExtraBuilder as its
 * builder and the shared ProtoDescriptors.PROTO_DESCRIPTOR in its q1_2 result. No constructor is
 * declared, so both sizes start at 0, in the default instance too.
 */
package app.map;

import app.descriptors.ProtoDescriptors;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SizeConfig extends b0_2 implements h1_2 {
    public static final SizeConfig defaultInstance;
    private static volatile m1_2 parser;

    public int maxSize;
    public int minSize;

    static {
        // defaultInstance is assigned before p$1() and the aC registration run, so both already
        // see the final static value.
        SizeConfig sc = new SizeConfig();
        defaultInstance = sc;
        sc.p$1();
        aC.put(SizeConfig.class, sc);
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf((byte) 1);
            case 2: {
                Object[] objArr = {"", "", ProtoDescriptors.PROTO_DESCRIPTOR};
                return new q1_2(defaultInstance, "", objArr);
            }
            case 3: return new SizeConfig();
            case 4: return new ExtraBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (SizeConfig.class) {
                        ld = parser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            parser = ld;
                        }
                    }
                }
                return ld;
            }
            default:
                // Unsupported codes throw a NullPointerException, and no state is kept for them.
                throw null;
        }
    }
}
