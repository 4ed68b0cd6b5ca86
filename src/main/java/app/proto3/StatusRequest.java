/*
 * Defines a field-less message type whose constructor reads p1_2.d without keeping it. bo serves
 * runtime requests by operation code and, as ConfigRequest does, wraps the default instance in an
 * IntBuilder for its builder branch. Its other branches return Byte 1, a q1_2 with a null third
 * argument, a new instance, the default instance, or a cached w_2.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusRequest extends b0_2 implements h1_2 {
    public static final StatusRequest defaultInstance;
    private static volatile m1_2 parser;

    public StatusRequest() {
        // The shared array is read but not stored.
        Object[] emptyArray = p1_2.d;
    }

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // Operation 5 (case 4) returns the IntBuilder. Operation 2, and any code above 7 or below
        // 1, ends at throw null.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(StatusRequest.defaultInstance, "", null);
            }
            case 3: {
                return new StatusRequest();
            }
            case 4: {
                return new IntBuilder(StatusRequest.defaultInstance);
            }
            case 5: {
                return StatusRequest.defaultInstance;
            }
            case 6: {
                m1_2 current = StatusRequest.parser;
                if(current == null) {
                    synchronized(StatusRequest.class) {
                        created = StatusRequest.parser;
                        // Inside the lock the field is read again, since another thread may have
                        // stored a w_2 while this one waited.
                        if(created == null) {
                            created = new w_2(StatusRequest.defaultInstance);
                            StatusRequest.parser = created;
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
        StatusRequest instance = new StatusRequest();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(StatusRequest.class, StatusRequest.defaultInstance);
    }
}
