/*
 * Message holding a single list field, floats, which every new instance starts as the static s_2.e
 * object. bo subtracts one from dynamicMethod and dispatches on the result. Case 0 returns 1, case
 * 2 a q1_2 over the default instance, case 3 a new holder, case 4 a PointListBuilder, case 5 the
 * default instance, and case 6 a parser created on first request and then reused.
 * PointListBuilder.appendOne is the shown code that writes into floats.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.i0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FloatListHolder extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public i0_2 floats;
    public static final FloatListHolder DEFAULT_INSTANCE;

    public FloatListHolder() {
        // Because s_2.e is shared by all new holders, appendOne replaces floats with the result of
        // f whenever the list's a flag is unset, and only then appends.
        this.floats = s_2.e;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    public final Object bo(final int dynamicMethod, final b0_2 message) {
        switch (dynamicMethod - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                return new q1_2(FloatListHolder.DEFAULT_INSTANCE, "", new Object[] { "" });
            }

            case 3: {
                return new FloatListHolder();
            }

            case 4: {
                return new PointListBuilder(FloatListHolder.DEFAULT_INSTANCE);
            }

            case 5: {
                return FloatListHolder.DEFAULT_INSTANCE;
            }

            case 6: {
                m1_2 parser = FloatListHolder.PARSER;
                if (parser == null) {
                    synchronized (FloatListHolder.class) {
                        // The lock is taken only while PARSER is still null, and the re-read
                        // inside it makes sure a single w_2 ends up stored even when threads race.
                        parser = FloatListHolder.PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            FloatListHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                // Reached for dynamicMethod 2 and for codes outside 1 to 7; throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new FloatListHolder();
        // The instance is registered in b0_2.aC only after p$1() has run on it.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(FloatListHolder.class, FloatListHolder.DEFAULT_INSTANCE);
    }
}
