/*
 * Holds an s0 list of entries, a Settings2 payload and a StringPair strings field, with a default
 * instance made when the class loads. bo's object array names Step2 and goes to q1_2 with the
 * default. Other codes give a new instance, a RequestMessageBuilder around the default, the
 * default itself or a parser built on first request.
 */
package app.proto4;

import app.messages2.Settings2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TypedMessage extends b0_2 implements h1_2 {
    public static final TypedMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0;
    /**
     * Starts as the value of p1_2.e, which every new instance shares until the field is
     * reassigned.
     */
    public s0 entries = p1_2.e;
    public Settings2 payload;

    static {
        TypedMessage typedMessage = new TypedMessage();
        DEFAULT_INSTANCE = typedMessage;
        typedMessage.p$1();
        b0_2.aC.put(TypedMessage.class, DEFAULT_INSTANCE);
    }

    // Generated message operations, selected by method code.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr = {"", "", "", Step2.class};
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TypedMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (TypedMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Any code without a case, such as 2 or 0, lands here and raises a
                // NullPointerException from throw null.
                throw null;
        }
    }
    /**
     * Declared after bo, but like the other fields it is a plain instance field that starts null
     * on each new TypedMessage.
     */
    public app.messages2.StringPair strings;

}
