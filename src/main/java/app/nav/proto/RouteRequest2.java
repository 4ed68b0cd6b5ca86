/*
 * A message with three nested message fields, an int and two booleans, whose bo returns by ordinal
 * a constant byte, a q1_2 built from six arguments, fresh instances, a MessageBuilder over
 * DEFAULT_INSTANCE, that instance, or a single shared parser. DEFAULT_INSTANCE is created by its
 * declaration before the static block runs p$1 on it and stores it in b0_2.aC under
 * RouteRequest2.class.
 */
package app.nav.proto;

import app.config7.CacheConfig;
import app.proto3.GuidanceOptions;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages4.WaypointList;

public final class RouteRequest2 extends b0_2
        implements h1_2 {
    public static final RouteRequest2 DEFAULT_INSTANCE = new RouteRequest2();
    private static volatile m1_2 PARSER;
    /**
     * The three message-typed fields start as null on new objects; no default value is assigned
     * here.
     */
    public GuidanceOptions destination;
    public CacheConfig origin;
    public WaypointList waypoints;
    public int flags;
    public boolean avoidTolls;
    public boolean avoidHighways;

    public RouteRequest2() {
    }

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        // Subtracting one means method 1 maps to case 0 and method 7 maps to case 6.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                // A fresh six-entry array is created on each call, and it is passed with the
                // default instance and an empty string to q1_2.
                Object[] args = {"", "", "", "", "", ""};
                RouteRequest2 defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", args);
            }
            case 3 -> {
                return new RouteRequest2();
            }
            case 4 -> {
                // The builder wraps the shared default instance rather than a fresh message.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                // The volatile PARSER is read once outside the lock and again inside it, so a w_2
                // is created at most once even if threads race here.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Ordinal 2 and any value outside 1 to 7 reach this throw, which raises a
        // NullPointerException.
        throw null;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteRequest2.class, DEFAULT_INSTANCE);
    }
}
