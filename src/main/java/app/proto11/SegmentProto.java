/*
 * Defines a message with one Coordinate field and a presence mask. Its bo answers the same
 * numbered requests as its siblings, with a two-entry array for its q1_2 and, as its builder, the
 * app.proto10 ConfigBuilder that EmptyProto also uses. The static block makes DEFAULT_INSTANCE,
 * runs p$1 on it and registers it in b0_2.aC, so bo's codes 3, 5, 6 and 7 can rely on it.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SegmentProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final SegmentProto DEFAULT_INSTANCE;
    public int bitField0;
    public Coordinate span;

    static {
        DEFAULT_INSTANCE = new SegmentProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SegmentProto.class, DEFAULT_INSTANCE);
    }

    public SegmentProto() {
        int[] INTS_EMPTY = c0_2.d;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        // Code n lands on case n-1: code 1 gives (byte)1, code 4 gives a fresh SegmentProto with
        // span null, and unlisted codes throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                SegmentProto defaultInstance = SegmentProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new SegmentProto();
            case 4:
                return new ConfigBuilder(SegmentProto.DEFAULT_INSTANCE);
            case 5:
                return SegmentProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = SegmentProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                // Locking on SegmentProto.class and re-reading ensures that two first callers
                // cannot each publish their own w_2.
                synchronized (SegmentProto.class) {
                    newParser = SegmentProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(SegmentProto.DEFAULT_INSTANCE);
                    SegmentProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
