/*
 * Defines a lite protobuf message for route details: a nested DetailsInfo, a revision number,
 * several NamedLocation fields (source data, source, and departure and arrival stops), a name and
 * two repeated fields. It also memoizes its initialization state. The static block registers the
 * frozen default instance. The dispatch method returns the schema, new instances, a
 * MessageBuilder2, the default, or a parser that is cached once built. Operation 1 reads the
 * stored state, and other unlisted operations write it.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.Internal;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;

public final class RouteDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RouteDetails defaultInstance;
    private static volatile Parser PARSER;
    public DetailsInfo info_;
    public int revision_;
    public NamedLocation sourceData_;
    public NamedLocation source_;
    /** A transit step's departure and arrival stops (RouteOptionsBuilder and ObjectDelegateKinds read them). */
    public NamedLocation departureStop;
    public NamedLocation arrivalStop;
    /**
     * 2 is the starting value and is distinct from the 0 or 1 the store branch writes, so it shows
     * no state has been stored on this instance.
     */
    private byte memoizedIsInitialized = 2;
    public String name_ = "";
    public Internal.ProtobufList segmentIds_;
    /**
     * segmentIds_ and runs_ both start as the one shared empty list object, so code must give each
     * field its own list before writing to it.
     */
    public Internal.ProtobufList runs_ = segmentIds_ = ProtobufArrayList.EMPTY_LIST;

    static {
        RouteDetails routeDetails = new RouteDetails();
        defaultInstance = routeDetails;
        routeDetails.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(RouteDetails.class, defaultInstance);
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; other values store the initialization state.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // The schema names NamedLocation and Metadata as the message classes behind its
                // nested or repeated fields.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", NamedLocation.class, "", Metadata.class});
            }
            if (i == 4) {
                return new RouteDetails();
            }
            if (i == 5) {
                return new MessageBuilder2(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                // A null argument stores 0 and any message stores 1; for example, bo(2, null)
                // makes a later bo(1, null) return 0.
                this.memoizedIsInitialized = generatedMessageLite == null ? (byte) 0 : (byte) 1;
                return null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                // Re-reading the volatile field under the class lock means racing first callers
                // share one parser.
                synchronized (RouteDetails.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Gives back the last stored state, or 2 if none has been stored yet.
        return this.memoizedIsInitialized;
    }
}
