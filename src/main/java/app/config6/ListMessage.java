/*
 * Defines a message type whose only field is a list of items, dispatched through bo. Its
 * descriptor array names LabelMessage, which ties this list to that element type. Loading the
 * class builds and registers the shared default instance. NEW_BUILDER wraps that default in
 * ElementWrapper, and GET_PARSER builds its object once under the class lock.
 */
package app.config6;

import app.proto12.ElementWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ListMessage extends b0_2 implements h1_2 {
    public static final ListMessage defaultInstance = new ListMessage();
    private static volatile m1_2 parser;
    /**
     * Every instance starts pointing at the shared p1_2.e object, the same reference
     * EnvelopeMessage and RecordMessage use.
     */
    public s0 items = p1_2.e;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ListMessage.class, defaultInstance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return (byte) 1;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                // The class literal here is the link to LabelMessage. The array and descriptor
                // object are rebuilt on every id 3 call.
                Object[] objects = {
                        "", LabelMessage.class
                };
                return new q1_2(defaultInstance, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new ListMessage();
            }
            case 4 -> { // NEW_BUILDER
                // Id 5 maps here and always wraps the default instance, regardless of which
                // instance bo was called on.
                return new ElementWrapper(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // Once one thread has published parser through the volatile field, later callers
                // return it without taking the lock.
                m1_2 liteParser = ListMessage.parser;
                if (liteParser == null) {
                    synchronized (ListMessage.class) {
                        liteParser = ListMessage.parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            ListMessage.parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> {
                // Throws NullPointerException for id 2 and every id outside 1 to 7.
                throw null;
            }
        }
    }
}
