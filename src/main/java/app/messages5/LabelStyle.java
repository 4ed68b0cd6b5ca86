/*
 * Carries a name, a description, an int of flags and an s0 list of values, which StyleListBuilder,
 * the builder bo returns for code 5, can append to. bo maps each method code to the shared
 * defaultInstance, a fresh instance, a q1_2 built from defaultInstance, or a parser made once per
 * class. A byte field, initialized, keeps the outcome of the last call with a code that has no
 * case, and code 1 returns it.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LabelStyle extends b0_2 implements h1_2 {
    public LabelStyle() {
        // Both strings start as the empty literal and values as p1_2.e, so a fresh message holds
        // no null in these fields.
        String str = "";
        this.name = str;
        this.description = str;
        s0 byteString2 = p1_2.e;
        this.values = byteString2;
    }

    public static final LabelStyle defaultInstance;
    public String name;
    public String description;
    public int flags;
    public s0 values;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return initialized;
            case 3:
                return new LabelStyle();
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", "", ItemList.class});
            case 4:
                return new StyleListBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser;
                parser = LabelStyle.parser;
                // Double-checked locking: the first read skips the lock once a parser exists, and
                // the second read inside synchronized stops two threads that both saw null from
                // each creating a w_2.
                if (parser == null) {
                    synchronized (LabelStyle.class) {
                        parser = LabelStyle.parser;
                        if (parser == null) {
                            LabelStyle.parser = (parser = new w_2(defaultInstance));
                        }
                    }
                }
                return parser;
        }
        // For codes without a case, initialized becomes 0 when arg is null and 1 otherwise; e.g.
        // bo(2, null) makes a later bo(1, x) return 0 instead of the starting 2.
        initialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    private byte initialized = 2;
    private static volatile m1_2 parser;

    static {
        defaultInstance = new LabelStyle();
        defaultInstance.p$1();
        b0_2.aC.put(LabelStyle.class, defaultInstance);
    }
}
