/*
 * A message type with no fields of its own. Its single default instance is built when the class
 * loads, and bo maps each request number to a result: the readiness byte 1, a q1_2 built with a
 * null member array, a new empty instance, a ConfigBuilder, the default instance, or a w_2 parser.
 * Only the parser is created once and kept in a static field; every other result except the
 * default instance is made fresh on each call.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        final EmptyMessage defaultInstance;
        defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(EmptyMessage.class, defaultInstance);
    }

    public EmptyMessage() {
        long[] emptyLongs = b1_2.d;
    }

    @Override
    public final Object bo(final int i, final b0_2 generatedMessage) {
        // Numbers are shifted down by one, so request 1 lands on case 0 and request 7 on case 6.
        // Request 2 has no case and, like any unknown number, throws a NullPointerException from
        // default.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new q1_2(EmptyMessage.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new ConfigBuilder(EmptyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                m1_2 parser = EmptyMessage.PARSER;
                // The unlocked read covers the usual case once the parser exists. The second read
                // under the class lock stops two first callers from each creating a w_2.
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        m1_2 parser2;
                        parser = (parser2 = EmptyMessage.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(EmptyMessage.DEFAULT_INSTANCE));
                            EmptyMessage.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
