/*
 * Defines a lite protobuf route message with an origin LocationMessage2, theme settings, several
 * nested parts and two repeated lists, entries and steps. It also memoizes its initialization
 * state. The static block registers the frozen default instance. The dispatch method returns the
 * schema, new instances, a RepeatedItemBuilder (whose setItem writes single entries), the default,
 * or a parser that is built once. Operation 1 reads the stored state, and other unlisted
 * operations write it.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.Internal;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;
import app.model4.ThemeSettings;

public final class RouteMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RouteMessage2 defaultInstance;
    private static volatile Parser PARSER;
    public int bitField0_;
    public LocationMessage2 origin_;
    public ThemeSettings settings_;
    public EntryList extra_;
    public RoutePart part_;
    public EntryList2 entryList_;
    public RouteAppendix appendix_;
    /**
     * Starts at 2, a value the store branch never writes, so it shows no initialization state has
     * been stored yet.
     */
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList entries_;
    public Internal.ProtobufList steps; // no underscore: its only reader (app/request/RouteRequest) names it so

    static {
        RouteMessage2 routeMessage2 = new RouteMessage2();
        defaultInstance = routeMessage2;
        routeMessage2.markImmutable();
        GeneratedMessageLite.defaultInstanceMap.put(RouteMessage2.class, defaultInstance);
    }

    public RouteMessage2() {
        // entries_ and steps start as the same shared empty list object.
        // RepeatedItemBuilder.setItem replaces entries_ with a copy before it writes, and steps
        // must also get its own list before anything writes to it.
        ProtobufArrayList emptyList = (ProtobufArrayList) (entries_ = ProtobufArrayList.EMPTY_LIST);
        // Reads a static value of the library; it is not used further.
        com.google.android.libraries.navigation.internal.akp.u2_2 staticValue = com.google.android.libraries.navigation.internal.akp.v2_2.b;
        steps = emptyList;
    }

    // Operation numbers: 1 initialization state, 3 message info, 4 new instance, 5 builder, 6 default instance, 7 parser; other values store the initialization state.
    @Override
    public final Object bo(int i, GeneratedMessageLite generatedMessageLite) {
        if (i != 1) {
            if (i == 3) {
                // The schema names RouteStep3 as the element type of the entries list and
                // EmptyMessage6 for another nested field.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", RouteStep3.class, "", "", "", "", "", EmptyMessage6.class, ""});
            }
            if (i == 4) {
                return new RouteMessage2();
            }
            if (i == 5) {
                // The builder returned here is the one that offers setItem for changing single
                // entries of entries_.
                return new RepeatedItemBuilder(defaultInstance);
            }
            if (i == 6) {
                return defaultInstance;
            }
            if (i != 7) {
                // Stores 0 for a null argument and 1 otherwise; for example, bo(2, null) followed
                // by bo(1, null) yields 0.
                this.memoizedIsInitialized = generatedMessageLite == null ? (byte) 0 : (byte) 1;
                return null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                // The volatile field is checked again inside the class lock, so only one parser is
                // created even under concurrent first calls.
                synchronized (RouteMessage2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Returns the last stored state, or 2 if no state has been stored yet.
        return this.memoizedIsInitialized;
    }
}
