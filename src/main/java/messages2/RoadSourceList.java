/*
 * Defines a message whose only field is the s0 list sources. Class initialization builds and
 * registers the default instance. bo describes the type to q1_2 with TextQuery as the one class in
 * its array, and it also serves new instances, a MessageWrapper, the default or a parser made once
 * under a lock.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.model4.MessageWrapper;

public final class RoadSourceList extends b0_2 implements h1_2 {
    public static final RoadSourceList DEFAULT_INSTANCE;

    private static volatile m1_2 PARSER;
    /**
     * Each new instance starts from the same p1_2.e reference and keeps it until a different s0 is
     * assigned.
     */
    public s0 sources = p1_2.e;

    static {
        RoadSourceList defaultInstance = new RoadSourceList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RoadSourceList.class , defaultInstance);
    }
    public RoadSourceList() {
        int[] emptyInts = c0_2.d;
    }

    // Generated-message operations, selected by flag.
    @Override
    public final Object bo(int flag, b0_2 message) {
        switch(flag - 1) {
            case 0:
                // The initialized state is fixed at 1 here, and no branch of this switch records
                // any other value.
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", TextQuery.class};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RoadSourceList();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser;
                // The lock is entered only while PARSER reads null. Re-reading through current
                // inside it means a thread that waited takes the parser the first thread stored.
                if ((parser = PARSER) == null) {
                    synchronized(RoadSourceList.class) {
                        m1_2 current;
                        current = PARSER;
                        if ((parser = current) == null) {
                            m1_2 created = new w_2(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

}
