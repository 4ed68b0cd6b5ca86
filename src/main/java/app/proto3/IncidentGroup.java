package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A group of fetched incident entries (IncidentEntry.group): its label (IncidentMatcher type 2 asks for one) and
 * its entries (ElementMapper kinds 10, 12 and 13 stream them).
 */
public final class IncidentGroup extends b0_2 implements h1_2 {
    public static final IncidentGroup DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public String label = "";
    public s0 entries = p1_2.e;

    // Runtime hook; i selects which object to return.
    @Override
    public final Object bo(int i, b0_2 obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", IncidentEntry.class, ""});
            case 3:
                return new IncidentGroup();
            case 4:
                return new IncidentGroupBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IncidentGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        IncidentGroup instance = new IncidentGroup();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(IncidentGroup.class, instance);
    }
}
