/*
 * A small message of an int index and a nested Preferences value. With no constructor, they start
 * at 0 and null. Its info array for request 3 holds two entries and names no class, and its
 * builder is SegmentListBuilder. The default instance is created and registered when the class
 * loads, and bo returns it, new RouteLeg objects, the constant readiness byte 1, or a parser that
 * is made once and cached.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.settings3.Preferences;

public final class RouteLeg extends b0_2 implements h1_2 {
    public static final RouteLeg DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int legIndex;
    public Preferences legInfo;

    static {
        final RouteLeg defaultInstance;
        defaultInstance = new RouteLeg();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteLeg.class, defaultInstance);
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6. Request 2, and anything out of
        // range, throws from default, so callers may only send the handled numbers.
        switch (value - 1) {
            default: {
                throw null;
            }
            case 6: {
                parser = RouteLeg.PARSER;
                if (parser == null) {
                    synchronized (RouteLeg.class) {
                        m1_2 parser2;
                        parser = (parser2 = RouteLeg.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(RouteLeg.DEFAULT_INSTANCE));
                            RouteLeg.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return RouteLeg.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SegmentListBuilder(RouteLeg.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RouteLeg();
            }
            case 2: {
                final Object[] objectMembers = { "", "" };
                final RouteLeg defaultInstance = RouteLeg.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
