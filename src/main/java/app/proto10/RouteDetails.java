/*
 * Declares a message with two int index fields and three strings (title, subtitle and
 * description), which the constructor fills so that none starts null. Its bo method follows the
 * same code scheme as the other messages here: code 5 returns a RouteDetailsBuilder, code 1 reads
 * the memoized initialization byte, and code 2 writes it.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteDetails extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteDetails DEFAULT_INSTANCE = new RouteDetails();
    public int startIndex;
    public int endIndex;
    /**
     * The value 2 means nothing has been recorded yet; bo only ever stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    public String title;
    public String subtitle;
    public String description;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(RouteDetails.class, DEFAULT_INSTANCE);
    }

    public RouteDetails() {
        this.title = "";
        this.subtitle = "";
        this.description = "";
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch(p1 - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[] {"", "", "", "", ""};
                RouteDetails defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance,
                        "", objects);
            case 3:
                return new RouteDetails();
            case 4:
                return new RouteDetailsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 lpVar = PARSER;
                if (lpVar == null) {
                    m1_2 lpVar2;
                    synchronized(RouteDetails.class) {
                        lpVar2 = PARSER;
                        if (lpVar2 == null) {
                            lpVar2 = new w_2(DEFAULT_INSTANCE);
                            PARSER = lpVar2;
                        }

                    }

                    return lpVar2;
                }

                return lpVar;
            case 1:
            default:
                // For example, bo(2, null) stores 0 and bo(2, this) stores 1. Both return null,
                // and a later bo(1, null) returns the stored byte.
                memoizedIsInitialized = p2 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
