/*
 * Holds a title string and a description string. Its bo method returns the constant byte 1, a new
 * or shared instance, a SessionMessageBuilder over DEFAULT_INSTANCE, a lazily created w_2, or a
 * q1_2 over a three-entry array. Static setup runs p$1 on DEFAULT_INSTANCE and stores it in
 * b0_2.aC under TextPairMessage.class.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TextPairMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
    @Override
    public final Object bo(int i, b0_2 iTypedValue) {
        // The switch is shifted by one: bo(5, x) gives a SessionMessageBuilder over
        // DEFAULT_INSTANCE, while bo(2, x) falls to default and throws a NullPointerException.
        switch (i-1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TextPairMessage();
            case 4:
                return new SessionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    // The second null check inside the lock keeps threads that raced past the
                    // first check from each installing their own w_2.
                    synchronized (TextPairMessage.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case 2:
                Object[] objArr = {"", "", ""};
                TextPairMessage defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objArr);
            default:
                throw null;
        }
    }
    private int bitField0;
    public String title = "";
    public String description = "";
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TextPairMessage.class, DEFAULT_INSTANCE);
    }
}
