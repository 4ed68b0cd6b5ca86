/*
 * Defines a field-less response message on b0_2. A static block builds one default instance, calls
 * p$1 on it and registers it in the inherited aC map. bo maps operation numbers to that instance,
 * a new instance, a q1_2 object with no extra objects, a pb.DefaultInstanceHandler or a w_2 parser
 * created on first use.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyResponse extends b0_2 implements h1_2 {
    public static final EmptyResponse defaultInstance = new EmptyResponse();

    static {
        defaultInstance.p$1();

        aC.put(defaultInstance.getClass(), defaultInstance);
    }

    private static volatile m1_2 parser;

    // Generated-message operations selected by index.
    @Override
    public final Object bo(int operation, b0_2 argument) {
        switch (operation - 1) {
            case 0:
                // Operation 1 answers a constant 1, unlike ItemList, which keeps this value in a
                // field that bo can reset.
                return (byte) 1;

            case 2: {
                return new q1_2(defaultInstance, "", null);
            }

            case 3: {
                return new EmptyResponse();
            }

            case 4: {
                return new pb.DefaultInstanceHandler(defaultInstance);
            }

            case 5: {
                return defaultInstance;
            }

            case 6: {
                m1_2 parser = EmptyResponse.parser;

                // The null check outside the lock keeps later calls lock-free once the parser
                // exists.
                if (parser == null) {
                    synchronized (EmptyResponse.class) {
                        parser = EmptyResponse.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            EmptyResponse.parser = parser;
                        }
                    }
                }

                return parser;
            }

            default:
                throw null;
        }
    }
}
