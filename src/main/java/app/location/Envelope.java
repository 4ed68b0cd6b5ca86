/*
 * Defines a message type holding an untyped payload and an int version, with one shared
 * DEFAULT_INSTANCE created, passed to p$1 and stored in b0_2.aC under Envelope.class when the
 * class initializes. Every per-type operation goes through bo, which switches on method minus one.
 * Its case 2 supplies a table naming eight other message classes, from Size to Settings2, and its
 * case 6 lazily builds one shared PARSER.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Envelope extends b0_2 implements h1_2 {
    /**
     * Written once under the class lock; being volatile, a thread that reads it as non-null also
     * sees the fully built object.
     */
    private static volatile m1_2 PARSER;
    public static final Envelope DEFAULT_INSTANCE = new Envelope();

    public Object payload;

    public int version;

    public Envelope() {
        this.version = 0;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Envelope.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operation selected by method.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Only method values 1, 3, 4, 5, 6 and 7 are handled; 2 or any other value reaches
        // default, where throw null raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", Size.class, NavigationOptions.class, Point2.class, Waypoint.class, SessionState.class, Step2.class, Extent.class,
                        Settings2.class};
                return new q1_2(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Envelope();
            case 4:
                return new GenericBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
