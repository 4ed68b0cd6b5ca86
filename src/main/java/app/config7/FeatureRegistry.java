/*
 * Holds a record type with tag, mode, bit field, timestamp and payload fields, plus one default
 * instance that is built and stored in aC when the class loads. All behaviour shown goes through
 * bo, which switches on method minus one. Depending on the value, it reads or records a memoized
 * initialization byte, builds a q1_2 from the default instance and a long positional array,
 * creates a new instance or a builder, returns the default instance, or lazily creates one parser.
 * The default instance and the parser are class-wide and shared by every caller.
 */
package app.config7;

import app.messages5.Itinerary;
import app.proto3.SimpleMessageD;
import app.proto3.Step2;
import app.proto3.ExtendedMessage;
import app.proto3.MessageNine;
import app.proto3.ProtoMessage9;
import app.proto3.ZoomConfig;
import app.proto3.TileRequest;
import app.proto3.RegistryEntry;
import app.proto3.RegistryVariant;
import app.proto3.RegistryUnit;
import app.proto3.RegistryPart;

/**
 * bo is the only method this type overrides, so its switch holds all type-specific behaviour shown
 * here.
 */
public final class FeatureRegistry extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    /**
     * Created once in the static initializer. It is the template passed to q1_2, the builder and
     * the parser, and method 6 returns it, while method 4 returns a separate fresh instance.
     */
    public static final FeatureRegistry defaultInstance;
    /**
     * Volatile so that a parser published by one thread is seen fully built by others; it stays
     * null until bo is first called with method 7.
     */
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;

    public int tag;
    public int mode = 0;
    public int bitField;
    public long timestamp;
    public Object payload;
    /**
     * Starts at 2, a value the default branch of bo never writes. After that branch runs it holds
     * 1 if the instance argument was non-null and 0 if it was null, and method 1 reads it back.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // defaultInstance is assigned before p$1 is called and before the put, so the static field
        // is already non-null during both steps.
        FeatureRegistry instance = new FeatureRegistry();
        defaultInstance = instance;
        instance.p$1();

        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(FeatureRegistry.class, instance);
    }

    /**
     * bo dispatches on method - 1; for example, method 1 reaches case 0 and method 7 reaches case
     * 6.
     */
    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        // No label matches 1, so method 2 falls to default, as does any value outside 1 and 3
        // through 7. The default label sits between case 0 and case 2, but Java matches labels by
        // value, not by position.
        switch (method - 1) {
            case 0:
                // Method 1 returns the byte memoized so far: 2 before the default branch has run,
                // otherwise 0 or 1.
                return memoizedIsInitialized;
            default:
                // Records 0 for a null instance and 1 otherwise, then returns null; for example,
                // bo(2, null) stores 0 and bo(2, someInstance) stores 1.
                memoizedIsInitialized = (instance == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Passed to q1_2 positionally and mixes empty strings, EnumValidator.VERIFIER_13
                // and class literals. Java allocates a new array each time method 3 runs.
                Object[] fields = {
                        "", "", "", "", EnumValidator.VERIFIER_13, "", NavigationConfig.class, app.proto3.MapOptions.class, StatusMessage3.class, TrivialMessage.class,
                        ReportingDefaults.class, RouteHints.class, FeatureEntry.class, FeatureRecord.class, EmptyMessage.class, FlagMessage2.class, TrafficOptions.class, ResponseHeader.class,
                        StatusMessage4.class, ClientOptions.class, StatusMessage2.class, StatusMessage5.class, TokenMessage.class, ItemList.class, EmptyRequest2.class, SessionMessage.class,
                        app.proto3.ProtoMessage5.class, SharingConfig.class, RegistryEntry.class, app.proto3.Route2.class, RetentionPolicy.class, ConfigMessage.class, EmptyMessage4.class, FeatureItem.class,
                        FeatureSpec.class, FeatureValue.class, EmptyOptions.class, AckMessage.class, FeatureDetail.class, Itinerary.class, ClientConfig.class, ClientInfo.class,
                        app.map.AdvancedSettings.class, ResponseHeader2.class, TripMessage.class, FlagMessage3.class, LocationUpdateDefaults.class, ConfigRequest.class, app.proto3.StatusRequest.class, StatusMessage.class,
                        SessionMessage2.class, SettingsMessage.class, CounterMessage.class, app.proto3.RegistryRecord.class, ProgressMessage.class, EmptyMessage5.class, IntPairMessage.class, app.proto3.ColorConfig.class,
                        PingMessage2.class, LocationMessage.class, ScaleMessage.class, TimeoutConfig.class, HeartbeatMessage.class, PlaceholderResponse.class, SignalMessage.class, BareMessage.class,
                        FlagMessage.class, PlaceholderMessage.class, FeatureData.class, SearchHints.class, LocationUpdate3.class, NavigationOptions2.class, FeatureInfo.class, FeatureParams.class,
                        EmptyResponse.class, ResultMessage.class, PlaceholderRequest.class, CloseMessage.class, Stop.class, ServiceInfo2.class, FeatureRule.class, app.proto3.TileConfig.class,
                        app.proto3.RoadConfig.class, CacheConfig2.class, ErrorMessage2.class, Landmark.class, LaneOptions.class, ErrorDetail2.class, CancelRequest.class, EmptyMessage3.class,
                        OptionsMessage.class, DataRequest.class, ViewOptions.class, EmptyRequest.class, ArrayMessage.class, StatusReply.class, TimeSpan.class, SimpleMessage.class,
                        EventMessage.class, FeatureOption.class, EmptyMessage2.class, HeaderMessage.class, app.map.ConfigHolder.class, BlankMessage.class, FeatureUnit.class, IntArrayMessage.class,
                        ToggleOptions.class, Waypoint.class, app.map.EmptyRequest.class, BareMessage2.class, app.map.FlagsConfig.class, RouteMessage.class, LocationOptions.class, MarkerMessage.class,
                        app.map.ElevationProfile.class, app.proto3.ProtoMessage0.class, app.map.IntArrayMessage.class, app.map.MapRecord.class, app.proto3.RegistryLayer.class, app.proto3.SearchConfig.class, app.proto3.Ack.class, app.proto3.LocationConfig.class,
                        app.proto3.ProtoMessage.class, app.proto3.AudioConfig.class, app.proto3.RegistryItem.class, app.proto3.Token.class, app.proto3.MessageBeta.class, app.proto3.RouteOptions.class, app.proto3.StatusMessage.class, app.proto3.RegistryField.class,
                        app.proto3.LocationOptions.class, app.proto3.LabelSet.class, app.proto3.AudioOptions.class, app.proto3.RegistryValue.class, app.proto3.RegistryDetail.class, app.proto3.Junction.class, app.proto3.BaseMessage.class, app.proto3.BytesMessage.class,
                        app.proto3.ModeMessage.class, app.proto3.RegistryData.class, app.proto3.OptionMessage.class, app.proto3.MessageKappa.class, app.proto3.VersionedMessage.class, app.proto3.RegistryInfo.class, app.proto3.Settings2.class, app.proto3.MessageEta.class,
                        app.proto3.EmptyMessage3.class, app.proto3.MessageZeta.class, app.proto3.RouteRequest2.class, app.proto3.RegistryParams.class, app.proto3.Tile2.class, app.proto3.MessageMu.class, app.proto3.MessageZero.class, app.proto3.Intersection.class,
                        app.proto3.Route.class, app.proto3.SessionMessage.class, app.proto3.RegistryRule.class, app.proto3.ProtoMessage6.class, app.proto3.ConfigMessage3.class, app.proto3.StateMessage.class, app.proto3.MapSettings.class, app.proto3.EmptyMessage4.class,
                        app.proto3.SimpleMessageB.class, app.proto3.RegistryOption.class, RegistryUnit.class, app.proto3.RegistrySpec.class, app.proto3.Heartbeat.class, app.proto3.Region.class, MessageNine.class, TileRequest.class,
                        ZoomConfig.class, app.proto3.RegistryState.class, app.proto3.NavigationSettings.class, app.proto3.Marker2.class, RegistryPart.class, app.proto3.Segment2.class, app.proto3.ConnectionSettings.class, SimpleMessageD.class,
                        app.proto3.IndoorConfig.class, app.proto3.RegistryBlock.class, app.proto3.ZoomRequest.class, app.proto3.ConfigMessage2.class, app.config7.SessionMessageBuilder.class, app.proto3.Overlay2.class, app.proto3.ServiceStatus.class, app.proto3.NotificationMessage.class,
                        app.proto3.PingRequest.class, app.proto3.FlagMessage.class, app.proto3.EmptyMessage2.class, app.proto3.ToggleMessage.class, ExtendedMessage.class, app.proto3.RegistryKey.class, app.proto3.EmptyRequest.class, app.proto3.PlaceholderMessage.class,
                        app.proto3.DefaultServiceConfig.class, app.proto3.BytesMessage2.class, app.proto3.EmptyMessage.class, app.proto3.EmptyMessage5.class, ProtoMessage9.class, app.proto3.Notice.class, app.proto3.RegistryLink.class, app.proto3.RegistryNode.class,
                        app.proto3.FlagMessage3.class, app.proto3.TileSet.class, app.proto3.AreaMessage.class, app.proto3.PlainMessage.class, app.proto3.RegistryGroup.class, app.proto3.Probe.class, app.proto3.MessageAlpha.class, app.proto3.Marker3.class,
                        app.proto3.RouteSet.class, app.proto3.RegistrySlot.class, app.proto3.Waypoint.class, app.proto3.PayloadWrapper.class, app.proto3.Tile.class, app.proto3.ProtoMessage7.class, app.proto3.RegistryTag.class, app.proto3.SimpleMessageC.class,
                        app.proto3.LimitMessage.class, app.proto3.StyleConfig.class, app.proto3.DisplaySettings.class, app.proto3.RegistryHeader.class, app.proto3.EmptyBaseMessage.class, app.proto3.MessageFive.class, app.proto3.MapOptions2.class, app.proto3.MessageDelta.class,
                        app.proto3.MessageLambda.class, app.proto3.NavigationOptions2.class, app.proto3.RegistryAttribute.class, app.proto3.RegistryProperty.class, app.proto3.ConfigRequest.class, Step2.class, app.proto3.ActiveFlagMessage.class, app.proto3.ProtoMessage8.class,
                        app.proto3.RegistryChoice.class, app.proto3.LocationRequest2.class, app.proto3.Toggle.class, app.proto3.RegistryElement.class, app.proto3.SimpleMessageA.class, app.proto3.NavigationOptions.class, app.proto3.MarkerSet.class, app.proto3.IndexTable.class,
                        app.proto3.TrafficOptions.class, app.proto3.ProtoMessage4b.class, app.proto3.SearchOptions.class, app.proto3.LabelConfig.class, app.proto3.DisplayOptions.class, app.proto3.Segment.class, app.proto3.KeyValueMessage.class, app.proto3.Placeholder.class,
                        app.proto3.RouteMessage.class, app.proto3.ScheduleMessage.class, app.proto3.NullableMessage.class, app.proto3.RegionMessage.class, app.proto3.LayerRequest.class, app.proto3.RouteMessage2.class, app.proto3.ConfigOptions.class, app.proto3.Marker.class,
                        app.proto3.ProtoMessageI.class, app.proto3.Waypoint2.class, app.proto3.MessageSeven.class, app.proto3.RegistryComponent.class, app.proto3.CacheOptions.class, app.proto3.Lane2.class, app.proto3.CameraOptions.class, app.proto3.CameraRequest.class,
                        app.proto3.ProtoMessage4.class, app.proto3.Boundary.class, app.proto3.SessionRequest.class, app.proto3.Overlay.class, app.proto3.CacheConfig.class, app.proto3.PlaybackOptions.class, app.proto3.FlagMessage2.class, app.proto3.RenderConfig.class,
                        app.proto3.SummaryMessage.class, app.proto3.RegistryFragment.class, app.proto3.GuidanceOptions.class, app.proto3.RegistrySection.class, app.proto3.DefaultMessage.class, app.proto3.RegistryPiece.class, app.proto3.LimitsConfig.class, app.proto3.EmptyConfig.class,
                        app.proto3.TrafficRequest.class, app.proto3.RegistryMember.class, app.proto3.NavigationConfig.class, app.proto3.MessageEpsilon.class, RegistryVariant.class, app.proto3.TrafficConfig.class, app.proto3.ZoneMessage.class, app.proto3.TripMessage.class,
                        app.proto3.MessageIota.class
                };
                // Builds a new q1_2 on every call with method 3; nothing here caches it.
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", fields);
            case 3:
                // Method 4 returns a fresh instance with only the field initializers applied (mode
                // 0, memoizedIsInitialized 2), not a copy of defaultInstance.
                return new FeatureRegistry();
            case 4:
                // Method 5 returns a new FeatureRegistryBuilder constructed around the shared
                // default instance.
                return new FeatureRegistryBuilder(defaultInstance);
            case 5:
                // Method 6 returns the shared default instance itself, not a copy.
                return defaultInstance;
            case 6:
                // Method 7 uses double-checked locking: a single volatile read into p lets later
                // calls skip the lock once the parser exists.
                com.google.android.libraries.navigation.internal.akp.m1_2 p = parser;
                if (p == null) {
                    // Rereads under the class lock so that when two threads both saw null, only
                    // the first to enter creates the parser and the second reuses it.
                    synchronized (FeatureRegistry.class) {
                        p = parser;
                        if (p == null) {
                            // The parser is built around the default instance and written to the
                            // volatile field only after construction, so other threads never see
                            // it half built.
                            p = new com.google.android.libraries.navigation.internal.akp.w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                // Every caller after the first gets this same parser object.
                return p;
        }
    }
}
