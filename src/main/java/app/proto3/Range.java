/*
 * Defines a Range type holding int start and end fields, which both start at 0 because the
 * constructor assigns nothing. The class does not check start against end. A default instance is
 * built and registered in b0_2.aC at class load. The bo dispatcher returns a byte flag, a q1_2
 * descriptor with a two-entry array, new Range objects, an IntBuilder over the default, the
 * default itself, or a lazily made shared w_2 parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Range extends b0_2 implements h1_2 {
    public Range() {
    }

    // Runtime hook; i selects which object to return.
    @Override
    public final Object bo(int i, b0_2 obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr;
                // A two-entry array is passed here. This differs from the field-less types in this
                // package, which pass null for the same argument.
                objArr = new Object[]{"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Range();
            case 4:
                // An IntBuilder is also what Notice and Placeholder return for i = 5.
                return new IntBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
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


    public static final Range DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int start;
    public int end;

    static {
        // The default instance is made with the plain constructor, so it holds start = 0 and end =
        // 0.
        Range instance = new Range();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(Range.class, instance);
    }
}
