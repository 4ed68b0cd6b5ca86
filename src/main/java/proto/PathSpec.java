package proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The path a label moves along (the step extension's path, read by labels/PathProgress and
 * labels/ElementAnimator): whether the position and the rotation animate, the points (triples in
 * {@link #points}' values, presence bit 2), the start time (presence bit 8) and the duration.
 */
public final class PathSpec extends b0_2 implements h1_2 {
    public static final PathSpec DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public int bitField;
    public boolean hasPoints;
    public app.proto11.Marker points;
    public boolean hasRotation;
    public long startTimeMs;
    public int durationMs;

    static {
        PathSpec instance = new PathSpec();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(PathSpec.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PathSpec();
            case 4:
                return new PathSpecBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 current = parser;
                if (current == null) {
                    synchronized (PathSpec.class) {
                        current = parser;
                        if (current == null) {
                            current = new w_2(DEFAULT_INSTANCE);
                            parser = current;
                        }
                    }
                }
                return current;
        }
        throw null;
    }
}
