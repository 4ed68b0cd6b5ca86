/*
 * GeneratedMessageLite message with many strings, ints and nested messages, four repeated lists,
 * and an Object value paired with valueCase. The constructor sets source, tag, host and path to
 * empty strings, gives level 2 and mask 127, and points all four lists at one shared EMPTY_LIST.
 * bo dispatches on method - 1 like the package's other messages, and its builder type is
 * ListBuilder. Its default branch records initialization from whether arg is null.
 */
package app.proto13;

import app.geo.Waypoint;
import app.meta.Metadata;
import app.settings.SettingsMessage;
import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.ProtobufList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class MapConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MapConfigMessage DEFAULT_INSTANCE = new MapConfigMessage();

    public String source;

    public int version;

    public int zoom;

    public String path;

    public ResponseHeader options;

    public SettingsMessage settings;

    public String host;

    public int bits;

    public String tag;

    public int level;

    /**
     * 2 after construction. bo returns it for method 1 and sets it to 0 or 1 in its default
     * branch.
     */
    private byte memoizedIsInitialized;

    public int mask;

    /** The incident's feature type (RouteOverlayRenderer: 11 and 14 anchor at the start, 31 refers by distance; 0 reads as 1). */
    public int type;

    /** The incident's id (RouteOverlayRenderer writes it into its callout's request). */
    public String id = "";

    /** The annotation's revision (an enum number), which RoadClosureFilter grades a closure's tolerance by. */
    public int revision;

    public Waypoint start;

    public Waypoint end;

    public ProtobufList routeHints;

    /**
     * Set to 0 by the constructor, while value stays null in a new instance.
     */
    public int valueCase;

    public Object value;

    public ProtobufList legs;

    public RouteOptions destination;

    public ProtobufList steps;

    public Metadata metadata;

    public ProtobufList signs;

    public RouteOptions origin;

    /** The vehicle the incident applies to, present with bit 0x80 of bits (app.incident.Incident.fromProto reads it). */
    public navigation.messages2.VehicleInfo bounds;

    private static volatile Parser PARSER;

    public MapConfigMessage() {
        valueCase = 0;
        memoizedIsInitialized = 2;
        source = "";
        level = 2;
        tag = "";
        host = "";
        path = "";
        // routeHints, legs, steps and signs all refer to this same EMPTY_LIST object, so none of
        // them is null in a new message.
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
        routeHints = emptyList;
        legs = emptyList;
        steps = emptyList;
        signs = emptyList;
        // Together with level above, this gives a fresh message non-zero values for two ints, 127
        // here and 2 there.
        mask = 127;
    }

    @Override
    public final Object bo(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // RawMessageInfo takes these entries in order, so each position matters: inserting
                // or removing one shifts every later entry. RouteStep4.class appears four times,
                // and each occurrence must keep its slot.
                Object[] objects = {"", "", "", "", Validator.VALIDATOR_18, "", "", "", "", "", 
                        "", "", Validator.VALIDATOR_21, "", Validator.VALIDATOR_15, "", "", "", 
                        Validator.VALIDATOR_19, "", SizeMessage.class, "", RouteStep4.class, 
                        "", RouteStep4.class, protos.ProblemDetails.class, FlagMessage.class, "", RouteStep4.class, 
                        Point2.class, "", RouteStep4.class, EmptyMessage2.class, MessageD2.class, EmptyMessage.class, 
                        Request.class, RouteResponse.class, "", MessageC6.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new MapConfigMessage();
            case 4:
                return new ListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MapConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Covers method 2 and every number not listed above. For example, bo(2, this) stores
            // 1, bo(2, null) stores 0, and both return null.
            default:
                this.memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstanceMap.put(MapConfigMessage.class, DEFAULT_INSTANCE);
    }
}
