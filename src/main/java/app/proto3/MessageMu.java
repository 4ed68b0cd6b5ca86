/*
 * Holds a TripNotice detail and an int bitField. bo turns request numbers into a constant, a new
 * MessageMu, a ConfigBuilder around defaultInstance, defaultInstance itself, a parser made once,
 * or a q1_2 given a two-entry array. The static block creates defaultInstance.
 */
package app.proto3;

import app.imaging.TripNotice;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageMu extends b0_2 implements h1_2 {
    public static final MessageMu defaultInstance;
    private static volatile m1_2 parser;
    private int bitField;
    /**
     * No initialiser is given, so this is null in every new instance, defaultInstance included.
     */
    private TripNotice details;

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 2 gives idx 1, which no case handles, so throw null raises a
        // NullPointerException.
        int idx = method - 1;
        switch (idx) {
            case 0:
                return (byte) 1;
            case 3:
                return new MessageMu();
            case 4:
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    // Only threads that saw null take the lock, and the second read there keeps a
                    // single w_2 for the class.
                    synchronized (MessageMu.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            default:
                throw null;
        }
    }

    static {
        MessageMu messageMu = new MessageMu();
        defaultInstance = messageMu;
        messageMu.p$1();
        aC.put(MessageMu.class, messageMu);
    }
}
