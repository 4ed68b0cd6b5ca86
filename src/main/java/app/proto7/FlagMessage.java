/*
 * Defines a message type with an int count and two booleans, enabled and visible, all starting at
 * Java defaults because the constructor sets nothing. The static block runs p$1 on the default
 * instance and registers it in b0_2.aC. bo maps request codes to a constant byte, a q1_2 built
 * from the default instance with three entries, a new instance, a FlagBuilder, the default
 * instance, or a lazily created parser.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    public int count;
    public boolean enabled;
    public boolean visible;
    public static final FlagMessage defaultInstance = new FlagMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(FlagMessage.class, defaultInstance);
    }

    public FlagMessage() {
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // Cases are method minus one: method 5 yields a FlagBuilder and method 6 the default
        // instance; method 2 and unlisted values throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = {"", "", ""};
                FlagMessage defaultInstance = FlagMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);

            case 3:
                return new FlagMessage();

            case 4:
                return new FlagBuilder(FlagMessage.defaultInstance);

            case 5:
                return FlagMessage.defaultInstance;

            case 6:
                m1_2 liteParser = FlagMessage.parser;
                // Double-checked locking on the volatile field: only the first caller that finds
                // no parser under the class lock creates the w_2, and later callers get that same
                // object.
                if (liteParser == null) {
                    synchronized (FlagMessage.class) {
                        m1_2 liteParser2 = FlagMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(FlagMessage.defaultInstance);
                            FlagMessage.parser = parser;
                            return parser;
                        }
                    }
                    // Another thread stored the parser between the two reads, so its parser is
                    // returned.
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
