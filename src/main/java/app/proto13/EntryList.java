/*
 * Message type holding a single entries field, served entirely through one dispatch method. The
 * static block builds one default instance, runs p$1 on it and stores it in b0_2.aC under
 * EntryList.class. After that, bo answers each operation ordinal from that instance: info for 3, a
 * fresh instance for 4, a NoticeBuilder for 5, the default itself for 6 and a shared parser for 7.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EntryList extends b0_2 implements h1_2 {
    /**
     * The info object, builder and parser that bo returns are all built on this one instance, so
     * it must exist before bo is first called, which the static block ensures.
     */
    public static final EntryList DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER = null;
    public s0 entries = p1_2.e;

    static {
        EntryList m = new EntryList();
        DEFAULT_INSTANCE = m;
        m.p$1();
        b0_2.aC.put(EntryList.class, m);
    }

    // Handles the generated-message operation selected by the method ordinal.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Ordinal 1 returns the constant byte 1, with no memoized flag kept per instance.
        if (i == 1) return (byte) 1;
        if (i == 3) {
            Object[] objArr = {"", Timing.class};
            EntryList entryList = DEFAULT_INSTANCE;
            return new q1_2(entryList, "", objArr);
        }
        if (i == 4) {
            return new EntryList();
        }
        if (i == 5) {
            return new NoticeBuilder(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        // Any ordinal other than 1 and 3 to 7 reaches throw null, which throws a
        // NullPointerException.
        if (i != 7) {
            throw null;
        }
        // Double-checked locking: the volatile field is read once without the lock, then again
        // under the class lock, so two threads that both see null still create only one parser.
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
            synchronized (EntryList.class) {
                liteParser = PARSER;
                if (liteParser == null) {
                    liteParser = new w_2(DEFAULT_INSTANCE);
                    PARSER = liteParser;
                }
            }
        }
        return liteParser;
    }
}
