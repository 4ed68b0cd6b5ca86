/*
 * NavigationState holds two int fields and an untyped payload, with one shared default instance
 * set up and put into aC at class load. Its bo method turns an integer code into a q1_2 whose
 * object array names four other classes, a fresh NavigationState, a CoordinatesBuilder wrapping
 * the default, the default itself, or a w_2 parser made once and cached.
 */
package app.navigation.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationState extends b0_2 implements h1_2 {

    public static final NavigationState defaultInstance = new NavigationState();
    private static volatile m1_2 parser;

    public int kind;

    public int status = 0;

    public Object payload;

    static {
        // Static initializers run in text order, so defaultInstance already exists here; p$1 is
        // called on it before it is stored in aC under NavigationState.class.
        defaultInstance.p$1();
        aC.put(NavigationState.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Runtime hook: message info, new instance, builder, default instance and lazily created parser.
        switch (i - 1) {
            case 0:
                break;
            case 2:
                // Three empty strings are followed by the Waypoint, Coordinates, InstanceFactory
                // and ItemList class objects, all handed with the default instance to q1_2.
                Object[] objects = new Object[]{"", "", "", Waypoint.class, Coordinates.class, InstanceFactory.class, ItemList.class};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new NavigationState();
            case 4:
                return new CoordinatesBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                // The volatile read avoids the lock once set; the re-read under the lock keeps
                // racing threads from each building a w_2.
                if (localParser == null) {
                    synchronized (NavigationState.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
        return (byte) 1;
    }
}
