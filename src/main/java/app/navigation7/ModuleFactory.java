/*
 * Builds one of five kinds of object on each get(), chosen by type: a LocationTracker, a
 * PromptConfigLoader, a NotificationService, an object built from a Context and MapConfig, or a
 * RouteRequestFactory. Each constructor fixes the type and spreads its arguments over the same
 * seven provider fields. get() casts those fields to whatever the chosen case needs, so a provider
 * of the wrong kind fails with ClassCastException at get() time, not at construction. Nothing is
 * cached: every call reads its providers again and builds a new object, unless the default case
 * takes the factory from the holder.
 */
package app.navigation7;

import android.app.Service;
import android.content.Context;
import android.content.res.Resources;

import app.dispatch2.ComponentProvider;
import app.dispatch2.EnvironmentFactory;
import cb0.j_2;
import config.ConfigProvider;
import config.MigrationProvider;
import ci.Wrapper;
import app.incidents.NavigationFlags;
import app.incidents.StateProvider;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import maps.camera.InitManager;
import app.incident.IncidentCacheHolder;
import eventbus.RegistryOwner;
import app.time.TimeSpan;
import app.map2.MapConfig;
import route.request.RouteRequestFactory;
import app.navigation6.SettingsProvider;
import app.proto3.UgcParameters;
import app.proto3.VotingConfig;
import app.checks.Heading;
import app.delegate.MultiDelegate;
import app.runtime2.ServiceFactory;
import app.incident2.HistoryTracker;
import mapcontext.MapContext;
import app.clearcut.ClearcutController;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;
import notification.channels.NotificationChannels;
import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.PelvatorParameters;
import app.mapdata.AppComponent;
import app.navigation.events.PromptConfigLoader;
import app.navigation.events.PromptStateStore;
import app.params.ClientParametersProvider;
import us.RouteEngine;
import app.core3.Holder;
import app.mapview2.SettingsBundle;
import app.environment2.EnvironmentHolder;
import app.settings.GmmSettings;

public final class ModuleFactory implements MigrationProvider {
    /**
     * Selects the case in get(). The first three constructors fix it at 4, 3 and 2, and the last
     * takes it from its caller.
     */
    public final int type;
    /**
     * Holds a ServiceFactory in cases 0 and 1, a ComponentProvider in case 2, and a Wrapper in
     * case 3 and the default case.
     */
    public final MigrationProvider provider;
    public final ConfigProvider routeProvider;
    public final ConfigProvider configProvider;
    public final ConfigProvider clockProvider;
    public final ConfigProvider executorProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider contextProvider;

    @Override // ci.MigrationProvider
    public final Object get() {
        int i = this.type;
        switch (i) {
            case 0:
                RegistryOwner registryOwner = (RegistryOwner) this.routeProvider.get();
                // The config slot must hold a DetailsMessage here. Its executorProvider is wrapped
                // in the MultiDelegate that the tracker uses as its executor source.
                DetailsMessage detailsMessage = (DetailsMessage) this.configProvider;
                ConfigProvider configProvider3 = detailsMessage.executorProvider;
                MultiDelegate multiDelegate = new MultiDelegate(configProvider3);
                TimeSpan timeSpan = (TimeSpan) this.clockProvider.get();
                Descriptors descriptors = (Descriptors) ((Wrapper) this.executorProvider).value;
                SessionProvider sessionProvider = (SessionProvider) this.settingsProvider;
                ConfigProvider configProvider4 = sessionProvider.configFactory;
                ConfigProvider configProvider5 = sessionProvider.configProvider;
                ConfigProvider configProvider6 = sessionProvider.executorProvider;
                ConfigProvider configProvider7 = sessionProvider.secondConfigProvider;
                // getClass() on a null provider throws NullPointerException. These providers are
                // checked but not asked for values.
                configProvider4.getClass();
                configProvider5.getClass();
                configProvider6.getClass();
                configProvider7.getClass();
                ServiceFactory serviceFactory = (ServiceFactory) this.provider;
                ConfigProvider configProvider8 = serviceFactory.primary;
                ConfigProvider configProvider9 = serviceFactory.secondary;
                // Mode 0 becomes the tracker's requestFactory and mode 1 its pelvatorFactory,
                // following the constructor's argument order.
                Mode mode = new Mode(configProvider8, configProvider9, 0);
                ServiceFactory serviceFactory2 = (ServiceFactory) this.contextProvider;
                ConfigProvider configProvider10 = serviceFactory2.primary;
                ConfigProvider configProvider11 = serviceFactory2.secondary;
                // registryOwner becomes the tracker's stateHolder, which LocationTracker casts to
                // ListenerRegistry, so the route slot must supply one.
                return new LocationTracker(registryOwner, multiDelegate, timeSpan, mode, new Mode(configProvider10, configProvider11, 1));
            // Builds a PromptConfigLoader from five providers. The pelvator parameters and history
            // tracker are fetched only to be null-checked.
            case 1:
                // Here the route slot must be a ClientParametersProvider and the clock slot a
                // StateProvider, because their typed get() methods are called directly.
                ClientParametersBlockingReference parameters = ((ClientParametersProvider) this.routeProvider).get();
                GmmSettings gmmSettings = (GmmSettings) configProvider.get();
                NavigationFlags navigationFlags = ((StateProvider) this.clockProvider).get();
                IncidentCacheHolder incidentCacheHolder = (IncidentCacheHolder) executorProvider.get();
                RegistryOwner registryOwner3 = (RegistryOwner) settingsProvider.get();
                ServiceFactory serviceFactory3 = (ServiceFactory) this.provider;
                PelvatorParameters pelvatorParameters = (PelvatorParameters) serviceFactory3.primary.get();
                HistoryTracker historyTracker = (HistoryTracker) serviceFactory3.secondary.get();
                j_2.checkParameterNotNull("ugcPelvatorParameters", pelvatorParameters);
                j_2.checkParameterNotNull("historyTracker", historyTracker);
                VotingConfig votingConfig = ((UgcParameters) pelvatorParameters.getParameters()).pelvatorUserBasedIntelligentVotingConfig;
                j_2.checkValueNotNull("getPelvatorUserBasedIntelligentVotingConfig(...)", votingConfig == null ? VotingConfig.DEFAULT_INSTANCE : votingConfig);
                // The PromptStateStore is read last, after the checks above have passed.
                PromptStateStore promptStateStore = (PromptStateStore) this.contextProvider.get();
                return new PromptConfigLoader(parameters, gmmSettings, navigationFlags, incidentCacheHolder, promptStateStore);
            case 2:
                v10.ChannelSource route = (v10.ChannelSource) routeProvider.get();
                // A new EnvironmentFactory is built on every call instead of being read from a
                // provider.
                EnvironmentFactory environmentFactory = ((ComponentProvider) provider).buildEnvironmentFactory();
                EnvironmentHolder environmentHolder = (EnvironmentHolder) configProvider.get();
                // The context slot is a Wrapper whose value must be the Service; the type-2
                // constructor stores its Wrapper argument there.
                return new s10.NotificationService(route, environmentFactory, (Service) ((Wrapper) contextProvider).value, (NotificationChannels) clockProvider.get(), (nn.ChannelSettings) executorProvider.get(), (s10.Presenter) settingsProvider.get());
            case 3:
                Context context = (Context) ((Wrapper) provider).value;
                ClearcutController clearcutController = (ClearcutController) routeProvider.get();
                MapContext mapContext = (MapContext) configProvider.get();
                AppComponent appComponent = (AppComponent) this.clockProvider.get();
                Resources resources = (Resources) executorProvider.get();
                MapConfig mapConfig = (MapConfig) ((Wrapper) contextProvider).value;
                ((SettingsBundle) settingsProvider.get()).getClass();
                appComponent.getClass();
                return new dk_2(context, clearcutController, new SettingsProvider(appComponent, 11), mapConfig.tileSource);
            default:
                // Reached for type 4 and for any type not handled above, such as a value outside
                // 0..3 given to the last constructor.
                Holder holder = (Holder) ((Wrapper) provider).value;
                RouteEngine routeEngine = (RouteEngine) routeProvider.get();
                TimeSpan timeSpan2 = (TimeSpan) configProvider.get();
                ((SingleSourceProvider) this.clockProvider).get();
                ((ExecutorBoundProvider) executorProvider).get();
                AppComponent appComponent2 = (AppComponent) settingsProvider.get();
                RegistryOwner registryOwner2 = (RegistryOwner) contextProvider.get();
                RouteRequestFactory requestFactory;
                // A present holder wins. Otherwise a factory is built from the RouteEngine and a
                // SupplierAdapter over an InitManager made with 25 and the AppComponent.
                if (holder.isPresent()) {
                    requestFactory = (RouteRequestFactory) holder.get();
                } else {
                    InitManager manager = new InitManager(25, appComponent2);
                    iq.SupplierAdapter supplierAdapter = new iq.SupplierAdapter(manager);
                    requestFactory = new RouteRequestFactory(routeEngine, supplierAdapter);
                }

                // Both paths pass through Heading.requireNonNull (a non-null check) before returning.
                Heading.requireNonNull(requestFactory);
                return requestFactory;
        }
    }

    /**
     * Type 4: the Holder wrapper goes to provider, the module factory to routeProvider, the two
     * scheduling providers to clockProvider and executorProvider, and the AppComponent and
     * RegistryOwner providers to the last two slots.
     */
    public ModuleFactory(Wrapper wrapper, app.module.ModuleFactory moduleFactory, ConfigProvider configProvider, SingleSourceProvider singleSourceProvider, ExecutorBoundProvider executorBoundProvider, ConfigProvider configProvider2, ConfigProvider configProvider3) {
        this.type = 4;
        this.provider = wrapper;
        this.routeProvider = moduleFactory;
        this.configProvider = configProvider;
        this.clockProvider = singleSourceProvider;
        this.executorProvider = executorBoundProvider;
        this.settingsProvider = configProvider2;
        this.contextProvider = configProvider3;
    }

    /**
     * Type 3: the last two arguments are stored crosswise. The second Wrapper, holding the
     * MapConfig, goes to contextProvider, and the final provider, for the settings bundle, goes to
     * settingsProvider.
     */
    public ModuleFactory(Wrapper wrapper, ConfigProvider configProvider, ConfigProvider configProvider2, ConfigProvider configProvider3, ConfigProvider configProvider4, Wrapper wrapper2, ConfigProvider configProvider5) {
        this.type = 3;
        this.provider = wrapper;
        this.routeProvider = configProvider;
        this.configProvider = configProvider2;
        this.clockProvider = configProvider3;
        this.executorProvider = configProvider4;
        this.contextProvider = wrapper2;
        this.settingsProvider = configProvider5;
    }

    /**
     * Type 2: the ComponentProvider goes to provider and the Wrapper holding the Service goes to
     * contextProvider. The other slots follow argument order.
     */
    public ModuleFactory(ConfigProvider configProvider, ComponentProvider componentProvider, ConfigProvider configProvider2, Wrapper wrapper, ConfigProvider configProvider3, ConfigProvider configProvider4, ConfigProvider configProvider5) {
        this.type = 2;
        this.routeProvider = configProvider;
        this.provider = componentProvider;
        this.configProvider = configProvider2;
        this.contextProvider = wrapper;
        this.clockProvider = configProvider3;
        this.executorProvider = configProvider4;
        this.settingsProvider = configProvider5;
    }

    /**
     * Takes the type from its caller. Cases 0 and 1 cast the MigrationProvider argument to
     * ServiceFactory, and a value outside 0..3 reaches the default case.
     */
    public ModuleFactory(ConfigProvider configProvider, ConfigProvider configProvider2, ConfigProvider configProvider3, ConfigProvider configProvider4, ConfigProvider configProvider5, MigrationProvider migrationProvider, ConfigProvider configProvider6, int type) {
        this.type = type;
        this.routeProvider = configProvider;
        this.configProvider = configProvider2;
        this.clockProvider = configProvider3;
        this.executorProvider = configProvider4;
        this.settingsProvider = configProvider5;
        this.provider = migrationProvider;
        this.contextProvider = configProvider6;
    }
}
