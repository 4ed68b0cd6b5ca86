/*
 * RouteLeg is a message type with private duration, origin, destination, geometry and distance
 * fields plus a public bitField0. One default instance is built as the class loads and registered
 * under RouteLeg.class. Its bo method reads or sets a cached flag, builds a q1_2 from a
 * six-element array, and creates new instances and ConfigMessageBuilder builders. It also returns
 * a lazily created shared w_2 parser.
 */
package app.config7;

import app.map.ItemMessage;
import navigation.messages2.SettingsConfig;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteLeg extends b0_2
        implements h1_2 {
    public static final RouteLeg defaultInstance;
    private static volatile m1_2 PARSER;
    public int bitField0;
    private int duration;
    private SettingsConfig origin;
    private SessionConfig destination;
    private ItemMessage geometry;
    private int distance;

    static {
        RouteLeg routeLeg = new RouteLeg();
        defaultInstance = routeLeg;
        routeLeg.p$1();
        aC.put(RouteLeg.class, routeLeg);
    }

    public RouteLeg() {
        u2_2 emptyValue = v2_2.b;
        int[] emptyInts = c0_2.d;
        Object[] emptyArray = p1_2.d;
    }

    /**
     * Declared after the constructor but still set to 2 before the constructor body runs, since
     * Java applies field initializers first. Until case 1 runs, request i = 1 returns 2.
     */
    private byte memoizedIsInitialized = 2;

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                // Only null versus non-null matters: any non-null argument stores 1, whatever its
                // contents.
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArray = {"", "", "", "", "", ""};
                RouteLeg routeLeg = defaultInstance;
                return new q1_2(routeLeg,
                        "",
                        objArray);
            case 3:
                return new RouteLeg();
            case 4:
                // The same builder class that RouteSegment returns for this request is given the
                // default instance.
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Every call after the first returns the same w_2. The synchronized recheck stops
                // a second thread from replacing a parser another thread just stored.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RouteLeg.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
