/*
 * GeneratedMessageLite message that holds a RouteOptions, a name, several ints and a memoized
 * initialization byte. bo maps method - 1 onto the usual requests: the memo byte, a RawMessageInfo
 * whose objects include Validator.VALIDATOR_3, a new instance, an app.model5.VehicleBuilder,
 * DEFAULT_INSTANCE, or the lazily created parser. Any other number falls through and stores 0 or 1
 * in the memo. The static block freezes and registers DEFAULT_INSTANCE, which its field
 * initializer has already created.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class RouteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final RouteMessage DEFAULT_INSTANCE = new RouteMessage();

    public int bits;

    public RouteOptions routeOptions;

    public int type;

    /**
     * Starts at 2 in the constructor. Only bo reads it (method 1) or writes it (unmatched
     * numbers).
     */
    private byte memoizedIsInitialized;

    /**
     * Set to an empty string in the constructor, so a new instance reads "" rather than null.
     */
    public String name;

    /** The restriction kind, as TripLabelProvider reads it under this name; nothing in the tree writes it. */
    public int timeout;

    /** Presence bits as TripLabelProvider reads them (1: routeOptions); nothing in the tree writes them. */
    public int flags;

    private static volatile Parser PARSER;

    public RouteMessage() {
        memoizedIsInitialized = 2;
        name = "";
    }

    @Override
    public final Object bo(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", Validator.VALIDATOR_3, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new RouteMessage();
            case 4:
                return new app.model5.VehicleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RouteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                break;
        }
        // Reached by the break for method 2 and for unmatched numbers. bo(2, null) stores 0, bo(2,
        // this) stores 1, and bo returns null.
        memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
        return null;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstanceMap.put(RouteMessage.class, DEFAULT_INSTANCE);
    }
}
