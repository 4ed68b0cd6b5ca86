/*
 * A message whose info array, built in bo for request 3, names WaypointMessage, LocationList and
 * LabelSpec among its eight entries. It has no constructor of its own, so new instances keep the
 * Java field defaults, with state given 0 explicitly. The default instance is created and
 * registered once during class loading. bo hands out that instance, fresh NavConfig objects,
 * MarkerBuilder wrappers, and a parser made once under the class lock.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavConfig extends b0_2 implements h1_2 {
    public static final NavConfig DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField;
    public int mode;
    public Object payload;
    public Segment routeParams;
    /**
     * Explicitly 0, the same value an int field would get without the initializer.
     */
    public int state = 0;

    static {
        final NavConfig defaultInstance;
        defaultInstance = new NavConfig();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(NavConfig.class, defaultInstance);
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        // Value 7 becomes case 6 and returns the cached parser. Value 2, and anything below 1 or
        // above 7, throws a NullPointerException from default.
        switch (value - 1) {
            default: {
                throw null;
            }
            case 6: {
                parser = NavConfig.PARSER;
                if (parser == null) {
                    synchronized (NavConfig.class) {
                        m1_2 parser2;
                        parser = (parser2 = NavConfig.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(NavConfig.DEFAULT_INSTANCE));
                            NavConfig.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return NavConfig.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MarkerBuilder(NavConfig.DEFAULT_INSTANCE);
            }
            case 3: {
                return new NavConfig();
            }
            case 2: {
                final Object[] objectMembers = { "", "", "", "", WaypointMessage.class, LocationList.class, LabelSpec.class, "" };
                final NavConfig defaultInstance = NavConfig.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
