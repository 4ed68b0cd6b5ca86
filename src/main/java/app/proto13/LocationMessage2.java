/*
 * Defines a large lite protobuf message with a type, nested distance, config, session, holder,
 * route, image and count messages, a name and two repeated fields. It also remembers its own
 * initialization state. The static block freezes and registers a default instance. The dispatch
 * method returns the schema, new instances, an EmptyMessageBuilder2, the default or a cached
 * parser. Operation 1 reads the remembered state, and any number outside 1 and 3 to 7 overwrites
 * it.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.Internal;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;
import app.proto13.CountMessage3;
import app.imaging.EnumValueVerifier;
import app.navigation.proto2.RouteConfig;

public final class LocationMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LocationMessage2 defaultInstance;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int type_;
    public DistanceInfo distance_;
    public RouteConfig config_;
    public Session session_;
    public Holder holder_;
    public Route route_;
    public ImageResponse image_;
    public CountMessage3 count_;
    /** The route's statistics (presence bit 1024), read by TripLabelProvider under this name; nothing in the tree writes it. */
    public Statistics statistics;
    /** Presence bits as TripLabelProvider reads them (1024: statistics); nothing in the tree writes them. */
    public int bitField;
    /**
     * 2 is the starting value and differs from the 0 and 1 that the store branch writes, so it
     * shows that no state has been stored yet.
     */
    private byte memoizedIsInitialized = 2;
    public String name_ = "";
    public Internal.ProtobufList sources_;
    /**
     * The chained assignment points both sources_ and tags_ at the same shared empty list, so
     * neither may be written in place before it is replaced.
     */
    public Internal.ProtobufList tags_ = sources_ = ProtobufArrayList.EMPTY_LIST;

    static {
        LocationMessage2 locationMessage2 = new LocationMessage2();
        defaultInstance = locationMessage2;
        locationMessage2.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(LocationMessage2.class, defaultInstance);
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; other values store the initialization state.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // The schema array names the EnumValueVerifier and the MapConfigMessage and
                // RouteStep4 classes that the runtime uses to read the matching fields.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", EnumValueVerifier.VERIFIER, "", "", "", "", "", MapConfigMessage.class, "", "", "", RouteStep4.class, "", ""});
            }
            if (i == 4) {
                return new LocationMessage2();
            }
            if (i == 5) {
                return new EmptyMessageBuilder2(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                // The state stored depends on whether an argument is passed. For example, bo(2,
                // null) stores 0, after which bo(1, null) returns 0; bo(2, someMessage) stores 1.
                this.memoizedIsInitialized = generatedMessageLite == null ? (byte) 0 : (byte) 1;
                return null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                // The class lock together with the second read of the volatile field keeps
                // concurrent first callers from building two parsers.
                synchronized (LocationMessage2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Operation 1 returns whatever byte was last stored, or 2 if nothing has been stored on
        // this instance.
        return this.memoizedIsInitialized;
    }
}
