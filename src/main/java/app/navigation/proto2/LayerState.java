/*
 * Holds two booleans, an int, a title string and a RouteStep reference as a b0_2 subclass driven
 * through bo. title starts as an empty string on every instance, while style starts null. The
 * static block calls p$1 on DEFAULT_INSTANCE and puts it in b0_2.aC before bo can hand it out. bo
 * also returns new instances, a ModelBuilderExtra wrapping the default, a q1_2 or one shared
 * parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LayerState extends b0_2 implements h1_2 {
    public static final LayerState DEFAULT_INSTANCE = new LayerState();
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LayerState.class, DEFAULT_INSTANCE);
    }

    public boolean enabled;
    public RouteStep style;
    public int bits;
    public boolean visible;
    public String title = "";

    @Override
    public final Object bo(int methodId, b0_2 message) {
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new LayerState();
                }
                if (index == 4) {
                    return new ModelBuilderExtra(DEFAULT_INSTANCE);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (index != 6) {
                    throw null;
                }
                // The unsynchronised first read keeps later bo(7) calls free of locking. The
                // second read under the lock stops two racing threads from each storing a new w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LayerState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
}
