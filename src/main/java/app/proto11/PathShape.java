package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * A path callout's geometry: the path's points as an int list, three ints a point (x and y
 * first), and the spacing of the callout's elements along it.
 */
public final class PathShape extends b0_2 implements h1_2 {
    public static final PathShape DEFAULT_INSTANCE;
    public j0_2 points = c0_2.e;
    public float spacing;

    static {
        PathShape instance = new PathShape();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(PathShape.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PathShape();
            case 4:
                return new PathShapeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
