/*
 * Holds one token string and a bitField0 flag word. The static block prepares DEFAULT_INSTANCE and
 * stores it in b0_2.aC under this class. bo answers numbered requests with byte 1, a q1_2 object,
 * a fresh instance, a MessageBuilder2, the default or a once-built w_2 parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TokenMessage2 extends b0_2 implements h1_2 {
    public int bitField0;
    private static volatile m1_2 PARSER;
    public static final TokenMessage2 DEFAULT_INSTANCE = new TokenMessage2();
    /**
     * Starts empty rather than null, so reads of token never see null on a new instance.
     */
    public String token = "";

    static {
        // This depends on DEFAULT_INSTANCE being declared above this block; otherwise p$1 would be
        // called on null.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TokenMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Subtracting one maps i = 1 to byte 1 and i = 7 to the parser. i = 2 or any code outside
        // 1 to 7 throws a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = {"", ""};
                TokenMessage2 tokenMessage2 = DEFAULT_INSTANCE;
                return new q1_2(tokenMessage2, "", objArr);
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            throw null;
                        }
                        m1_2 liteParser = PARSER;
                        // Double-checked locking on the volatile PARSER guarantees a single shared
                        // w_2.
                        if (liteParser == null) {
                            synchronized (TokenMessage2.class) {
                                liteParser = PARSER;
                                if (liteParser == null) {
                                    liteParser = new w_2(DEFAULT_INSTANCE);
                                    PARSER = liteParser;
                                }
                            }
                        }
                        return liteParser;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder2(DEFAULT_INSTANCE);
            }
            return new TokenMessage2();
        }
        return (byte) 1;
    }
}
