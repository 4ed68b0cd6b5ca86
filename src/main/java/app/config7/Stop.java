/*
 * Stop is a message type without instance fields whose default instance is built and registered
 * under Stop.class as the class loads. Its bo method answers 1 for request i = 1 and throws for i
 * = 2 and out-of-range values. Otherwise it returns a q1_2 built without an array, a new Stop, an
 * ElementWrapper builder, the default instance, or a parser created once.
 */
package app.config7;

import app.proto12.ElementWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Stop extends b0_2
        implements h1_2 {
    public static final Stop defaultInstance;
    private static volatile m1_2 PARSER;

    static {
        Stop stop = new Stop();
        defaultInstance = stop;
        stop.p$1();
        aC.put(Stop.class, stop);
    }

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises NullPointerException, so request i = 2 and any unmatched value
                // give no result on this type.
                throw null;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Stop();
            case 4:
                return new ElementWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (Stop.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
