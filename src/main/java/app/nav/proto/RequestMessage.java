/*
 * Defines a message holding two int lists (items and tags), an s0 labels list, an i0_2 extras
 * list, an int count and private int flags. Its descriptor refers to ResponseMessage.class, and
 * its builder type is app.proto11.StepBuilder, which ResponseMessage and RouteRequestMessage also
 * use. When the class loads, one default instance is created, run through p$1 and placed in
 * b0_2.aC. bo then answers every later request by selector, building the parser only once.
 */
package app.nav.proto;

import app.proto11.StepBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.i0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RequestMessage extends b0_2 implements h1_2 {
    public static final RequestMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public j0_2 items;
    public int count;
    public j0_2 tags;
    public s0 labels;
    public i0_2 extras;
    private int flags;

    /**
     * All four list fields start on shared empty constants, and items and tags even share c0_2.e.
     * Any appending code must first swap the field for its own list, as KeyedListBuilder does for
     * MapRequestMessage.
     */
    public RequestMessage() {
        this.items = c0_2.e;
        this.tags = c0_2.e;
        this.labels = p1_2.e;
        this.extras = s_2.e;
    }

    @Override
    public final Object bo(int i, b0_2 arg) {
        // Selector i - 1: case 0 gives the constant byte 1, and cases 2 to 6 give the descriptor,
        // a new instance, a StepBuilder, the default instance and the parser. Other values throw
        // NullPointerException.
        switch (i - 1) {
            default:
                throw null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // ResponseMessage.class is the only class reference among the descriptor entries.
                Object[] objects = new Object[]{"", "", "", "", ResponseMessage.class, "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestMessage();
            case 4:
                return new StepBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps PARSER to a single w_2 even under concurrent first
                // calls.
                m1_2 parser = PARSER;
                if (parser == null) {
                    Class field = RequestMessage.class;
                    synchronized (field) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // p$1 runs on the default instance after it is stored and before it is registered in
        // b0_2.aC.
        RequestMessage defaultInstance = new RequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RequestMessage.class, defaultInstance);
    }
}
