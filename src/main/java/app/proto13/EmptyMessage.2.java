package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        EmptyMessage m = new EmptyMessage();
        DEFAULT_INSTANCE = m;
        m.p$1();
        b0_2.aC.put(EmptyMessage.class, m);
    }

    // Handles the generated-message operation selected by the method ordinal.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        if (i == 1) return (byte) 1;
        if (i == 3) {
            EmptyMessage emptyMessage = DEFAULT_INSTANCE;
            return new q1_2(emptyMessage, "", null);
        }
        if (i == 4) {
            return new EmptyMessage();
        }
        if (i == 5) {
            return new NoticeBuilder(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        if (i != 7) {
            throw null;
        }
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
            synchronized (EmptyMessage.class) {
                liteParser = PARSER;
                if (liteParser == null) {
                    liteParser = new w_2(DEFAULT_INSTANCE);
                    PARSER = liteParser;
                }
            }
        }
        return liteParser;
    }
}
