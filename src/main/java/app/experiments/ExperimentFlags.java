/*
 * A generated message whose shared default instance is initialized and registered in the class's
 * default-instance map when the class loads. The runtime then calls dynamicMethod with numbered
 * requests to get that instance, its parser, a fresh empty message, a builder or the message's
 * metadata.
 */
package app.experiments;

import com.google.android.libraries.navigation.internal.proto.DefaultInstance;
import com.google.android.libraries.navigation.internal.proto.DefaultInstanceParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessage;
import com.google.android.libraries.navigation.internal.proto.MessageInfo;

/**
 * The stored mid-trip experiment flags (SettingsKeys.MID_TRIP_KEY) as DirectionsFetcher reads them:
 * the flag set in `flags`, present when bit 0 of bitField0 is set.
 */
public final class ExperimentFlags extends GeneratedMessage {
    public static final ExperimentFlags defaultInstance = new ExperimentFlags();
    private static final DefaultInstanceParser PARSER = new DefaultInstanceParser(defaultInstance);

    public int bitField0;
    public FlagSet flags;

    static {
        // Runs after both static fields above are set, so defaultInstance and PARSER already
        // exist.
        defaultInstance.initialize();
        GeneratedMessage.defaultInstanceMap.put(ExperimentFlags.class, defaultInstance);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        // Requests count from 1, so method 1 reaches case 0 and returns 1; method 2 reaches case
        // 1, which is absent, so it returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ExperimentFlags();
            case 4:
                return new DefaultInstance(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
