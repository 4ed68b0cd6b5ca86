/*
 * Defines a message with two j0_2 point fields, a Segment and a presence mask. Its bo answers the
 * numbered requests with a constant byte, a q1_2 over its default, a new instance, a NodeBuilder,
 * the default, or a single lazily made w_2. The default is built and registered under
 * PathProto.class in b0_2.aC during class load.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PathProto extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final PathProto DEFAULT_INSTANCE;
    public int bitField0;
    public j0_2 points;
    /**
     * This is a chained assignment: points has no initializer of its own and gets c0_2.e only
     * here, so both fields start as that same object. Removing or splitting this line would leave
     * points null on new instances.
     */
    public j0_2 extraPoints = points = c0_2.e;
    public Segment bounds; // the content box IconLabeler sets on a nine-patch icon's stretch record

    static {
        DEFAULT_INSTANCE = new PathProto();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PathProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 input) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                PathProto defaultInstance = PathProto.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new PathProto();
            case 4:
                return new NodeBuilder(PathProto.DEFAULT_INSTANCE);
            case 5:
                return PathProto.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PathProto.parser;
                if (parser != null) return parser;
                
                m1_2 newParser = null;
                // Re-reading under the lock keeps two racing callers from each storing their own
                // w_2, and the volatile write then makes the stored one visible to the lock-free
                // path.
                synchronized (PathProto.class) {
                    newParser = PathProto.parser;
                    if (newParser != null) return newParser;
                    
                    parser = new w_2(PathProto.DEFAULT_INSTANCE);
                    PathProto.parser = parser;
                    newParser = parser;
                }
                return newParser;
        }
        throw null;
    }
}
