/*
 * Defines a message type holding only a private unknownFields value, which each constructor sets
 * to e1_2.b. bo answers runtime requests by operation code. Its q1_2 branch passes an array
 * holding an empty string and ErrorDetail.verifier, and its builder branch wraps the default
 * instance in a Color2. The static block builds that default instance before bo can run.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LayerRequest extends b0_2 implements h1_2 {
    public static final LayerRequest defaultInstance;
    private static volatile m1_2 parser;
    private e1_2 unknownFields;

    public LayerRequest() {
        super();
        // Because this is set in the constructor, the default instance and each new LayerRequest
        // start from the shared e1_2.b rather than null.
        this.unknownFields = e1_2.b;
    }

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(LayerRequest.defaultInstance, "", new Object[]{"", ErrorDetail.verifier});
            }
            case 3: {
                return new LayerRequest();
            }
            case 4: {
                return new Color2(LayerRequest.defaultInstance);
            }
            case 5: {
                return LayerRequest.defaultInstance;
            }
            case 6: {
                m1_2 current = LayerRequest.parser;
                if(current == null) {
                    synchronized(LayerRequest.class) {
                        // Re-reading parser inside the lock keeps a thread that waited on the lock
                        // from replacing the w_2 that the first thread stored.
                        created = LayerRequest.parser;
                        if(created == null) {
                            created = new w_2(LayerRequest.defaultInstance);
                            LayerRequest.parser = created;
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
        LayerRequest instance = new LayerRequest();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(LayerRequest.class, LayerRequest.defaultInstance);
    }
}
