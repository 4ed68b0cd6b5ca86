/*
 * Defines a mutable message with a v2_2 data value, two s0 lists, a flag, a title, a flags word, a
 * long timestamp and a key. At class load one default instance is built, p$1 is run on it, and it
 * is registered in b0_2.aC under Record.class. The bo method answers numbered requests for that
 * default, new instances, builders and a single lazily made parser.
 */
package proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Record extends b0_2 implements h1_2 {
    public static final Record DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    /**
     * The data field starts as v2_2.b, and both list fields start as p1_2.e, so every new Record
     * begins with those same shared values.
     */
    public v2_2 data = v2_2.b;
    public s0 items = p1_2.e;
    public s0 entries = p1_2.e;
    public boolean enabled;
    public String title = "";
    public int flags;
    public long timestamp;
    public String key = "";


    static {
        Record instance;
        instance = new Record();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(Record.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 argument) {
        // Numbering starts at 1: 1 gives the byte 1, 3 a q1_2 whose objects array includes
        // Envelope.class, 4 a new Record, 5 a builder, 6 the default and 7 the parser; 2 and all
        // other numbers hit throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", Envelope.class, "", "", ""};
                Record instance = DEFAULT_INSTANCE;
                return new q1_2(instance, "", objects);
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile field makes concurrent first requests share
            // one w_2 built under the Record.class monitor.
            case 6:
                m1_2 current = parser;
                if (current == null) {
                    m1_2 created;
                    synchronized (Record.class) {
                        current = parser;
                        created = current;
                        if (current == null) {
                            created = new w_2(DEFAULT_INSTANCE);
                            parser = created;
                        }
                    }
                    return created;
                } else return current;
        }
        throw null;
    }
}
