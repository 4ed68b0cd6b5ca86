/*
 * Defines a message type with origin and destination strings, three int fields and two nested
 * sections. The strings start empty instead of null, and the nested fields start null. bo answers
 * runtime requests by operation code. It passes the shared default instance to a q1_2 whose
 * eight-entry array has ValueRange.verifier at index 5, to a ViewSettings, or to a once-created
 * w_2.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions2 extends b0_2 implements h1_2 {
    public static final RouteOptions2 defaultInstance;
    private static volatile m1_2 parser;
    public String destination;
    public int flags;
    public String origin;
    public int waypointCount;
    public int stopCount;
    public RouteOptionsSection section;
    public RouteOptionsDetail detail;

    public RouteOptions2() {
        super();

        // Setting both strings to empty means a fresh message and the default instance hold no
        // null strings. The ints stay 0, and section and detail stay null.
        this.destination = "";
        this.origin = "";
    }

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // Operation 3 maps to case 2. Operation 2 has no case and ends in throw null, a
        // NullPointerException.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(RouteOptions2.defaultInstance, "", new Object[]{"", "", "", "", "", ValueRange.verifier, "", ""});
            }
            case 3: {
                return new RouteOptions2();
            }
            case 4: {
                return new ViewSettings(RouteOptions2.defaultInstance);
            }
            case 5: {
                return RouteOptions2.defaultInstance;
            }
            case 6: {
                m1_2 current = RouteOptions2.parser;
                if(current == null) {
                    synchronized(RouteOptions2.class) {
                        created = RouteOptions2.parser;
                        if(created == null) {
                            created = new w_2(RouteOptions2.defaultInstance);
                            RouteOptions2.parser = created;
                        }
                    }

                    return created;
                }

                return current;
            }
        }

        throw null;
    }

    static {
        RouteOptions2 instance = new RouteOptions2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(RouteOptions2.class, RouteOptions2.defaultInstance);
    }
}
