/*
 * Holds a message with one boolean, enabled, plus a private int bitField0, both starting at their
 * Java defaults. The static block registers the default instance in b0_2.aC. bo serves that
 * instance, fresh instances, a RouteResponseBuilder around the default, a q1_2 with a two-entry
 * array, and a parser built when first needed.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage2 extends b0_2 implements h1_2 {
    public static final FlagMessage2 defaultInstance = new FlagMessage2();

    private int bitField0;
    public boolean enabled;
    static {
        defaultInstance.p$1();
        b0_2.aC.put(FlagMessage2.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatches on the message runtime's operation index.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                FlagMessage2 obj = defaultInstance;
                return new q1_2(obj, "", new Object[]{"", ""});
            case 3:
                return new FlagMessage2();
            case 4:
                return new RouteResponseBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                m1_2 parser = FlagMessage2.parser;
                if (parser == null) {
                    m1_2 parser2;
                    synchronized (FlagMessage2.class) {
                        // Only a thread that still finds the field null after taking the
                        // FlagMessage2 lock constructs the w_2; the others reuse it.
                        parser2 = FlagMessage2.parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            FlagMessage2.parser = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            default:
                // Unhandled method values, 2 among them, throw a NullPointerException here.
                throw null;
        }
    }

    private static volatile m1_2 parser;
}
