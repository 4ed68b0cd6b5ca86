/*
 * Holds an int number and a text string, which starts empty, beside a default instance fixed when
 * the class loads. bo maps int codes to the default, a new instance, a RecordMessageBuilder
 * wrapping the default, a q1_2 or a w_2 parser made once.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NameValueMessage extends b0_2 implements h1_2 {
    public static final NameValueMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int number;
    public String text = "";

    static {
        NameValueMessage nameValueMessage = new NameValueMessage();
        DEFAULT_INSTANCE = nameValueMessage;
        nameValueMessage.p$1();
        b0_2.aC.put(NameValueMessage.class, DEFAULT_INSTANCE);
    }

    // Generated message operations, selected by method code.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr = {"", ""};
        // Trace: code 4 becomes 3 and returns new NameValueMessage(), whose number is 0 and text
        // empty. Code 1 becomes 0 and returns the byte 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NameValueMessage();
            case 4:
                return new RecordMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    // Without the second read inside synchronized, two threads that both saw null
                    // could each create a w_2 and overwrite PARSER.
                    synchronized (NameValueMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
