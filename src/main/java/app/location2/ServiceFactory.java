/*
 * Builds one of two large service objects from one set of provider fields, with the constructor
 * that ran deciding which. Each field is declared with a general provider type, but create casts
 * it back to the specific type its variant's constructor accepted, so a field carries a different
 * meaning in each variant. For example, configProvider yields a ClockSource in variant 0 but an
 * n_2 in variant 1. Within a variant, some providers are read with get(), some are wrapped with
 * LazyProviders.lazy, and a few are passed on unresolved.
 */
package app.location2;

import android.app.Application;
import android.content.res.Resources;

import app.checks.Checks;

import app.clock.ClockProvider;

import app.contexts.ContextFactory;

import app.core3.Endpoint;
import app.core3.FilledHolder;
import app.core3.Holder;
import app.core3.SupplierUtils;

import config.ClientConfig;

import app.delegate2.ObjectDelegate;

import app.environment2.ChildMessage;
import app.environment2.ConfigFactory;
import app.environment2.NavEntityBase;
import app.environment2.SettingsSource;

import app.events.LazyValue;
import app.events.RegistryOwner;

import app.future.ClockSource;

import app.host.HostHandle;

import app.layers.MapLayers;

import app.listeners.ListenerSet;

import app.locationsettings.LocationSettings;

import app.clearcut.ClearcutController;

import app.mapcore.ProgressSource;

import app.maps3.ViewStateFactory;

import app.mapview2.SettingsBundle;

import app.memory2.CacheManager;

import app.navigation.state.StateHolder;

import app.proto3.MapOptions;

import app.provider.ServiceProvider;

import app.routing.BackgroundTask;

import app.runtime.TilePrepPoolProvider;

import app.scheduler.SchedulerHolder;

import app.scheduling.SingleSourceProvider;

import app.settings.AppSettings;
import app.settings.providers.LocationSettingsProvider;
import app.settings.providers.ProviderSettingsProvider;
import app.settings.providers.SettingsProviderFactory;

import app.startup.ServiceBinder;

import app.time.TimeSpan;

import cache.style.LabelState;
import cache.style.LocaleProvider;

import com.google.android.libraries.navigation.internal.pk.n_2;

import config.suppliers.ServiceHolder;
import config.suppliers.ServiceSupplier;

import config.ConfigProvider;
import config.MigrationProvider;
import inject.LazyProviders;
import ci.Wrapper;

import java.util.Map;

import navsupport.FeatureGate;

import v4.ConfigValue;

/**
 * Creates a {@link HeaderMessage} (variant 0) or a {@link LabelState} (variant 1) from the held providers.
 */
public final class ServiceFactory implements MigrationProvider {
    /**
     * Set only by the constructors: 0 by the one whose last parameter is a SettingsSource, 1 by
     * the one whose last parameter is a plain ConfigProvider; create treats any value other than 0
     * as 1.
     */
    public final int variant;
    public final ConfigProvider applicationProvider;
    public final ConfigProvider configProvider;
    public final ConfigProvider dispatcherProvider;
    public final ConfigProvider registryProvider;
    public final ConfigProvider taskProvider;
    public final ConfigProvider receiverProvider;
    public final ConfigProvider executorProvider;
    public final ConfigProvider servicesProvider;
    public final ConfigProvider navigationProvider;
    public final ConfigProvider callbackProvider;
    public final ConfigProvider timeProvider;
    public final ConfigProvider listenerProvider;
    public final ConfigProvider fetcherProvider;
    public final ConfigProvider tasksProvider;
    public final ConfigProvider storeProvider;
    public final ConfigProvider helperProvider;
    public final ConfigProvider stateProvider;
    public final ConfigProvider observerProvider;
    public final ConfigProvider toolsProvider;
    /**
     * Declared as MigrationProvider rather than ConfigProvider; variant 0 stores a Wrapper and a
     * HostHandle here, and variant 1 stores a SettingsProviderFactory and a ServiceSupplier.
     */
    public final MigrationProvider inputProvider;
    public final MigrationProvider hostProvider;
    public final ConfigProvider entityProvider;
    public final ConfigProvider settingsProvider;

    /**
     * In the variant 1 constructor, the parameter types show what create later casts each field
     * to. For example, registryProvider must be a NavEntityBase whose holder is a FilledHolder
     * wrapping a Map.
     */
    public ServiceFactory(ConfigFactory applicationProvider, ConfigProvider configProvider,
            ConfigProvider dispatcherProvider, NavEntityBase registryProvider, ClockProvider taskProvider,
            ConfigProvider receiverProvider, ConfigProvider executorProvider, ConfigProvider servicesProvider,
            ConfigProvider navigationProvider, ChildMessage callbackProvider, ConfigProvider timeProvider,
            ConfigProvider listenerProvider, TilePrepPoolProvider fetcherProvider, SingleSourceProvider tasksProvider,
            ConfigProvider storeProvider, ConfigProvider helperProvider, ViewStateFactory stateProvider,
            ConfigProvider observerProvider, ProviderSettingsProvider toolsProvider,
            SettingsProviderFactory inputProvider, ServiceSupplier hostProvider,
            LocationSettingsProvider entityProvider, ConfigProvider settingsProvider) {
        variant = 1;
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.registryProvider = registryProvider;
        this.taskProvider = taskProvider;
        this.receiverProvider = receiverProvider;
        this.executorProvider = executorProvider;
        this.servicesProvider = servicesProvider;
        this.navigationProvider = navigationProvider;
        this.callbackProvider = callbackProvider;
        this.timeProvider = timeProvider;
        this.listenerProvider = listenerProvider;
        this.fetcherProvider = fetcherProvider;
        this.tasksProvider = tasksProvider;
        this.storeProvider = storeProvider;
        this.helperProvider = helperProvider;
        this.stateProvider = stateProvider;
        this.observerProvider = observerProvider;
        this.toolsProvider = toolsProvider;
        this.inputProvider = inputProvider;
        this.hostProvider = hostProvider;
        this.entityProvider = entityProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Reads every provider the current variant needs on each call and returns a newly constructed
     * object each time, built from whatever the providers return at that moment.
     */
    @Override
    public final Object create() {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 path: many reads go through casts that throw ClassCastException if
                    // the other constructor filled the field.
                    Application application = ((ConfigFactory) applicationProvider).get();
                    ClockSource clockSource = ((SingleSourceProvider) configProvider).get();
                    ClockSource sensorExecutor = ((ServiceProvider) stateProvider).getSensorExecutor();
                    ((ServiceProvider) observerProvider).getSensorExecutor();
                    RegistryOwner registryOwner = (RegistryOwner) dispatcherProvider.get();
                    // registry, executor, callback and time are wrapped with LazyProviders.lazy
                    // instead of being read with get().
                    ClientConfig registry = LazyProviders.lazy(registryProvider);
                    StateHolder stateHolder = (StateHolder) taskProvider.get();
                    LazyValue lazyValue = (LazyValue) receiverProvider.get();
                    ClientConfig executor = LazyProviders.lazy(executorProvider);
                    AppSettings appSettings = (AppSettings) servicesProvider.get();
                    // The ObjectDelegate takes its Application from the ConfigFactory held inside
                    // toolsProvider, not from applicationProvider.
                    Application delegateApplication =
                            ((ConfigFactory) ((SettingsProviderFactory) toolsProvider).dependency).get();
                    ObjectDelegate objectDelegate = new ObjectDelegate(delegateApplication);
                    TimeSpan timeSpan = (TimeSpan) navigationProvider.get();
                    ClientConfig callback = LazyProviders.lazy(callbackProvider);
                    ClientConfig time = LazyProviders.lazy(timeProvider);
                    ListenerSet listenerSet = (ListenerSet) listenerProvider.get();
                    // inputProvider and helperProvider are Wrapper instances whose stored value is
                    // read directly, without calling get().
                    ConfigValue configValue = (ConfigValue) ((Wrapper) inputProvider).value;
                    ServiceBinder serviceBinder = (ServiceBinder) tasksProvider.get();
                    ServiceHolder serviceHolder = (ServiceHolder) storeProvider.get();
                    Holder helper = (Holder) ((Wrapper) helperProvider).value;
                    Holder entity = ((NavEntityBase) entityProvider).get();
                    // The SettingsSource value is placed in a new holder through Holder.of, while
                    // entityProvider's holder is used as returned and cast to FilledHolder.
                    FilledHolder settings = Holder.of(((SettingsSource) settingsProvider).value);
                    // hostProvider is passed on as the HostHandle itself, and fetcherProvider
                    // below is passed on as the provider, neither one resolved.
                    HostHandle hostHandle = (HostHandle) this.hostProvider;
                    FilledHolder filledEntity = (FilledHolder) entity;
                    ConfigProvider fetcher = this.fetcherProvider;
                    return new HeaderMessage(application, clockSource, sensorExecutor, registryOwner, registry,
                            stateHolder, lazyValue, executor, appSettings, objectDelegate, timeSpan, callback, time,
                            fetcher, configValue, hostHandle, serviceBinder, serviceHolder, helper, filledEntity,
                            settings);
                }
            default:
                {
                    // Variant 1 path: here the same fields carry other types, for example
                    // dispatcherProvider yields a ProgressSource and fetcherProvider is a
                    // TilePrepPoolProvider.
                    Application application = ((ConfigFactory) applicationProvider).get();
                    n_2 pointSequence = (n_2) configProvider.get();
                    ProgressSource progressSource = (ProgressSource) dispatcherProvider.get();
                    Holder entity = ((NavEntityBase) registryProvider).get();
                    ClientConfig clock = LazyProviders.lazy(taskProvider);
                    CacheManager cacheManager = (CacheManager) receiverProvider.get();
                    ClearcutController clearcutController = (ClearcutController) executorProvider.get();
                    SchedulerHolder schedulerHolder = (SchedulerHolder) navigationProvider.get();
                    Runnable runnable = ((ChildMessage) callbackProvider).get();
                    FeatureGate featureGate = (FeatureGate) timeProvider.get();
                    TimeSpan timeSpan = (TimeSpan) listenerProvider.get();
                    ClockSource tilePrepPool = ((TilePrepPoolProvider) this.fetcherProvider).get();
                    ClockSource clockSource = ((SingleSourceProvider) tasksProvider).get();
                    Endpoint endpoint = (Endpoint) storeProvider.get();
                    ClientConfig helper = LazyProviders.lazy(helperProvider);
                    ClientConfig viewState = LazyProviders.lazy(stateProvider);
                    LocaleProvider localeProvider = (LocaleProvider) observerProvider.get();
                    // The enable-features options come from toolsProvider's source and go through
                    // Checks.verify before inputProvider or any later provider is touched.
                    MapOptions mapOptions = ((ProviderSettingsProvider) toolsProvider).source.get().getEnableFeatures();
                    Checks.verify(mapOptions);
                    ((SettingsProviderFactory) inputProvider).resolve();
                    MapLayers mapLayers = ((ServiceSupplier) this.hostProvider).getMapLayers();
                    LocationSettings locationSettings = ((LocationSettingsProvider) entityProvider).get();
                    SettingsBundle settingsBundle = (SettingsBundle) settingsProvider.get();
                    Resources resources = application.getResources();
                    // The entity holder must be a FilledHolder whose value is a Map, or these
                    // casts fail.
                    Map map = (Map) ((FilledHolder) entity).value;
                    // A ContextFactory for the same application is turned into an Endpoint through
                    // SupplierUtils.wrap.
                    Endpoint contextEndpoint = SupplierUtils.wrap(new ContextFactory(application, 4));
                    // servicesProvider is passed on unresolved as the executor.
                    ConfigProvider executor = servicesProvider;
                    // The Runnable from callbackProvider must be a BackgroundTask for this cast to
                    // succeed.
                    BackgroundTask backgroundTask = (BackgroundTask) runnable;
                    return new LabelState(resources, pointSequence, progressSource, map, clock, cacheManager,
                            clearcutController, executor, schedulerHolder, backgroundTask, featureGate, timeSpan,
                            tilePrepPool, clockSource, endpoint, contextEndpoint, helper, viewState, localeProvider,
                            mapOptions, mapLayers, locationSettings, settingsBundle);
                }
        }
    }

    /**
     * The variant 0 constructor takes its parameters in a different order from the variant 1
     * constructor, and stores each one in the field of the same name.
     */
    public ServiceFactory(ConfigFactory applicationProvider, SingleSourceProvider configProvider,
            ServiceProvider stateProvider, ServiceProvider observerProvider, ConfigProvider dispatcherProvider,
            ConfigProvider registryProvider, ConfigProvider taskProvider, ConfigProvider receiverProvider,
            ConfigProvider executorProvider, ConfigProvider servicesProvider, SettingsProviderFactory toolsProvider,
            ConfigProvider navigationProvider, ConfigProvider callbackProvider, ConfigProvider timeProvider,
            ConfigProvider listenerProvider, ConfigProvider fetcherProvider, Wrapper inputProvider,
            HostHandle hostProvider, ConfigProvider tasksProvider, ConfigProvider storeProvider,
            ConfigProvider helperProvider, NavEntityBase entityProvider, SettingsSource settingsProvider) {
        variant = 0;
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.observerProvider = observerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.registryProvider = registryProvider;
        this.taskProvider = taskProvider;
        this.receiverProvider = receiverProvider;
        this.executorProvider = executorProvider;
        this.servicesProvider = servicesProvider;
        this.toolsProvider = toolsProvider;
        this.navigationProvider = navigationProvider;
        this.callbackProvider = callbackProvider;
        this.timeProvider = timeProvider;
        this.listenerProvider = listenerProvider;
        this.fetcherProvider = fetcherProvider;
        this.inputProvider = inputProvider;
        this.hostProvider = hostProvider;
        this.tasksProvider = tasksProvider;
        this.storeProvider = storeProvider;
        this.helperProvider = helperProvider;
        this.entityProvider = entityProvider;
        this.settingsProvider = settingsProvider;
    }
}
