/*
 * StepList is a message type with a title string and a j0_2 field, steps, which starts at the
 * shared c0_2.e object rather than an s0 list like the other messages here. bo answers with the
 * marker byte, a q1_2 whose array holds only strings, new StepList objects, ItemListBuilder
 * objects, DEFAULT_INSTANCE and a parser created once under the StepList.class lock.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StepList extends b0_2 implements h1_2 {
    /**
     * title is set to the empty string so it is not null on fresh instances, DEFAULT_INSTANCE
     * included.
     */
    public StepList() {
        title = ("");
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int method, b0_2 arg) {
        // For example, method=6 gives case 5 and returns DEFAULT_INSTANCE itself. Any change to
        // its public fields is therefore seen by b0_2.aC and by every builder made from it.
        switch (method-1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new StepList();

            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                m1_2 parser  = PARSER;
                if (parser  == null) {
                    synchronized (StepList.class) {
                        parser  = PARSER;
                        if (parser  == null) {
                            parser  = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser ;
                        }
                    }
                }
                return parser ;

            default:
                throw null;
        }
    }

    private static volatile m1_2 PARSER;
    public String title;
    public j0_2 steps = c0_2.e;
    public static final StepList DEFAULT_INSTANCE = new StepList();
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(StepList.class, DEFAULT_INSTANCE);
    }
}
