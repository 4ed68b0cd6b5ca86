/*
 * Defines a message with a float offset, two int fields and a presence mask, all zero on new
 * instances. Its bo serves the numbered requests with a constant byte, a q1_2 over its default
 * with a four-entry array, a fresh instance, a PathBuilder, the default, or one shared w_2. The
 * static block registers the default under PointProto.class in b0_2.aC.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PointProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final PointProto DEFAULT_INSTANCE;
    public int bitField0;
    public float latitudeOffset;
    public int longitude;
    public int altitude;

    static {
        DEFAULT_INSTANCE = new PointProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PointProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        // Code 1 maps to case 0 and always answers (byte)1 here, with no per-instance byte such as
        // RequestProto keeps.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                PointProto defaultInstance = PointProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new PointProto();
            case 4:
                return new PathBuilder(PointProto.DEFAULT_INSTANCE);
            case 5:
                return PointProto.DEFAULT_INSTANCE;
            case 6:
                // This is the fast path: once the volatile field is set, it is read without taking
                // the class lock.
                m1_2 parser = PointProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                synchronized (PointProto.class) {
                    newParser = PointProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(PointProto.DEFAULT_INSTANCE);
                    PointProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
