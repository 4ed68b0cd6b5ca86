/*
 * Defines a message type whose only per-instance state is an unknownFields value starting as
 * e1_2.b, with bo answering numbered requests: a constant byte, a q1_2 built from the default
 * instance and a two-entry array, a fresh instance, an IntBuilder around the default, the default
 * itself, or a parser built once. The static block prepares DEFAULT_INSTANCE and registers it in
 * b0_2.aC keyed by this class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ListMessage extends b0_2
        implements h1_2 {
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private static volatile m1_2 PARSER;
    /**
     * Set by a field initializer, so every instance, DEFAULT_INSTANCE included, starts with e1_2.b
     * here.
     */
    private e1_2 unknownFields = e1_2.b;

    @Override
    public final Object bo(int method, b0_2 arg) {
        Object message;
        // Case k serves request k plus 1; request 2 and numbers outside 1 to 7 go to default and
        // throw NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Unlike the other slot, the second entry is Constants.EMPTY_PAIR, not a string.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = Constants.EMPTY_PAIR;
                message = new q1_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                message = new ListMessage();
                break;
            case 4:
                // IntBuilder receives the shared default instance, not this one.
                message = new IntBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                message = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                m1_2 result = PARSER;
                if (result == null) {
                    Class type = ListMessage.class;
                    synchronized (type) {
                        // The second check under the lock lets only one of several racing threads
                        // create the parser.
                        result = PARSER;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            // Storing into the volatile field makes the parser visible, fully
                            // built, to unlocked reads.
                            PARSER = result;
                        }
                    }
                }
                message = result;
                break;
            default:
                throw new NullPointerException();
        }
        return message;
    }

    public ListMessage() {
    }

    static {
        // DEFAULT_INSTANCE, including its unknownFields initializer, has already run by the time
        // this block prepares and registers it.
        ListMessage listMessage = DEFAULT_INSTANCE;
        listMessage.p$1();
        b0_2.aC.put(ListMessage.class, listMessage);
    }
}
