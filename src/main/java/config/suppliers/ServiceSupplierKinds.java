/*
 * Builds one configuration value or service per supplier type: create() switches on the type given
 * to the constructor, casts source to the runtime type that branch needs and returns a fresh or
 * fetched object. Types 0 to 19 read one client-parameter field through an extractor. Types 21, 28
 * and the default read session-manager settings. Types 22 and 24 choose an implementation from a
 * feature flag, and types 20 and 23 run an initialization step before building their result.
 */
package config.suppliers;

import android.app.Application;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.ToggleOptions;
import app.params.SessionProvider;
import app.proto3.ConnectionSettings;
import app.proto3.FeatureSettings;
import app.geo.steps.NavigationSignalHub;
import app.future.CallbackExecutor;
import app.environment2.ContextProvider;
import app.notification2.NotificationIdIndex;
import app.notify.NotificationSettingsHolder;
import flags2.SpeedFlagsBase;
import flags2.SpeedFlagsDefaults2;
import flags2.SpeedFlagsProviderAlt;
import flags2.ZoomFlagsBase;
import flags2.ZoomFlagsDefaults;
import flags2.ZoomFlagsProvider;
import hb0.Heading;
import navigation.api.ApiAdapter;
import navigation.api.ApiNoop;
import navigation.api.ApiWithMonitor;
import navigation.api.ArgumentHolder;
import navigation.api.NavigationApi;
import net.lanberio.NetworkMonitor;
import prefs.store.PrefsStoreImpl;
import config.ConfigProvider;
import config.MigrationProvider;
import c5.TransportContext;
import c5.TransportFactory;
import c5.TransportRuntime;
import app.map7.TransportContextBuilder;
import z4.EncodingSpec;
import y9.CollectionAdapter;
import y9.CollectionUtils2;
import y9.Defaults;
import kk.RegistryHolder;
import java.util.Collections;
import java.util.Set;

/**
 * ServiceSupplier's types whose classes are not in the build: types 0 to 24, 26 to 28, the default (type
 * 29: the map layers) and getMapLayers(); ServiceSupplier keeps type, source, the constructor and type 25.
 * Out of the build: its errors are the original's (DetailsMessage/ConfigFieldExtractor, kk.RegistryHolder,
 * hb0.Heading, the transport runtime, the flag providers ...). Users building a type here keep naming the
 * hub; each kind's lines go back into it when its classes exist.
 *
 * <p>source must have the runtime type the branch casts to: DetailsMessage for 0 to 19, RegistryHolder for
 * 20, and ContextProvider for 23 and 26. SessionProvider is needed for 21, 28 and the default.
 */
public final class ServiceSupplierKinds extends ServiceSupplier {
    /**
     * The superclass keeps source and type. Type decides which branch of create() runs and
     * therefore which runtime type source must have.
     */
    public ServiceSupplierKinds(ConfigProvider source, int type) {
        super(source, type);
    }

    /**
     * Any type without its own case, negative ones included, falls to the default and returns map
     * layers rather than throwing. A source of the wrong runtime type fails with
     * ClassCastException at the branch's cast.
     */
    @Override
    public final Object create() {
        switch (type) {
            case 25:
                // Type 25 is left to the superclass's create().
                return super.create();
            case 0:
                // Types 0 to 19 share one shape: fetch from the DetailsMessage's client parameters
                // with a different extractor for each type, so adding a type here means adding a
                // case with its extractor.
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.directionsExperimentsExtractor);
            case 1:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.directionsPageExtractor);
            case 2:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.factualUgcReaderExtractor);
            case 3:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.factualUgcExtractor);
            case 4:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.liveTripsExtractor);
            case 5:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.mapContentExtractor);
            case 6:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.mapCoreGeoConsumerExtractor);
            case 7:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.mapCoreExtractor);
            case 8:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.defaultsExtractor);
            case 9:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.navigationCameraExtractor);
            case 10:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.bravaZaExtractor);
            case 11:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.navigationSdkExtractor);
            case 12:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.nonMendelPhenotypeExtractor);
            case 13:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.platformExtractor);
            case 14:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.textToSpeechExtractor);
            case 15:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.transitDirectionsExtractor);
            case 16:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.transitPagesExtractor);
            case 17:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.ugcPelvatorExtractor);
            case 18:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.ugcPelvatorWrapperExtractor);
            case 19:
                return ((DetailsMessage) source).getClientParameters().fetch(ConfigFieldExtractor.vectorMapsExtractor);
            case 20: {
                ((RegistryHolder) source).init();
                return new NavigationSignalHub();
            }
            case 21: {
                FeatureRegistry result = ((SessionProvider) source).getManager().getField(ComponentType.TERRA);
                ConnectionSettings settings;
                // The payload is cast only when mode is 187. For any other mode the default
                // instance is used, so a payload of another message type is never cast.
                if (result.mode == 187) {
                    settings = (ConnectionSettings) result.payload;
                } else {
                    settings = ConnectionSettings.DEFAULT_INSTANCE;
                }
                Heading.requireNonNull(settings);
                return settings;
            }
            case 22: {
                // source.get() must yield a NetworkMonitor; it is read before the flag so the cast
                // runs whichever way the flag goes.
                NetworkMonitor monitor = (NetworkMonitor) source.get();
                ((ZoomFlagsDefaults) (ZoomFlagsBase) ZoomFlagsProvider.INSTANCE.holder.value).getClass();
                // With the flag on, a monitor-backed API is returned; with it off, the shared
                // ApiNoop instance.
                return ((Boolean) ZoomFlagsDefaults.FLAG.get()).booleanValue() ? new ApiWithMonitor(monitor) : ApiNoop.INSTANCE;
            }
            case 23: {
                // The runtime must be initialized with the application context before
                // getInstance() is called.
                TransportRuntime.initialize(((ContextProvider) source).get());
                TransportRuntime runtime = TransportRuntime.getInstance();
                runtime.getClass();
                // The factory is given exactly one encoding, "proto".
                Set<EncodingSpec> encodings = Collections.singleton(new EncodingSpec("proto"));
                TransportContextBuilder builder = TransportContext.builder();
                // uncompressedSize must be set on the builder before build(), since the context is
                // taken from the builder's state at that point.
                builder.uncompressedSize = "cct";
                TransportContext context = builder.build();
                return new TransportFactory(encodings, context, runtime);
            }
            case 24: {
                NavigationApi api = (NavigationApi) source.get();
                ((SpeedFlagsDefaults2) (SpeedFlagsBase) SpeedFlagsProviderAlt.INSTANCE.holder.value).getClass();
                // Flag on: the navigation API is adapted twice, first to ApiAdapter, then to a
                // CollectionAdapter. Flag off: the shared Defaults.EMPTY.
                CollectionUtils2 api2 = (Boolean) SpeedFlagsDefaults2.FLAG.get() ? new CollectionAdapter(new ApiAdapter(api)) : Defaults.EMPTY;
                Heading.requireNonNull(api2);
                return api2;
            }
            case 26: {
                Application application = ((ContextProvider) source).get();
                // A new executor and store are created on every call, so callers that need one
                // shared store must cache the result.
                CallbackExecutor executor = new CallbackExecutor();
                return new PrefsStoreImpl(application, executor);
            }
            case 27: {
                // source.get() must yield a NotificationSettingsHolder; the index is built around
                // it.
                NotificationSettingsHolder holder = (NotificationSettingsHolder) source.get();
                return new NotificationIdIndex(holder);
            }
            case 28: {
                // Unlike types 21 and the default, this reads settings straight from the manager
                // with no mode check or fallback.
                FeatureSettings settings2 = ((SessionProvider) source).getManager().getFeatureSettings();
                Heading.requireNonNull(settings2);
                return settings2;
            }
            default: {
                return this.getMapLayers();
            }
        }
    }

    public ToggleOptions getMapLayers() {
        // The map-layers field is read from the session manager; create() returns this for every
        // type not listed above.
        FeatureRegistry result = ((SessionProvider) source).getManager().getField(ComponentType.MAP_LAYERS);
        ToggleOptions options;
        // Only mode 111 marks the payload as ToggleOptions; any other mode yields defaultInstance,
        // so the method returns the default options rather than casting a foreign payload.
        if (result.mode == 111) {
            options = (ToggleOptions) result.payload;
        } else {
            options = ToggleOptions.defaultInstance;
        }
        Heading.requireNonNull(options);
        return options;
    }
}
