package trip;

import app.proto4.ConfigMessage;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A trip's details message (app.proto4.TripMessage.details), with the fields
 * app.guidance2.NavigationEventHandler's default kind reads: the off-route reporting setting it hands
 * to app.layer.NavigationReporter, and the reporting config (signal frequency, minimum distance).
 * Unset fields fall back to their defaults as the readers do.
 */
public final class TripDetails extends b0_2 implements h1_2 {
    public static final TripDetails DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /** Its type is not given by the tree (NavigationReporter only stores it). */
    public Object reportSetting;
    public ConfigMessage config;

    static {
        TripDetails tripDetails = new TripDetails();
        DEFAULT_INSTANCE = tripDetails;
        tripDetails.p$1();
        b0_2.aC.put(TripDetails.class, DEFAULT_INSTANCE);
    }

    // Generated message operations, selected by method code.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        Object[] objArr = {"", ""};
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TripDetails();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (TripDetails.class) {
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
