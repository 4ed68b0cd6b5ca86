/*
 * A message with an int bitField and an Object payload; its info array for request 3 has two
 * entries and names no class. It extends b0_2 like the other messages, and its own builder is
 * ClientCallbacks, created around the default instance for request 5. The default instance is made
 * once when the class loads, new objects come from request 4, and the parser is created on the
 * first request 7 and reused afterwards.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteResponseBuilder extends b0_2 implements h1_2 {
    public static final RouteResponseBuilder DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField;
    public Object payload;

    static {
        final RouteResponseBuilder defaultInstance;
        defaultInstance = new RouteResponseBuilder();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteResponseBuilder.class, defaultInstance);
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        switch (value - 1) {
            default: {
                throw null;
            }
            case 6: {
                // PARSER is volatile, so the unlocked read sees only a fully published parser. The
                // locked re-read keeps two first callers from each building a w_2.
                parser = RouteResponseBuilder.PARSER;
                if (parser == null) {
                    synchronized (RouteResponseBuilder.class) {
                        m1_2 parser2;
                        parser = (parser2 = RouteResponseBuilder.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(RouteResponseBuilder.DEFAULT_INSTANCE));
                            RouteResponseBuilder.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return RouteResponseBuilder.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ClientCallbacks(RouteResponseBuilder.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RouteResponseBuilder();
            }
            case 2: {
                final Object[] objectMembers = { "", "" };
                final RouteResponseBuilder defaultInstance = RouteResponseBuilder.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
