/*
 * Holds an enabled flag and an int bitField. bo turns request numbers into a constant, a new
 * MessageTheta, an IntBuilder around defaultInstance, defaultInstance itself, a parser built once,
 * or a q1_2 given a two-entry array. The static block sets defaultInstance.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageTheta extends b0_2 implements h1_2 {
    public static final MessageTheta defaultInstance;
    /**
     * As a boolean field with no initialiser, this is false on every new instance, defaultInstance
     * included.
     */
    public boolean enabled;
    private int bitField;
    private static volatile m1_2 parser;

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // i = 3 gives case 2 and a fresh q1_2 with a new array on each call. i = 2 gives 1 and
        // throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new q1_2(defaultInstance, "", objArr);
            case 3:
                return new MessageTheta();
            case 4:
                return new IntBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (MessageTheta.class) {
                        // The recheck under the lock stops two threads that both saw null from
                        // each storing a different w_2.
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    static {
        MessageTheta messageTheta = new MessageTheta();
        defaultInstance = messageTheta;
        messageTheta.p$1();
        aC.put(MessageTheta.class, messageTheta);
    }
}
