/*
 * SizeMessage holds two ints, height and width, both 0 in a new instance. bo switches on a request
 * number. Case 2 passes a two-entry array to q1_2, case 4 wraps DEFAULT_INSTANCE in a
 * LegacyRequest, and case 6 creates one w_2 and caches it in PARSER.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SizeMessage extends b0_2 implements h1_2 {
    public static final SizeMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int height;
    public int width;

    static {
        SizeMessage sizeMessage = new SizeMessage();
        // DEFAULT_INSTANCE is set before p$1() and before registration in b0_2.aC, so the field is
        // non-null by the time the instance is reachable from that table.
        DEFAULT_INSTANCE = sizeMessage;
        sizeMessage.p$1();
        b0_2.aC.put(SizeMessage.class, sizeMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new two-entry array is allocated on every case-2 call rather than shared
                // between calls.
                Object[] objArr = {"", ""};
                b0_2 generatedMessage2 = DEFAULT_INSTANCE;
                return new q1_2(generatedMessage2, "", objArr);
            case 3:
                return new SizeMessage();
            case 4:
                return new LegacyRequest((SizeMessage) DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (SizeMessage.class) {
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
