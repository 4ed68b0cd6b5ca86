/*
 * Carries a count and two strings, title and subtitle. bo maps request numbers to a constant, a
 * new MessageNu, a LegacyRequest around defaultInstance, defaultInstance itself, a parser made
 * once or a q1_2, and the q1_2 gets a five-entry array that includes Placement.VERIFIER.
 */
package app.proto3;

import app.messages.Placement;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageNu extends b0_2 implements h1_2 {
    private int bitField;
    public int count;
    /**
     * title and subtitle start as "" and count starts as 0, so a new instance holds no null
     * strings.
     */
    public String title = "";
    public String subtitle = "";
    public static final MessageNu defaultInstance;
    private static volatile m1_2 parser;

    @Override
    public final Object bo(int method, b0_2 generatedMessage2) {
        // Method 2 gives idx 1, matches no case and throws a NullPointerException through throw
        // null.
        int idx = method - 1;
        switch (idx) {
            case 0:
                return (byte) 1;
            case 3:
                return new MessageNu();
            case 4:
                return new LegacyRequest(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (MessageNu.class) {
                        // Reading MessageNu.parser again under the class lock catches a parser
                        // that another thread stored after the first check.
                        liteParser = MessageNu.parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            MessageNu.parser = liteParser;
                        }
                    }
                }
                return liteParser;
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", Placement.VERIFIER, "", ""});
            default:
                throw null;
        }
    }

    static {
        MessageNu messageNu = new MessageNu();
        defaultInstance = messageNu;
        messageNu.p$1();
        aC.put(MessageNu.class, messageNu);
    }
}
