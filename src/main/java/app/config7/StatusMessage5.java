/*
 * Defines a fieldless message type answering lifecycle requests through bo. The shared default
 * instance goes through p$1 and is then registered under StatusMessage5.class at class load. bo
 * returns that instance, fresh instances, a RouteResponseBuilder, a q1_2 descriptor with no object
 * array, or a parser. The parser is made once under the class lock and cached in a volatile
 * static.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class StatusMessage5 extends b0_2
implements h1_2 {
    public static final StatusMessage5 defaultInstance = new StatusMessage5();
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(StatusMessage5.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the method index.
    @Override
    public final Object bo(int method, b0_2 generatedMessage) {
        m1_2 liteParser;
        // Request 5 becomes index 4 and returns a RouteResponseBuilder wrapping the default
        // instance, and request 7 becomes index 6 and returns the parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                liteParser = parser;
                                if (liteParser == null) {
                                    // The second read under the lock ensures only the first thread
                                    // to arrive creates the w_2.
                                    synchronized (StatusMessage5.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // throw null raises a NullPointerException for request 2 and unknown
                            // numbers.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new RouteResponseBuilder(defaultInstance);
                }
                return new StatusMessage5();
            }
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", null);
        }
        // There is no memo, so request 1 always answers 1.
        return (byte)1;
    }
}
