/*
 * Waypoint is a message type whose bo uses a switch instead of nested tests and keeps no state
 * byte, so selector 1 always yields 1. Its q1_2 receives FieldDefaults.fieldInfo alongside
 * defaultInstance, and its field mode starts as e1_2.b.
 */
package route.proto;

import app.proto14.RootMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Waypoint extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    private e1_2 mode = e1_2.b;
    public static final Waypoint defaultInstance = new Waypoint();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Waypoint.class, defaultInstance);
    }

    // Handles the message operation selected by the given index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                // With no memoized byte, each call with i=1 returns 1 regardless of
                // generatedMessage.
                return Byte.valueOf((byte) 1);
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", FieldDefaults.fieldInfo});
            case 3:
                return new Waypoint();
            case 4:
                return new RootMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Created on the first call with selector 7 and reused on every later one.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (Waypoint.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Any unlisted selector, such as i=2 or i=0, ends here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
