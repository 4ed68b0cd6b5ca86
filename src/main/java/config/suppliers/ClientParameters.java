package config.suppliers;

import com.google.android.libraries.navigation.internal.proto.v2_2;

import app.proto3.MapOptions;
import app.proto3.NavigationOptions;
import app.proto3.MapSettings;
import paramgroups.TextToSpeech2Parameters;
import paramgroups.MapContentParameters;
import paramgroups.MapCoreGeoConsumerParameters;
import paramgroups.MapCoreParameters;
import paramgroups.UserGeneratedContentParameters;
import paramgroups.UgcMidtripParameters;
import app.proto3.ValueWrapper;

import java.util.function.Function;

import app.config7.FeatureRegistry;
import app.config7.ConfigMessage;
import clientparams.NavigationOptions2;
import clientparams.TextToSpeechParameters;
import app.config7.SharingConfig;
import app.config7.NavigationConfig;
import app.config7.OptionsMessage;
import app.config7.SettingsMessage;
import clientparams.VectorMapsParameters;
import app.config7.ClientOptions;
import app.config7.FlagMessage3;
import app.config7.ComponentType;

import app.util4.ClientContext;

import fetching.FetchedValue;

import groups.GroupIndex;


import location.ClientSettings;

import app.messages5.Itinerary;

/**
 * Typed access to configuration groups. Subclasses supply getField and the other abstract
 * accessors. The final getters here only pick a payload and cast it.
 */
public abstract class ClientParameters {
    public abstract v2_2 getVersion();

    public abstract long getTimestamp();

    public abstract int getLevel();

    public abstract ClientContext getClientContext();

    /**
     * Must not return null, because every getter below reads mode and payload from the result
     * without a check.
     */
    public abstract FeatureRegistry getField(ComponentType componentType);

    public abstract FetchedValue fetch(Function function);

    public abstract ClientSettings getSettings();

    public abstract NavigationOptions getDefaults();

    // Each getter returns the group's payload when the registry holds that group, else the default instance.
    public final FlagMessage3 getCar() {
        // Each mode constant is paired with its cast type. A payload of another type under a
        // matching mode makes the cast throw ClassCastException. A wrong constant makes the getter
        // return the default even when the group is present.
        FeatureRegistry registry = getField(ComponentType.CAR);
        return (registry.mode == 45) ? (FlagMessage3) registry.payload
                : FlagMessage3.DEFAULT_INSTANCE;
    }

    public final SettingsMessage getLocation() {
        FeatureRegistry registry = getField(ComponentType.LOCATION);
        return (registry.mode == 53) ? (SettingsMessage) registry.payload
                : SettingsMessage.defaultInstance;
    }

    public final NavigationOptions2 getDirectionsExperiments() {
        FeatureRegistry registry = getField(ComponentType.DIRECTIONS_EXPERIMENTS);
        return (registry.mode == 76)
                ? (NavigationOptions2) registry.payload
                : NavigationOptions2.DEFAULT_INSTANCE;
    }

    public final OptionsMessage getNavigationSdk() {
        FeatureRegistry registry = getField(ComponentType.NAVIGATION_SDK);
        return (registry.mode == 95) ? (OptionsMessage) registry.payload
                : OptionsMessage.DEFAULT_INSTANCE;
    }

    public final MapSettings getSystemHealth() {
        FeatureRegistry registry = getField(ComponentType.SYSTEM_HEALTH);
        return (registry.mode == 171)
                ? (MapSettings) registry.payload
                : MapSettings.defaultInstance;
    }

    public final MapContentParameters getMapContent() {
        FeatureRegistry registry = getField(ComponentType.MAP_CONTENT);
        return (registry.mode == 176) ? (MapContentParameters) registry.payload
                : MapContentParameters.DEFAULT_INSTANCE;
    }

    public final UgcMidtripParameters getUgcPelvator() {
        FeatureRegistry registry = getField(ComponentType.UGC_PELVATOR);
        return (registry.mode == 238)
                ? (UgcMidtripParameters) registry.payload
                : UgcMidtripParameters.DEFAULT_INSTANCE;
    }

    /** The incident prompts' switch: the group whose payload is the incident parameters, else their default. */
    public final paramgroups.IncidentParameters getIncidentParameters() {
        return (paramgroups.IncidentParameters) getConfig(paramgroups.IncidentParameters.DEFAULT_INSTANCE);
    }

    /** The reporting switch: the group whose payload is the reporting parameters, else their default. */
    public final paramgroups.ReportingParameters getReportingParameters() {
        return (paramgroups.ReportingParameters) getConfig(paramgroups.ReportingParameters.DEFAULT_INSTANCE);
    }

    /**
     * The PHENOTYPE_MIGRATION group (its payload case is not given by the tree: the group's payload
     * when it is of this type, else the default).
     */
    public final paramgroups.PhenotypeMigrationParameters getPhenotypeMigration() {
        FeatureRegistry registry = getField(ComponentType.PHENOTYPE_MIGRATION);
        return (registry.payload instanceof paramgroups.PhenotypeMigrationParameters)
                ? (paramgroups.PhenotypeMigrationParameters) registry.payload
                : paramgroups.PhenotypeMigrationParameters.DEFAULT_INSTANCE;
    }

    /**
     * The group whose payload is of the given message's type (the message itself, a default
     * instance, when no group holds one).
     */
    public final Object getConfig(com.google.android.libraries.navigation.internal.proto.b0_2 defaultInstance) {
        for (ComponentType type : ComponentType.values()) {
            FeatureRegistry registry = getField(type);
            if (registry != null && defaultInstance.getClass().isInstance(registry.payload)) {
                return registry.payload;
            }
        }
        return defaultInstance;
    }

    public final MapOptions getEnableFeatures() {
        FeatureRegistry registry = getField(ComponentType.ENABLE_FEATURES);
        return (registry.mode == 4) ? (MapOptions) registry.payload
                : MapOptions.defaultInstance;
    }

    public final VectorMapsParameters getVectorMaps() {
        FeatureRegistry registry = getField(ComponentType.VECTOR_MAPS);
        return (registry.mode == 10) ? (VectorMapsParameters) registry.payload
                : VectorMapsParameters.DEFAULT_INSTANCE;
    }

    public final MapCoreGeoConsumerParameters getMapCoreGeoConsumer() {
        FeatureRegistry registry = getField(ComponentType.MAP_CORE_GEO_CONSUMER);
        return (registry.mode == 248)
                ? (MapCoreGeoConsumerParameters) registry.payload
                : MapCoreGeoConsumerParameters.DEFAULT_INSTANCE;
    }

    public final MapCoreParameters getMapCore() {
        FeatureRegistry registry = getField(ComponentType.MAP_CORE);
        return (registry.mode == 240) ? (MapCoreParameters) registry.payload
                : MapCoreParameters.DEFAULT_INSTANCE;
    }

    public final NavigationConfig getNavigation() {
        FeatureRegistry registry = getField(ComponentType.NAVIGATION);
        return (registry.mode == 3) ? (NavigationConfig) registry.payload
                : NavigationConfig.defaultInstance;
    }

    /**
     * The heterodyne info these parameters are used with. Its server token is the Phenotype server
     * token, the "__phenotype_server_token" flag (app.phenotype.PhenotypeConfig): the
     * tree counts the GMM requests that carry the server token in its PHENOTYPE_HETERODYNE gauge
     * "PhenotypeClientGmmServerNetworkRequestIdsWithServerToken", beside "PhenotypeServerTokenSizeBytes".
     */
    public final protos.HeterodyneInfo getHeterodyneInfo() {
        protos.HeterodyneInfo info = new protos.HeterodyneInfo();
        info.heterodyneServerToken = (String) app.phenotype.PhenotypeConfig.flagStore.get();
        return info;
    }

    public final ClientOptions getLogging() {
        FeatureRegistry registry = getField(ComponentType.LOGGING);
        return (registry.mode == 18) ? (ClientOptions) registry.payload
                : ClientOptions.defaultInstance;
    }

    public final SharingConfig getDirectionsPage() {
        FeatureRegistry registry = getField(ComponentType.DIRECTIONS_PAGE);
        return (registry.mode == 27) ? (SharingConfig) registry.payload
                : SharingConfig.DEFAULT_INSTANCE;
    }

    /**
     * The PLATFORM group: its payload is the indoor settings (mode 189), else their default.
     */
    public final app.proto3.IndoorConfig extraSettings() {
        FeatureRegistry registry = getField(ComponentType.PLATFORM);
        return (registry.mode == 189) ? (app.proto3.IndoorConfig) registry.payload
                : app.proto3.IndoorConfig.defaultInstance;
    }

    /**
     * Each call builds a new ValueWrapper, so nothing is cached between calls.
     */
    public final ValueWrapper getUserGeneratedContent() {
        ClientContext clientContext = getClientContext();
        FeatureRegistry registry = getField(ComponentType.USER_GENERATED_CONTENT);
        app.proto3.ValueHolder parameters =
                (registry.mode == 28) ? (app.proto3.ValueHolder) registry.payload
                        : app.proto3.ValueHolder.defaultInstance;
        // The cast throws ClassCastException unless the client context holds a LocationPipeline.
        LocationPipeline pipeline = (LocationPipeline) clientContext.value;
        GroupIndex groupIndex = pipeline.getGroupIndex();
        // Group state is taken from the supplier on every call, so each wrapper reflects the state
        // at that moment.
        qp.HeaderMessage groupState = pipeline.groupStateSupplier.get();
        // Looks up 28, the same value the mode check above uses for this group.
        return new ValueWrapper(parameters, groupIndex.lookup(28), groupState, 1);
    }

    public final ConfigMessage getPartnerApps() {
        FeatureRegistry registry = getField(ComponentType.PARTNER_APPS);
        return (registry.mode == 31) ? (ConfigMessage) registry.payload
                : ConfigMessage.DEFAULT_INSTANCE;
    }

    /**
     * Despite the getter's name, the payload is an Itinerary, so the cast and the default follow
     * that type.
     */
    public final Itinerary getPaintParameters() {
        FeatureRegistry registry = getField(
                ComponentType.PAINT_PARAMETERS);
        return (registry.mode == 39) ? (Itinerary) registry.payload
                : Itinerary.DEFAULT_INSTANCE;
    }

    public final TextToSpeechParameters getTextToSpeech() {
        FeatureRegistry registry = getField(ComponentType.TEXT_TO_SPEECH);
        return (registry.mode == 40) ? (TextToSpeechParameters) registry.payload
                : TextToSpeechParameters.DEFAULT_INSTANCE;
    }

    public final TextToSpeech2Parameters getTextToSpeech2() {
        FeatureRegistry registry = getField(
                ComponentType.TEXT_TO_SPEECH2);
        return (registry.mode == 287) ? (TextToSpeech2Parameters) registry.payload
                : TextToSpeech2Parameters.DEFAULT_INSTANCE;
    }

    /**
     * Applies the extractor to these parameters and returns the handle with a key naming its content
     * (its type and bytes), so equal handles from two parameter sets share a key.
     */
    public entries.HandleEntry lookupHandle(java.util.function.Function extractor) {
        com.google.android.libraries.navigation.internal.proto.h1_2 handle =
                (com.google.android.libraries.navigation.internal.proto.h1_2) extractor.apply(this);
        String content = handle instanceof com.google.android.libraries.navigation.internal.proto.b0_2
                ? java.util.Base64.getEncoder().encodeToString(
                        ((com.google.android.libraries.navigation.internal.proto.b0_2) handle).toByteArray())
                : String.valueOf(handle);
        return new entries.HandleEntry(handle.getClass().getName() + ":" + content, handle);
    }

    // The groups camera.CameraConfigProvider reads (display, map config, UI settings, locale, navigation state, region):
    // no group of the parameters carries them, so each is its default instance; the navigation state's config is
    // present (its reader takes it as given).
    public final app.proto3.DisplayOptions getDisplayOptions() {
        return app.proto3.DisplayOptions.DEFAULT_INSTANCE;
    }

    public final app.config7.MapConfigData getMapConfigData() {
        return app.config7.MapConfigData.DEFAULT;
    }

    public final app.proto3.UiSettingsData getUiSettingsData() {
        return app.proto3.UiSettingsData.DEFAULT;
    }

    public final app.proto3.CacheConfig getLocaleOptions() {
        return app.proto3.CacheConfig.DEFAULT_INSTANCE;
    }

    public final app.config7.NavigationState getNavigationState() {
        return app.config7.NavigationState.DEFAULT_INSTANCE;
    }

    public final Itinerary getRegionSettings() {
        return Itinerary.DEFAULT_INSTANCE;
    }

    /** The incident callouts' settings (RouteOverlayRenderer: anchorAtStart); no parameter group in the tree carries them. */
    public final IncidentConfig getIncidentConfig() {
        return IncidentConfig.DEFAULT;
    }
}
