/*
 * Message class holding a TripRequest payload, a presence bit field and a few scalar fields. bo
 * answers runtime requests for a new instance, the shared default instance, a parser and related
 * objects. The static block prepares the default instance and registers it in b0_2.aC under this
 * class.
 */
package app.guidance2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationState extends b0_2 implements h1_2 {
    public TripRequest payload;
    /** Presence bits; 1 = payload set. */
    public int bitField0;
    public int version;
    public boolean flag;
    public int count;
    public boolean enabled;

    public static final NavigationState defaultInstance = new NavigationState();

    private static volatile m1_2 PARSER;

    // Proto runtime dispatch; the argument selects which object is requested.
    @Override
    public final Object bo(int what, b0_2 arg1) {
        // The selector is shifted down by one, so bo(7, x) reaches case 6, and any selector
        // without a case throws NullPointerException.
        switch (what - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] fields = new Object[]{"", "", "", "", ""};
                String info = "";
                return new q1_2(defaultInstance, info, fields);

            case 3:
                return new NavigationState();

            case 4:
                return new NavigationRequestImpl(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                // Double-checked locking on the volatile PARSER, so one parser is created per
                // class and then shared by later calls.
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (NavigationState.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            PARSER = p;
                        }
                    }
                }
                return p;

            default:
                throw null;
        }
    }

    static {
        // Runs once when the class loads, so the default instance is prepared before it is
        // registered in the shared map.
        defaultInstance.p$1();
        b0_2.aC.put(NavigationState.class, defaultInstance);
    }
}
