/*
 * Maps a ClientParameters input to one of its configuration sections, using the index fixed at
 * construction to pick the section; the public constants cover indexes 0 to 25. Some indexes call
 * a dedicated getter on ClientParameters. The others fetch a FeatureRegistry through getField for
 * a ComponentType and return its payload only when its mode equals the number that case expects,
 * falling back to that type's shared default instance otherwise. Indexes 4 and 6 also read the
 * LocationPipeline held in the client context and return the section wrapped in another object.
 * Instances hold nothing but the index, so the shared constants serve every call.
 */
package config.suppliers;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.LaneOptions;
import app.proto3.ColorConfig;
import app.proto3.DisplayOptions;
import app.proto3.DisplaySettings;
import app.proto3.EnabledStateReader;
import app.proto3.FlagMessage;
import app.proto3.IndoorConfig;
import app.proto3.LimitsConfig;
import app.proto3.NavigationOptions2;
import app.proto3.NavigationSettings;
import app.proto3.ProtoMessage4;
import app.proto3.RenderConfig;
import app.proto3.ServiceWrapper;
import app.proto3.Toggle;
import app.util4.ClientContext;
import groups.GroupIndex;
import qp.HeaderMessage;
import util.function.ObjectFunction;

public final class ConfigFieldExtractor implements ObjectFunction {
    public static final ConfigFieldExtractor transitPagesExtractor = new ConfigFieldExtractor(0);
    public static final ConfigFieldExtractor transitDirectionsExtractor = new ConfigFieldExtractor(1);
    public static final ConfigFieldExtractor ugcPelvatorExtractor = new ConfigFieldExtractor(2);
    public static final ConfigFieldExtractor carExtractor = new ConfigFieldExtractor(3);
    public static final ConfigFieldExtractor ugcPelvatorWrapperExtractor = new ConfigFieldExtractor(4);
    public static final ConfigFieldExtractor vectorMapsExtractor = new ConfigFieldExtractor(5);
    public static final ConfigFieldExtractor factualUgcReaderExtractor = new ConfigFieldExtractor(6);
    public static final ConfigFieldExtractor factualUgcExtractor = new ConfigFieldExtractor(7);
    public static final ConfigFieldExtractor bravaZaExtractor = new ConfigFieldExtractor(8);
    public static final ConfigFieldExtractor directionsExperimentsExtractor = new ConfigFieldExtractor(9);
    public static final ConfigFieldExtractor directionsPageExtractor = new ConfigFieldExtractor(10);
    public static final ConfigFieldExtractor nonMendelPhenotypeExtractor = new ConfigFieldExtractor(11);
    public static final ConfigFieldExtractor liveTripsExtractor = new ConfigFieldExtractor(12);
    public static final ConfigFieldExtractor mapCoreGeoConsumerExtractor = new ConfigFieldExtractor(13);
    public static final ConfigFieldExtractor mapCoreExtractor = new ConfigFieldExtractor(14);
    public static final ConfigFieldExtractor mapContentExtractor = new ConfigFieldExtractor(15);
    public static final ConfigFieldExtractor navigationExtractor = new ConfigFieldExtractor(16);
    public static final ConfigFieldExtractor arrivalExtractor = new ConfigFieldExtractor(17);
    public static final ConfigFieldExtractor blueDotExtractor = new ConfigFieldExtractor(18);
    public static final ConfigFieldExtractor defaultsExtractor = new ConfigFieldExtractor(19);
    public static final ConfigFieldExtractor navigationCameraExtractor = new ConfigFieldExtractor(20);
    public static final ConfigFieldExtractor navigationSdkExtractor = new ConfigFieldExtractor(21);
    public static final ConfigFieldExtractor notificationsExtractor = new ConfigFieldExtractor(22);
    public static final ConfigFieldExtractor platformExtractor = new ConfigFieldExtractor(23);
    public static final ConfigFieldExtractor systemHealthExtractor = new ConfigFieldExtractor(24);
    public static final ConfigFieldExtractor textToSpeechExtractor = new ConfigFieldExtractor(25);
    /**
     * Selects the case in apply; 25 and any value outside 0 to 24 reach the default branch, which
     * returns getTextToSpeech.
     */
    public final int index;

    /**
     * Accepts any int, since the index is not range-checked here.
     */
    public ConfigFieldExtractor(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object input) {
        // Every case casts input to ClientParameters first, so an input of another type fails with
        // ClassCastException.
        switch (this.index) {
            case 0: {
                ClientParameters parameters = (ClientParameters) input;

                // getClass() makes a null input fail with NullPointerException before getField
                // runs; each getField case that has no earlier dereference starts this way.
                parameters.getClass();
                FeatureRegistry result = parameters.getField(ComponentType.TRANSIT_PAGES);
                // If getField(TRANSIT_PAGES) yields mode 91, its payload is returned as
                // LaneOptions; with any other mode, such as 0, LaneOptions.defaultInstance is
                // returned. Each getField case compares against its own fixed value, so a payload
                // stored under a different mode is never cast.
                if (result.mode == 91) {
                    return (LaneOptions) result.payload;
                } else {
                    return LaneOptions.defaultInstance;
                }
            }
            case 1: {
                ClientParameters parameters2 = (ClientParameters) input;

                parameters2.getClass();
                FeatureRegistry result2 = parameters2.getField(ComponentType.TRANSIT_DIRECTIONS);
                // The same pattern applies to TRANSIT_DIRECTIONS with mode 247, falling back to
                // Toggle.DEFAULT_INSTANCE.
                if (result2.mode == 247) {
                    return (Toggle) result2.payload;
                } else {
                    return Toggle.DEFAULT_INSTANCE;
                }
            }
            // Getter cases return whatever ClientParameters gives back, with no mode check or
            // fallback here.
            case 2:
                return ((ClientParameters) input).getUgcPelvator();
            case 3:
                return ((ClientParameters) input).getCar();
            // Unlike case 2, this reads UGC_PELVATOR through getField and wraps the options in a
            // ServiceWrapper. getClientContext on a null input fails first, so there is no
            // separate null check.
            case 4: {
                ClientParameters parameters3 = (ClientParameters) input;
                ClientContext cache = parameters3.getClientContext();
                FeatureRegistry result3 = parameters3.getField(ComponentType.UGC_PELVATOR);
                NavigationOptions2 object;
                // Mode 238 is also the key later passed to lookup on the group index.
                if (result3.mode == 238) {
                    object = (NavigationOptions2) result3.payload;
                } else {
                    object = NavigationOptions2.defaultInstance;
                }
                // Requires the client context's value to be a LocationPipeline, or the cast fails.
                LocationPipeline builder = (LocationPipeline) cache.value;
                GroupIndex extensions = builder.getGroupIndex();
                HeaderMessage registry = builder.groupStateSupplier.get();
                extensions.lookup(238);
                return new ServiceWrapper(object);
            }
            case 5:
                return ((ClientParameters) input).getVectorMaps();
            // Like case 7, this reads FACTUAL_UGC with mode 231, but it returns an
            // EnabledStateReader built from the settings, the group-index entry for 231, and the
            // HeaderMessage from groupStateSupplier.
            case 6: {
                ClientParameters settings = (ClientParameters) input;
                ClientContext cache2 = settings.getClientContext();
                FeatureRegistry result4 = settings.getField(ComponentType.FACTUAL_UGC);
                DisplaySettings object2;
                if (result4.mode == 231) {
                    object2 = (DisplaySettings) result4.payload;
                } else {
                    object2 = DisplaySettings.defaultInstance;
                }
                LocationPipeline builder2 = (LocationPipeline) cache2.value;
                GroupIndex extensions2 = builder2.getGroupIndex();
                // The supplier is queried on every apply, so each reader gets whatever it returns
                // at the time of the call.
                HeaderMessage registry2 = builder2.groupStateSupplier.get();
                qp.ModeState tagged2 = extensions2.lookup(231);
                return new EnabledStateReader(object2, tagged2, registry2);
            }
            // Returns the bare FACTUAL_UGC settings, without the reader that case 6 builds.
            case 7: {
                ClientParameters settings2 = (ClientParameters) input;

                settings2.getClass();
                FeatureRegistry result5 = settings2.getField(ComponentType.FACTUAL_UGC);
                if (result5.mode == 231) {
                    return (DisplaySettings) result5.payload;
                } else {
                    return DisplaySettings.defaultInstance;
                }
            }
            // Reads NAVIGATION_ORCHESTRATOR and expects mode 292, with
            // LimitsConfig.DEFAULT_INSTANCE as the fallback.
            case 8: {
                ClientParameters settings3 = (ClientParameters) input;

                settings3.getClass();
                FeatureRegistry result6 = settings3.getField(ComponentType.NAVIGATION_ORCHESTRATOR);
                if (result6.mode == 292) {
                    return (LimitsConfig) result6.payload;
                } else {
                    return LimitsConfig.DEFAULT_INSTANCE;
                }
            }
            case 9:
                return ((ClientParameters) input).getDirectionsExperiments();
            case 10:
                return ((ClientParameters) input).getDirectionsPage();
            // Fallbacks are static default instances, so every call with a non-matching mode
            // returns the same object.
            case 11: {
                ClientParameters settings4 = (ClientParameters) input;

                settings4.getClass();
                FeatureRegistry result7 = settings4.getField(ComponentType.NON_MENDEL_PHENOTYPE_RUNTIME_PROPERTIES);
                if (result7.mode == 278) {
                    return (ProtoMessage4) result7.payload;
                } else {
                    return ProtoMessage4.defaultInstance;
                }
            }
            // LIVE_TRIPS yields a FlagMessage only when mode is 198.
            case 12: {
                ClientParameters settings5 = (ClientParameters) input;

                settings5.getClass();
                FeatureRegistry result8 = settings5.getField(ComponentType.LIVE_TRIPS);
                if (result8.mode == 198) {
                    return (FlagMessage) result8.payload;
                } else {
                    return FlagMessage.DEFAULT_INSTANCE;
                }
            }
            // Cases 13 to 16 each return one getter's value directly.
            case 13:
                return ((ClientParameters) input).getMapCoreGeoConsumer();
            case 14:
                return ((ClientParameters) input).getMapCore();
            case 15:
                return ((ClientParameters) input).getMapContent();
            case 16:
                return ((ClientParameters) input).getNavigation();
            // ARRIVAL uses mode 285 and falls back to RenderConfig.defaultInstance.
            case 17: {
                ClientParameters settings6 = (ClientParameters) input;

                settings6.getClass();
                FeatureRegistry result9 = settings6.getField(ComponentType.ARRIVAL);
                if (result9.mode == 285) {
                    return (RenderConfig) result9.payload;
                } else {
                    return RenderConfig.defaultInstance;
                }
            }
            // BLUE_DOT uses mode 183 and falls back to NavigationSettings.DEFAULT_INSTANCE.
            case 18: {
                ClientParameters settings7 = (ClientParameters) input;

                settings7.getClass();
                FeatureRegistry result10 = settings7.getField(ComponentType.BLUE_DOT);
                if (result10.mode == 183) {
                    return (NavigationSettings) result10.payload;
                } else {
                    return NavigationSettings.DEFAULT_INSTANCE;
                }
            }
            // getDefaults is a plain getter like the others, not a default-instance fallback.
            case 19:
                return ((ClientParameters) input).getDefaults();
            // NAVIGATION_CAMERA uses mode 257 and falls back to DisplayOptions.DEFAULT_INSTANCE.
            case 20: {
                ClientParameters settings8 = (ClientParameters) input;

                settings8.getClass();
                FeatureRegistry result11 = settings8.getField(ComponentType.NAVIGATION_CAMERA);
                if (result11.mode == 257) {
                    return (DisplayOptions) result11.payload;
                } else {
                    return DisplayOptions.DEFAULT_INSTANCE;
                }
            }
            case 21:
                return ((ClientParameters) input).getNavigationSdk();
            // NOTIFICATIONS uses mode 59 and falls back to ColorConfig.defaultInstance.
            case 22: {
                ClientParameters settings9 = (ClientParameters) input;

                settings9.getClass();
                FeatureRegistry result12 = settings9.getField(ComponentType.NOTIFICATIONS);
                if (result12.mode == 59) {
                    return (ColorConfig) result12.payload;
                } else {
                    return ColorConfig.defaultInstance;
                }
            }
            // PLATFORM uses mode 189 and falls back to IndoorConfig.defaultInstance.
            case 23: {
                ClientParameters settings10 = (ClientParameters) input;

                settings10.getClass();
                FeatureRegistry result13 = settings10.getField(ComponentType.PLATFORM);
                if (result13.mode == 189) {
                    return (IndoorConfig) result13.payload;
                } else {
                    return IndoorConfig.defaultInstance;
                }
            }
            // Index 24 returns getSystemHealth directly.
            case 24:
                return ((ClientParameters) input).getSystemHealth();
            // Catches 25 and any index without a case, so an unexpected index still returns the
            // text-to-speech section instead of failing.
            default:
                return ((ClientParameters) input).getTextToSpeech();
        }
    }
}
