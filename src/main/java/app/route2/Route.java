/*
 * Defines a message holding a version number and two strings, plus a descriptor built at class
 * load that ties the Step2 default instance to Route's own. Class loading creates the default
 * instance, runs p$1 on it and registers it in b0_2.aC, and only then calls b0_2.C, so the
 * descriptor is made from an instance that is already registered. bo answers the same set of
 * indexes as Place and throws for any other.
 */
package app.route2;

import app.common.ExtensionWrapper;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Route extends b0_2 implements h1_2 {
    public static final Route defaultInstance;
    public static final a0_2 descriptor;
    private static volatile m1_2 parser;
    
    static {
        Route route = new Route();
        defaultInstance = route;
        route.p$1();
        b0_2.aC.put(Route.class, Route.defaultInstance);
        // Reading Step2.defaultInstance forces Step2's class to finish initializing first if it
        // has not yet, so a set instance is passed here.
        descriptor = b0_2.C(Step2.defaultInstance, Route.defaultInstance, Route.defaultInstance, null, 294000, k2_2.MESSAGE);
    }
    
    public int version;
    public String title, subtitle;
    
    public Route() {
        Object[] unilateralRestrictionInfo = p1_2.d;
        // Both strings start empty, never null, on a new Route, and version starts at 0.
        this.title = "";
        this.subtitle = "";
    }
    
    // Message runtime operations, selected by index.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = { "", "", "" };
                Route instance = Route.defaultInstance;
                return new q1_2(instance, "", objects);
            case 3:
                return new Route();
            case 4:
                return new ExtensionWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Only the first caller that still finds the field null under the Route.class lock
                // builds the w_2; later callers return the stored one without locking.
                m1_2 parser = Route.parser;
                if (parser == null) {
                    synchronized (Route.class) {
                        parser = Route.parser;
                        if (parser == null) {
                            parser = (Route.parser = new w_2(Route.defaultInstance));
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Index 2, and anything outside 1 to 7, ends in a NullPointerException from throw
                // null.
                throw null;
        }
    }
}
