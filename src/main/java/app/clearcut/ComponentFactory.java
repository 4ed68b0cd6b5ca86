/*
 * Acts as a provider whose get() builds one of three objects, picked by the kind fixed at
 * construction: kind 0 a ClearcutControllerImpl, kind 1 an AppLifecycleController, and any other
 * kind a ParameterMonitor. The twenty provider fields are generic slots whose meaning depends on
 * the kind, so each branch casts and reads them its own way and each constructor fills them as its
 * branch expects. Most dependencies are resolved by calling get() on their slot, while some are
 * wrapped lazily or passed as providers for the built object to resolve. The ParameterMonitor
 * branch also registers the new monitor as a listener and schedules its start task before
 * returning it.
 */
package app.clearcut;

import android.app.Application;

import analytics.AnalyticsReporter;
import appstate.AppStateTracker;
import appstate.LazyAppStateProvider;
import background.BackgroundClockProvider;
import bindings.Binding;
import app.future.ClockSource;
import clockmodule.DataBinderFactory;
import clockmodule.PrimaryClockProvider;
import clockmodule.SecondaryClockProvider;
import collect.ProviderMap;
import collect.ProviderMapBuilder;
import connectivity.NetworkMonitor;
import connectivity.NetworkMonitorProvider;
import connectivity.NetworkState;
import connectivity.NetworkStateProvider;
import downloads.DownloadManager;
import downloads.DownloadTracker;
import app.environment2.ApplicationProvider;
import environment.HolderFactory;
import environment.HolderProvider;
import environment.RunnableProvider;
import environment.StringProvider;
import events.EventDispatcher;
import events.EventDispatcherImpl;
import features.FeatureManager;
import guidance.GuidanceManager;
import config.ConfigProvider;
import inject.LazyProviders;
import config.MigrationProvider;
import jobs.JobRunner;
import app.mapping.support.LabelHelper;
import lazy.LazyValue;
import lifecycle.AppLifecycleController;
import metrics.DurationMetric;
import app.identity.scope.PlacesClient;
import modes.BindingMode;
import monitor.MonitorConfig;
import monitor.MonitorStore;
import monitor.MonitorTask;
import monitor.ParameterMonitor;
import offline.OfflineManager;
import offline.OfflineModule;
import offline.OfflineStore;
import app.params.ClientParametersProvider;
import config.suppliers.ClientParameters;
import params.ParameterSync;
import params.ParametersListener;
import policy.PolicyStore;
import requests.RequestManager;
import scheduling.SchedulerFactory;
import settings.SettingsStore;
import suppliers.IndexedSupplier;
import sync.SyncModule;
import sync.SyncProvider;
import tasks.TaskScheduler;
import app.time.TimeSpan;
import timing.TimingRegistry;
import usage.UsageTracker;
import usage.UsageTrackerProvider;
import users.UserSession;
import app.core3.Holder;
import app.core3.IntValue;
import values.MemoizedSupplier;
import values.SupplierUtil;
import work.WorkRunnable;
import workflow.WorkflowTracker;

import java.util.concurrent.Executor;

public final class ComponentFactory
implements MigrationProvider {
    /**
     * Slot names do not describe contents: what a slot holds depends on kind, as the casts in
     * get() show, e.g. holderProvider is cast to LogTag in kind 0 but to OfflineModule in the
     * default branch.
     */
    public final ConfigProvider applicationProvider;
    public final ConfigProvider primaryProvider;
    public final ConfigProvider secondaryProvider;
    public final ConfigProvider tertiaryProvider;
    public final ConfigProvider configProvider;
    public final ConfigProvider clockProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider clientProvider;
    public final ConfigProvider sessionProvider;
    public final ConfigProvider storeProvider;
    public final ConfigProvider repositoryProvider;
    public final ConfigProvider schedulerProvider;
    public final ConfigProvider clearcutProvider;
    public final ConfigProvider listenerProvider;
    public final ConfigProvider holderProvider;
    public final ConfigProvider serviceProvider;
    public final ConfigProvider runnerProvider;
    public final ConfigProvider originProvider;
    public final ConfigProvider executorProvider;
    public final ConfigProvider moduleProvider;
    @Override
    public Object get() {
        // Every branch ends in new, so repeated calls yield distinct objects unless the caller
        // keeps the result.
        switch (this.kind) {
            case 0: {
                Application application = ((ApplicationProvider)this.applicationProvider).get();
                // These three slots, and originProvider below, are wrapped with LazyProviders.lazy
                // and handed over as LazyValue instead of being resolved here like the other slots
                // of this branch.
                LazyValue lazySecondary = LazyProviders.lazy(this.secondaryProvider);
                LazyValue lazyTertiary = LazyProviders.lazy(this.tertiaryProvider);
                LazyValue lazyConfig = LazyProviders.lazy(this.configProvider);
                // Slots are cast to their concrete provider types so the typed get() returns the
                // value directly; a slot holding another type fails here with ClassCastException.
                String name = ((StringProvider)this.clockProvider).get();
                Holder holder = ((HolderFactory)this.settingsProvider).get();
                TimeSpan timeSpan = (TimeSpan)this.clientProvider.get();
                Holder holder2 = ((HolderProvider)this.sessionProvider).get();
                Holder holder3 = ((HolderFactory)this.storeProvider).get();
                PlacesClient placesClient = (PlacesClient)this.repositoryProvider.get();
                PlacesClient placesClient2 = (PlacesClient)this.schedulerProvider.get();
                DurationMetric durationMetric = (DurationMetric)this.clearcutProvider.get();
                DurationMetric durationMetric2 = (DurationMetric)this.listenerProvider.get();
                LabelHelper labelHelper = ((LogTag)this.holderProvider).get();
                ResourceRef resourceRef = (ResourceRef)this.serviceProvider.get();
                SchedulerFactory schedulerFactory = (SchedulerFactory)this.runnerProvider.get();
                LazyValue lazyOrigin = LazyProviders.lazy(this.originProvider);
                Executor executor = (Executor)this.executorProvider.get();
                ClockSource clockSource = ((DataBinderFactory)this.moduleProvider).get();
                // The three Holder values are narrowed to IntValue because the controller takes
                // IntValue in those positions; a Holder of another kind throws ClassCastException.
                IntValue intValue = (IntValue)holder;
                IntValue intValue2 = (IntValue)holder2;
                IntValue intValue3 = (IntValue)holder3;
                // primaryProvider is handed over as the provider itself rather than its value, so
                // the controller decides when to call it.
                return new ClearcutControllerImpl(application, this.primaryProvider, lazySecondary, lazyTertiary, lazyConfig, name, intValue, timeSpan, intValue2, intValue3, placesClient, placesClient2, labelHelper, resourceRef, schedulerFactory, lazyOrigin, executor, clockSource);
            }
            case 1: {
                // In this branch every one of the twenty slots is resolved eagerly, once per call,
                // in field order.
                TimeSpan timeSpan = (TimeSpan)this.applicationProvider.get();
                EventDispatcher eventDispatcher = (EventDispatcher)this.primaryProvider.get();
                ClientParameters clientParameters = ((ClientParametersProvider)this.secondaryProvider).get();
                RequestManager requestManager = (RequestManager)this.tertiaryProvider.get();
                // The two clock sources come from different provider types, primary from
                // configProvider and secondary from clockProvider, and are passed in that order.
                ClockSource clockSource = ((PrimaryClockProvider)this.configProvider).get();
                ClockSource clockSource2 = ((SecondaryClockProvider)this.clockProvider).get();
                AppStateTracker appStateTracker = (AppStateTracker)this.settingsProvider.get();
                OfflineManager offlineManager = (OfflineManager)this.clientProvider.get();
                OfflineStore offlineStore = (OfflineStore)this.sessionProvider.get();
                GuidanceManager guidanceManager = (GuidanceManager)this.storeProvider.get();
                NetworkMonitor networkMonitor = ((NetworkMonitorProvider)this.repositoryProvider).get();
                UserSession userSession = (UserSession)this.schedulerProvider.get();
                SettingsStore settingsStore = (SettingsStore)this.clearcutProvider.get();
                ParameterSync parameterSync = (ParameterSync)this.listenerProvider.get();
                NetworkState networkState = ((NetworkStateProvider)this.holderProvider).get();
                DownloadManager downloadManager = (DownloadManager)this.serviceProvider.get();
                DownloadTracker downloadTracker = (DownloadTracker)this.runnerProvider.get();
                Application application = ((ApplicationProvider)this.originProvider).get();
                JobRunner jobRunner = (JobRunner)this.executorProvider.get();
                FeatureManager featureManager = (FeatureManager)this.moduleProvider.get();
                Object companion = AppLifecycleController.Companion;
                // parameterSync goes in wrapped in an IndexedSupplier tagged 27 and memoized
                // through SupplierUtil, so the controller reads it through a supplier rather than
                // directly.
                MemoizedSupplier supplier = SupplierUtil.memoize(new IndexedSupplier(27, parameterSync));
                return new AppLifecycleController(timeSpan, eventDispatcher, clientParameters, requestManager, clockSource, clockSource2, appStateTracker, offlineManager, offlineStore, guidanceManager, networkMonitor, userSession, settingsStore, supplier, networkState, downloadManager, downloadTracker, application, featureManager);
            }
            default: {
                // The default branch matches the kind-2 constructor, whose parameter types line up
                // with the casts below: OfflineModule in holderProvider, ClientParametersProvider
                // in serviceProvider, RunnableProvider in runnerProvider, SyncModule in
                // originProvider.
                SettingsStore settingsStore = (SettingsStore)this.applicationProvider.get();
                LazyValue lazyPrimary = LazyProviders.lazy(this.primaryProvider);
                MemoizedSupplier supplier = (MemoizedSupplier)this.secondaryProvider.get();
                // The app-state dependency comes from the OfflineModule's component storeProvider,
                // wrapped lazily and given to a LazyAppStateProvider with the int argument 6; the
                // sync dependency below is built the same way from SyncModule's provider with
                // argument 0.
                LazyValue lazyStore = LazyProviders.lazy(((OfflineModule)this.holderProvider).component.storeProvider);
                LazyAppStateProvider appStateProvider = new LazyAppStateProvider(lazyStore, 6);
                MonitorConfig monitorConfig = (MonitorConfig)this.tertiaryProvider.get();
                PolicyStore policyStore = (PolicyStore)this.configProvider.get();
                TimingRegistry timingRegistry = (TimingRegistry)this.clockProvider.get();
                // The runnable is resolved once and later narrowed to WorkRunnable; any other
                // Runnable throws ClassCastException at that cast.
                Runnable runnable = ((RunnableProvider)this.runnerProvider).get();
                LazyValue lazySync = LazyProviders.lazy(((SyncModule)this.originProvider).provider);
                SyncProvider syncProvider = new SyncProvider(lazySync, 0);
                TimeSpan timeSpan = (TimeSpan)this.clientProvider.get();
                UsageTracker usageTracker = ((UsageTrackerProvider)this.executorProvider).get();
                EventDispatcher eventDispatcher = (EventDispatcher)this.sessionProvider.get();
                ClockSource clockSource = ((BackgroundClockProvider)this.moduleProvider).getClockSource();
                ClockSource clockSource2 = ((PrimaryClockProvider)this.storeProvider).get();
                WorkflowTracker workflowTracker = (WorkflowTracker)this.repositoryProvider.get();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter)this.schedulerProvider.get();
                MonitorStore monitorStore = (MonitorStore)this.clearcutProvider.get();
                ClientParametersProvider parametersProvider = (ClientParametersProvider)this.serviceProvider;
                WorkRunnable workRunnable = (WorkRunnable)runnable;
                // settingsProvider and serviceProvider go to the monitor as providers, not values,
                // so neither is resolved in this branch.
                ConfigProvider settings = this.settingsProvider;
                ParameterMonitor monitor = new ParameterMonitor(settingsStore, lazyPrimary, appStateProvider, monitorConfig, policyStore, timingRegistry, settings, parametersProvider, workRunnable, syncProvider, timeSpan, usageTracker, eventDispatcher, clockSource, clockSource2, workflowTracker, analyticsReporter, monitorStore);
                // The scheduler is fetched only after the monitor exists, because the task it
                // schedules wraps the monitor.
                TaskScheduler taskScheduler = (TaskScheduler)this.listenerProvider.get();
                // Builds a map with one entry, keyed by the ParametersListener class, whose
                // Binding points at the monitor itself in DEFAULT mode; the same class object
                // serves as both key and binding type.
                ProviderMapBuilder mapBuilder = new ProviderMapBuilder(1);
                Class<ParametersListener> listenerClass = ParametersListener.class;
                Class<ParametersListener> bindingClass = ParametersListener.class;
                BindingMode bindingMode = BindingMode.DEFAULT;
                mapBuilder.put(listenerClass, new Binding(bindingClass, monitor, bindingMode, null, 12));
                ProviderMap providerMap = mapBuilder.build();
                ((EventDispatcherImpl)monitor.eventDispatcher).register(monitor, providerMap);
                // Registration with the monitor's own dispatcher, which must be an
                // EventDispatcherImpl for the cast to pass, happens before MonitorTask kind 0 is
                // scheduled on the monitor's executor, so the monitor is already registered when
                // the task is queued and when the caller receives it.
                taskScheduler.schedule(new MonitorTask(monitor, 0), monitor.executor);
                return monitor;
            }
        }
    }

    /**
     * Fills the slots for kind 2, the ParameterMonitor branch; parameter names do not match the
     * slots they fill, so follow the assignments, e.g. the OfflineModule goes to holderProvider
     * and the BackgroundClockProvider to moduleProvider.
     */
    public ComponentFactory(ConfigProvider configProvider, ConfigProvider flagsProvider, ConfigProvider clientConfig, OfflineModule clientConfig2, ConfigProvider statsProvider, ConfigProvider eventProvider, ConfigProvider flagsProvider2, ConfigProvider settingsProvider, ClientParametersProvider settingsProvider2, RunnableProvider flagsProvider3, SyncModule flagsProvider4, ConfigProvider statsProvider2, UsageTrackerProvider settingsProvider3, ConfigProvider eventProvider2, BackgroundClockProvider eventProvider3, PrimaryClockProvider clientConfig3, ConfigProvider flagsProvider5, ConfigProvider metricFactory, ConfigProvider statsProvider3, ConfigProvider flagsProvider6) {
        this.kind = 2;
        this.applicationProvider = configProvider;
        this.primaryProvider = flagsProvider;
        this.secondaryProvider = clientConfig;
        this.holderProvider = clientConfig2;
        this.tertiaryProvider = statsProvider;
        this.configProvider = eventProvider;
        this.clockProvider = flagsProvider2;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = settingsProvider2;
        this.runnerProvider = flagsProvider3;
        this.originProvider = flagsProvider4;
        this.clientProvider = statsProvider2;
        this.executorProvider = settingsProvider3;
        this.sessionProvider = eventProvider2;
        this.moduleProvider = eventProvider3;
        this.storeProvider = clientConfig3;
        this.repositoryProvider = flagsProvider5;
        this.schedulerProvider = metricFactory;
        this.clearcutProvider = statsProvider3;
        this.listenerProvider = flagsProvider6;
    }

    /**
     * Fixed at construction: 2 from the first constructor, caller-supplied from the second; 0 and
     * 1 select their branches and any other value falls to the ParameterMonitor branch.
     */
    public final int kind;
    /**
     * Fills the slots for the kind given in n; slots typed MigrationProvider here (configProvider,
     * clockProvider, holderProvider, originProvider) are later cast to the specific provider type
     * the branch needs, so callers must pass matching objects for the chosen kind.
     */
    public ComponentFactory(ConfigProvider serviceBinder, ConfigProvider providerMapBuilder, ConfigProvider providerMap, ConfigProvider routerProvider, MigrationProvider sessionConfigWrapper, MigrationProvider sessionConfigWrapper2, ConfigProvider clientParamsProvider, ConfigProvider providerFactory, ConfigProvider providerRunnable, ConfigProvider providerProvider, ConfigProvider configProvider, ConfigProvider schedulerFactory, ConfigProvider sessionConfigWrapper3, ConfigProvider sessionConfigWrapper4, MigrationProvider sessionProvider, ConfigProvider configProvider6, ConfigProvider configProvider22, MigrationProvider noArg, ConfigProvider configProvider18, ConfigProvider configProvider11, int n) {
        this.kind = n;
        this.applicationProvider = serviceBinder;
        this.primaryProvider = providerMapBuilder;
        this.secondaryProvider = providerMap;
        this.tertiaryProvider = routerProvider;
        this.configProvider = sessionConfigWrapper;
        this.clockProvider = sessionConfigWrapper2;
        this.settingsProvider = clientParamsProvider;
        this.clientProvider = providerFactory;
        this.sessionProvider = providerRunnable;
        this.storeProvider = providerProvider;
        this.repositoryProvider = configProvider;
        this.schedulerProvider = schedulerFactory;
        this.clearcutProvider = sessionConfigWrapper3;
        this.listenerProvider = sessionConfigWrapper4;
        this.holderProvider = sessionProvider;
        this.serviceProvider = configProvider6;
        this.runnerProvider = configProvider22;
        this.originProvider = noArg;
        this.executorProvider = configProvider18;
        this.moduleProvider = configProvider11;
    }
}
