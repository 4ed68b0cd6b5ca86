/*
 * Landmark is a message type that declares no instance fields, only one shared default instance
 * built when the class loads. Its bo method answers request i = 1 with a constant 1. For i = 3
 * through 7 it returns a q1_2 built without an array, a new Landmark, a SessionMessageBuilder, the
 * default instance itself, or a w_2 parser created once.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Landmark extends b0_2
        implements h1_2 {
    public static final Landmark defaultInstance;
    private static volatile m1_2 PARSER;

    static {
        // defaultInstance is assigned before p$1 and the aC.put call run, so both act on the same
        // object that bo later hands out for requests 3, 5, 6 and 7.
        Landmark landmark = new Landmark();
        defaultInstance = landmark;
        landmark.p$1();
        aC.put(Landmark.class, landmark);
    }

    public Landmark() {
        Object[] emptyArray = p1_2.d;
    }

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Request i = 2 and any i outside 1 to 7 end here. throw null raises a
                // NullPointerException, so callers get no result from those requests on this type.
                throw null;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Landmark();
            case 4:
                return new SessionMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (Landmark.class) {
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
