/*
 * Declares a message type with no fields. Its default instance is built as the class loads, passed
 * to p$1 and registered in b0_2.aC. The bo method returns a constant, a q1_2 with no array, a new
 * object, a ReportingSettingsBuilder, the shared instance, or a parser cached after its first
 * creation.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrivialMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final TrivialMessage instance = new TrivialMessage();

    static {
        // Static initialisers run top to bottom, so instance is already built when p$1 is called
        // on it. Only after that is it filed in b0_2.aC.
        instance.p$1();
        b0_2.aC.put(TrivialMessage.class, instance);
    }

    public TrivialMessage() {
        Object[] sharedArray = p1_2.d;
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(instance, "", null);
            case 3:
                return new TrivialMessage();
            case 4:
                return new ReportingSettingsBuilder(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (TrivialMessage.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(instance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // throw null raises a NullPointerException for code 0, code 2 and any code above
                // 7.
                throw null;
        }
    }
}
