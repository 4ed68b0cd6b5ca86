/*
 * Holds a mode, which starts at 0, and a level, which starts at 1. Both the default instance and
 * every new copy therefore report level 1 until it is changed. bo dispatches the usual operations
 * by index. Its builder is an ErrorDetailBuilder, and its descriptor array carries
 * FieldTags.fields beside the two field slots.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.FieldTags;

public final class TrafficOptions2 extends b0_2
        implements h1_2 {
    public int mode;
    /**
     * level begins at 1 rather than Java's 0, so an untouched instance reports 1.
     */
    public int level = 1;

    public TrafficOptions2() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // FieldTags.fields occupies the third slot, after the two empty strings.
                Object[] objects = {"", "", FieldTags.fields};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new TrafficOptions2();
            case 4:
                return new ErrorDetailBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    // The second read under the lock prevents two threads that both saw null from
                    // each installing a parser.
                    synchronized (TrafficOptions2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Index 2, or any index outside 1 to 7, throws a NullPointerException here.
                throw null;
        }
    }

    public static TrafficOptions2 defaultInstance;

    static {
        TrafficOptions2 defaultInstance = new TrafficOptions2();
        TrafficOptions2.defaultInstance = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TrafficOptions2.class, defaultInstance);
    }

    private static volatile m1_2 parser;
}
