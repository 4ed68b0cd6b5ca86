/*
 * Links a ConfigEntry origin, a Route destination, Request2 options and a trip.TripDetails details
 * field, with a default instance registered when the class loads. bo answers int codes with the
 * default, a new instance, a TypedMessageBuilder wrapping the default, a q1_2, or a parser created
 * on first request and reused afterwards.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TripMessage extends b0_2 implements h1_2 {
    public static final TripMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0;
    /**
     * No field initializer sets the four references, so a new TripMessage() starts with all of
     * them null.
     */
    public ConfigEntry origin;
    public Route destination;
    public Request2 options;
    /** The trip's details (app.guidance2.NavigationEventHandler's default kind reads them). */
    public trip.TripDetails details;

    static {
        TripMessage tripMessage = new TripMessage();
        DEFAULT_INSTANCE = tripMessage;
        tripMessage.p$1();
        b0_2.aC.put(TripMessage.class, DEFAULT_INSTANCE);
    }

    // Generated message operations, selected by method code.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr = {"", "", "", ""};
        // Example: bo(6, null) returns DEFAULT_INSTANCE without reading generatedMessage, so a
        // null argument works on that branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TripMessage();
            case 4:
                return new TypedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (TripMessage.class) {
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
