/*
 * Carries a version, a private bits int, an s0 ids list, a count, a label string and a nested
 * Waypoints style, and answers calls to bo. With no initialized byte, code 1 always answers 1.
 * Codes 3 to 7 return, in turn, a q1_2 over defaultInstance, a fresh instance, an ExtendedBuilder,
 * the shared defaultInstance and a parser made once.
 */
package app.messages5;

import app.proto7.ExtendedBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StyleQuery extends b0_2 implements h1_2 {
    /**
     * ids and label get non-null start values; version, count and bits stay 0 and style stays
     * null.
     */
    public StyleQuery() {
        s0 byteString2 = p1_2.e;
        this.ids = byteString2;
        this.label = "";
        u2_2 defaultInstance = v2_2.b;
    }

    public static final StyleQuery defaultInstance;
    public int version;
    private int bits;
    public s0 ids;
    public int count;
    public String label;
    public Waypoints style;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new StyleQuery();
            case 2:
                // The q1_2 array mixes strings with Annotation2 and the FeatureFilter.TYPE_THREE
                // constant, in that order.
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", Annotation2.class, "", FeatureFilter.TYPE_THREE, "", ""});
            case 4:
                return new ExtendedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser;
                parser = StyleQuery.parser;
                if (parser == null) {
                    synchronized (StyleQuery.class) {
                        parser = StyleQuery.parser;
                        if (parser == null) {
                            StyleQuery.parser = (parser = new w_2(defaultInstance));
                        }
                    }
                }
                return parser;
        }
        // Code 2, and any code outside 1 and 3 to 7, falls through to throw null and raises a
        // NullPointerException, so bo(2, arg) records no state here.
        throw null;
    }

    private static volatile m1_2 parser;

    static {
        // p$1() runs on defaultInstance before it is stored in b0_2.aC, so the map only ever
        // receives the instance after that call.
        defaultInstance = new StyleQuery();
        defaultInstance.p$1();
        b0_2.aC.put(StyleQuery.class, defaultInstance);
    }
}
