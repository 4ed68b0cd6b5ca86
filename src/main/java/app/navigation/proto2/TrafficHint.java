/*
 * Carries a name, a description and an int kind, and overrides bo to return a different object per
 * operation code. Its default instance is built and stored at class load and backs the default,
 * builder and parser requests; builder requests wrap it in a RouteSegmentBuilder2, and the w_2
 * parser is made on first request and reused.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficHint extends b0_2 implements h1_2 {
    public static final TrafficHint defaultInstance;
    private static volatile m1_2 parser;
    public String description;
    public int kind;
    public String name;

    static {
        final TrafficHint defaultInstance2 = new TrafficHint();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(TrafficHint.class, defaultInstance2);
    }

    public TrafficHint() {
        // name and description begin as empty strings, so neither is null on a fresh instance;
        // kind stays 0.
        this.name = "";
        this.description = "";
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Operation codes: 0 initialization state, 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // A new q1_2 is made on each call from the default instance and three empty
                // strings.
                return new q1_2(TrafficHint.defaultInstance,
                        "",
                        new Object[]{"", "", ""});
            }
            case 3: {
                return new TrafficHint();
            }
            case 4: {
                return new RouteSegmentBuilder2(TrafficHint.defaultInstance);
            }
            case 5: {
                return TrafficHint.defaultInstance;
            }
            case 6: {
                // A second read under the class lock stops two racing first callers from each
                // storing their own w_2.
                m1_2 parser = TrafficHint.parser;
                if (parser == null) {
                    synchronized (TrafficHint.class) {
                        parser = TrafficHint.parser;
                        if (parser == null) {
                            parser = new w_2(TrafficHint.defaultInstance);
                            TrafficHint.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Unlisted codes, for example n = 2, end in a NullPointerException from throw
                // null.
                throw null;
            }
        }
    }
}
