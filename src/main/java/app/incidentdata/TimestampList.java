/*
 * Holds a list of timestamps. The single dispatch method bo answers requests by number, and a
 * static block builds and registers the shared default instance that several of those requests
 * return or build from.
 */
package app.incidentdata;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The times, in epoch milliseconds, of the user's recent incident reports. */
public final class TimestampList extends b0_2 implements h1_2 {
    /**
     * Set once in the static block. Dispatch cases 3, 4, 5 and 6 return it or build from it.
     */
    public static final TimestampList DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    public m0_2 timestamps = b1_2.e;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // The cases are offset by one. For example, methodToInvoke 1 gives byte 1, 5 gives a new
        // builder over the default instance, and 7 gives the shared parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new TimestampList();
            case 4:
                return new TimestampListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all instances.
                m1_2 temp = parser;
                // The second check under the class lock means two threads that both saw null still
                // store only one parser. The field is volatile so the stored value is seen across
                // threads.
                if (temp == null) {
                    synchronized (TimestampList.class) {
                        temp = parser;
                        if (temp == null) {
                            temp = new w_2(DEFAULT_INSTANCE);
                            parser = temp;
                        }
                    }
                }
                return temp;
            default:
                // Any methodToInvoke without a case, such as 2, throws a NullPointerException.
                throw null;
        }
    }

    static {
        TimestampList list = new TimestampList();
        DEFAULT_INSTANCE = list;
        // p$1 runs on the instance before it is put into the map below, keyed by this class.
        list.p$1();
        b0_2.aC.put(TimestampList.class, list);
    }
}
