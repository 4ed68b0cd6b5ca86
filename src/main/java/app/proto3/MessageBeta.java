/*
 * Maps a request number in bo to a constant, a new object or the shared defaultInstance, which the
 * static initializer creates and several branches read. MessageBeta keeps no per-instance data,
 * and only the parser is created lazily.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageBeta extends b0_2 implements h1_2 {
    public static final MessageBeta defaultInstance;
    private static volatile m1_2 parser;

    @Override
    public final Object bo(int method, b0_2 generatedMessage) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new MessageBeta();
            case 4:
                // A fresh ConfigBuilder wrapping defaultInstance is made on every call, whereas
                // case 5 returns the shared instance itself.
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (MessageBeta.class) {
                        // The field is read again under the lock because another thread may have
                        // stored a parser between the unlocked check and getting the monitor.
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
        MessageBeta messageBeta = new MessageBeta();
        defaultInstance = messageBeta;
        messageBeta.p$1();
        aC.put(MessageBeta.class, messageBeta);
    }
}
