/*
 * Defines a field-less message type whose bo method answers runtime requests by operation code.
 * The static block sets up one shared default instance first, and bo hands it to a new q1_2, to a
 * new MessageBuilder, or to a w_2 that is built at most once and cached in parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CameraRequest extends b0_2 implements h1_2 {
    public static final CameraRequest defaultInstance;
    private static volatile m1_2 parser;

    public CameraRequest() {}

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // Codes are shifted down by one: operation 1 hits case 0 and yields Byte 1, and operation
        // 7 hits case 6. Operation 2, or anything outside 1 to 7, reaches throw null, which throws
        // NullPointerException.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(CameraRequest.defaultInstance, "", null);
            }
            case 3: {
                return new CameraRequest();
            }
            case 4: {
                return new MessageBuilder(CameraRequest.defaultInstance);
            }
            case 5: {
                return CameraRequest.defaultInstance;
            }
            case 6: {
                m1_2 current = CameraRequest.parser;
                // Double-checked creation: the second read under the class lock stops two racing
                // threads from each storing their own w_2.
                if(current == null) {
                    synchronized(CameraRequest.class) {
                        created = CameraRequest.parser;
                        if(created == null) {
                            created = new w_2(CameraRequest.defaultInstance);
                            CameraRequest.parser = created;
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
        CameraRequest instance = new CameraRequest();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(CameraRequest.class, CameraRequest.defaultInstance);
    }
}
