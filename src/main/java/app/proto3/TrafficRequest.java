/*
 * Defines a field-less message type whose bo method answers runtime requests by operation code,
 * using ConfigBuilder for its builder branch like RouteRequest2 and ZoomRequest. The default
 * instance built in the static block is returned for operation 6. It is also given to q1_2, to
 * ConfigBuilder and to a w_2 that is created on the first request and reused afterwards.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficRequest extends b0_2 implements h1_2 {
    public static final TrafficRequest defaultInstance;
    private static volatile m1_2 parser;

    public TrafficRequest() {}

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // Each case number is the operation minus one. Operation 2 and values outside 1 to 7 get
        // no case and throw NullPointerException via throw null.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(TrafficRequest.defaultInstance, "", null);
            }
            case 3: {
                return new TrafficRequest();
            }
            case 4: {
                return new ConfigBuilder(TrafficRequest.defaultInstance);
            }
            case 5: {
                return TrafficRequest.defaultInstance;
            }
            case 6: {
                m1_2 current = TrafficRequest.parser;
                if(current == null) {
                    synchronized(TrafficRequest.class) {
                        created = TrafficRequest.parser;
                        if(created == null) {
                            created = new w_2(TrafficRequest.defaultInstance);
                            TrafficRequest.parser = created;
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
        TrafficRequest instance = new TrafficRequest();
        // defaultInstance is assigned first because the put call reads the static field, not the
        // local.
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(TrafficRequest.class, TrafficRequest.defaultInstance);
    }
}
