/*
 * Defines a message type with no fields. bo maps each handled operation code to a Byte 1, a q1_2
 * with a null third argument, a new ZoomRequest, a ConfigBuilder, the shared default instance, or
 * a w_2 made once and cached. The static block builds the default instance before any of these
 * branches can run.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ZoomRequest extends b0_2 implements h1_2 {
    public static final ZoomRequest defaultInstance;
    private static volatile m1_2 parser;

    public ZoomRequest() {}

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // Operation 4 becomes case 3 and returns a new, separate ZoomRequest. Operation 2 finds no
        // case and throws NullPointerException.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(ZoomRequest.defaultInstance, "", null);
            }
            case 3: {
                return new ZoomRequest();
            }
            case 4: {
                return new ConfigBuilder(ZoomRequest.defaultInstance);
            }
            case 5: {
                return ZoomRequest.defaultInstance;
            }
            case 6: {
                m1_2 current = ZoomRequest.parser;
                if(current == null) {
                    synchronized(ZoomRequest.class) {
                        created = ZoomRequest.parser;
                        if(created == null) {
                            // The w_2 is created only when the second, locked read still finds
                            // parser null, so concurrent first callers share one w_2.
                            created = new w_2(ZoomRequest.defaultInstance);
                            ZoomRequest.parser = created;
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
        ZoomRequest instance = new ZoomRequest();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ZoomRequest.class, ZoomRequest.defaultInstance);
    }
}
