/*
 * Region keeps an int type, an EmptyMessage shape and an int tolerance, and serves requests
 * through bo on methodToInvoke minus one. Its descriptor is built with a null object array, and
 * code 5 returns a DefaultInstanceHandler around the default instance. The static block creates
 * the default instance, calls p$1 on it and adds it to b0_2.aC; Request uses a Region as its
 * config.
 */
package app.route;

import app.messages2.EmptyMessage;
import app.proto.DefaultInstanceHandler;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Region extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Region DEFAULT_INSTANCE;
    public int type;
    public EmptyMessage shape;
    public int tolerance;

    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Region();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultInstanceHandler(DEFAULT_INSTANCE);
            case 6: {
                // PARSER is read once without a lock; the synchronized re-read on Region.class
                // means two threads that both saw null still store only one w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Region.class) {
                        final m1_2 lockedParser = PARSER;
                        if (lockedParser == null) {
                            parser = new w_2(Region.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        else {
                            parser = lockedParser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Region();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Region.class, DEFAULT_INSTANCE);
    }
}
