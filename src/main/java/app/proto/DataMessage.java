/*
 * Message type that keeps one shared default instance, registered with its base class when the
 * class loads, and answers numbered requests from the base class through bo. Depending on the
 * request, bo yields a constant, a table built around the default instance, a new empty message, a
 * WrapperMessage, the default instance itself, or a parser that is created once and shared by all
 * threads.
 */
package app.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

public final class DataMessage extends b0_2 implements h1_2 {
    public static final DataMessage defaultInstance;
    public String name = "";
    public s0 data = p1_2.e;
    public String label = "";
    public z1_2 extra;
    public String title = "";
    public String detail = "";
    public long timestamp;
    public int count;
    public int mode;
    public int flags;
    private static volatile m1_2 cachedParser;

    static {
        // The default instance is assigned to the final field before it is registered, so the map
        // and defaultInstance hand out the same object.
        DataMessage defaultInst = new DataMessage();
        defaultInstance = defaultInst;

        defaultInst.p$1();
        b0_2.aC.put(DataMessage.class, defaultInst);
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        // operation counts from 1: bo(1, x) reaches case 0 and bo(7, x) reaches case 6, while
        // bo(2, x) has no case and falls to default.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{
                        "", "", "", "", "",
                        "", "", "", "", ""
                };
                return new q1_2(
                        defaultInstance,
                        "",
                        fields);
            case 3:
                return new DataMessage();
            case 4:
                return new WrapperMessage(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock and again
                // under the class lock, so concurrent first calls create only one w_2.
                m1_2 parser = cachedParser;
                if (parser == null) {
                    synchronized (DataMessage.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises NullPointerException for every code that has no case.
                throw null;
        }
    }
}
