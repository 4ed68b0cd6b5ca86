/*
 * Builds one object per kind from two providers, and each create() call builds anew. Each branch
 * either calls get() on a provider or casts the provider itself to a richer type (ConfigFactory,
 * SingleSourceProvider, HolderProvider) and uses that. Kinds 8 and 9 return
 * SwitchingProviderFactory objects that wrap the same two providers, so factories can nest. Kinds
 * 10 to 12 first run the client service creation and install the uncaught-exception relay, then
 * return a named, prioritised scheduled thread pool. Any kind without a branch fails with
 * AssertionError.
 */
package app.runtime2;

// ServiceFactory's members whose types are missing from the build (with the interfaces only they
// implement): out of the build until their types exist; each then moves back to ServiceFactory.
// ServiceFactory keeps kind 13 (the voice guidance state), kind 14, kind 24 (the image requester), kinds
// 18 and 19 (the location providers), and kind 20 and the default, its fields and constructors.

import android.app.Application;

import availability.AvailabilityHelper;
import bounds.BoundsDefaults;
import cache.ResourceCache;
import checks.ProvisionChecks;
import app.client.ClientFactory;
import common.CommonUtils;
import config.ClientConfig;
import content.ContentSource;
import content.ContentSourceImpl;
import defaults.EmptyEntries;
import delegates.Bounds;
import app.delegate.MultiTypeHolder;
import app.navigation.decor.DispatchRunnable;
import app.environment2.ConfigFactory;
import executors.ExecutorWrapper;
import factories.SwitchingProviderFactory;
import flags.FlagFactory;
import app.future.ClockSource;
import futures.NamedThreadFactory;
import gps.LocationProviderFactory;
import app.core3.Holder;
import app.identity.scope.IdentifierSet;
import app.identity.scope.IdentifierSetStore;
import identity.IdentifierSets;
import identity.ItemList;
import identity.LabelState;
import app.incident2.HistoryBuilder;
import incidents.HistoryTracker;
import app.incident2.PelvaTorVotingHistorySerializer;
import info.ClientInfo;
import labeling.adapter.LabelerFactory;
import labels.LabelProvider;
import labelstore.LabelSource;
import layers.LayerFactory;
import app.navlisteners.NavListener;
import listeners.NoOpNavListener;
import app.clearcut.ClearcutController;
import maps.MapContext;
import nav.mode.NavCallback;
import app.module.ModuleFactory;
import navrequests.NavRequestHandler;
import app.notification4.AvailabilityNotifier;
import app.params.SessionProvider;
import app.plugin2.PlatformBridge;
import app.settings.GmmSettings;
import app.proto3.Limits;
import app.proto3.NavigationOptions;
import app.proto3.NavigationOptions2;
import config.ConfigProvider;
import providers.ConfigUtils;
import providers.HolderProvider;
import config.MigrationProvider;
import registry.RegistryOwner;
import app.navrequest.RequestBuilder;
import resources.ResourceRef;
import results.ResultProvider;
import app.scheduling.SingleSourceProvider;
import app.scheduling.UncaughtExceptionRelay;
import settings.SettingsHolder;
import app.signature.SignatureChecker;
import state.NavStateProvider;
import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.LazyHandleProvider;
import app.thread.PriorityThreadFactory;
import traceconfig.TraceConfig;
import validation.Checks;
import app.voice.VoiceGuidanceState;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

final class ServiceFactoryKinds implements MigrationProvider {
    /**
     * Fixed at construction, so a given instance always builds the same kind of object.
     */
    public final int kind;
    /**
     * Used either for its get() value or, after a cast, for its own methods, depending on the
     * kind.
     */
    public final ConfigProvider primary;
    public final ConfigProvider secondary;

    ServiceFactoryKinds(ConfigProvider configProvider, ConfigProvider configProvider2, int i) {
        this.kind = i;
        this.primary = configProvider;
        this.secondary = configProvider2;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        ConfigProvider secondary = this.secondary;
        ConfigProvider primary = this.primary;
        // The kind selects which object this factory builds.
        switch (i) {
            case 0:
                Application application = ((ConfigFactory) primary).getApplication();
                // The application comes from primary as a ConfigFactory, and the registry owner
                // from secondary's get().
                return new LocationPipeline(application, (RegistryOwner) secondary.get());
            case 1:
                ((ConfigFactory) primary).getApplication();
                // The getApplication call still runs, and its result is dropped. The trace
                // finisher is built only from secondary's value.
                return new TraceSectionFinisher(((SessionProvider) secondary).get());
            case 2:
                Application application2 = ((ConfigFactory) primary).getApplication();
                ResourceRef resourceRef = (ResourceRef) secondary.get();
                PelvaTorVotingHistorySerializer pelvaTorVotingHistorySerializer = PelvaTorVotingHistorySerializer.INSTANCE;
                HistoryBuilder historyBuilder = HistoryBuilder.INSTANCE;
                // Both the serializer and the history builder are shared singletons. The data
                // store is built from them, an empty entry set, the resource reference and a layer
                // factory over the application.
                return CommonUtils.createDataStore(pelvaTorVotingHistorySerializer, new MultiTypeHolder(10, historyBuilder), EmptyEntries.INSTANCE, resourceRef, new LayerFactory(11, application2));
            case 3:
                LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) primary.get();
                HistoryTracker historyTracker = (HistoryTracker) secondary.get();
                LocationProviderFactory locationProviderFactory = new LocationProviderFactory(0);
                Limits route = ((NavigationOptions2) lazyHandleProvider.getHandle()).route;
                // The returned factory is built before either fetched value is used. Still, both
                // gets run, and the handle cast throws if the handle is not NavigationOptions2.
                return locationProviderFactory;
            case 4:
                Application application4 = ((ConfigFactory) primary).getApplication();
                SettingsHolder settingsHolder = (SettingsHolder) secondary.get();
                ClientInfo clientInfo = ClientInfo.instance;
                // The client info singleton is checked before its name is read.
                ProvisionChecks.requireProvided(clientInfo);
                String name = clientInfo.name;
                Bounds defaultBounds = BoundsDefaults.DEFAULT;
                CopyOnWriteArrayList listeners = LabelState.listeners;
                IdentifierSet allIdentifiers = IdentifierSet.ALL;
                // The name and the default identifier set are both validated before the settings
                // store is read, so a failed check stops the build first.
                Checks.validateName(name);
                IdentifierSet identifierSet = IdentifierSet.DEFAULT;
                Checks.validateSet(identifierSet);
                IdentifierSets.check(identifierSet);
                // The store's current value may be null, and a null is passed on to the LabelState
                // as is.
                ItemList itemList = (ItemList) settingsHolder.store.get().current();
                ItemList items = itemList != null ? itemList : null;
                Bounds bounds = BoundsDefaults.DEFAULT;
                // The label state gets the application, the client name, the default identifier
                // set, the stored items (possibly null) and the default bounds.
                return new LabelState(application4, name, identifierSet, items, bounds);
            // This runs the same provisioning and validation steps as kind 4, in the same order,
            // but builds an IdentifierSetStore instead.
            case 5:
                Application application5 = ((ConfigFactory) primary).getApplication();
                SettingsHolder settingsHolder2 = (SettingsHolder) secondary.get();
                ClientInfo clientInfo2 = ClientInfo.instance;
                ProvisionChecks.requireProvided(clientInfo2);
                String name2 = clientInfo2.name;
                Bounds defaultBounds2 = BoundsDefaults.DEFAULT;
                IdentifierSet allIdentifiers2 = IdentifierSet.ALL;
                Checks.validateName(name2);
                IdentifierSet identifierSet2 = IdentifierSet.DEFAULT;
                Checks.validateSet(identifierSet2);
                IdentifierSets.check(identifierSet2);
                ItemList itemList2 = (ItemList) settingsHolder2.store.get().current();
                ItemList items2 = itemList2 != null ? itemList2 : null;
                Bounds bounds2 = BoundsDefaults.DEFAULT;
                IdentifierSetStore identifierSetStore = new IdentifierSetStore(application5, name2, identifierSet2, items2, bounds2);
                new CopyOnWriteArrayList<>();
                return identifierSetStore;
            case 6:
                return new PlatformBridge((ExecutorWrapper) primary.get(), ((SingleSourceProvider) secondary).get());
            case 7:
                // Secondary's value is handed to the holder's getOrCreate, and the result must be
                // provided before it is returned.
                MapContext mapContext = (MapContext) ((Holder) ((HolderProvider) primary).holder).getOrCreate((MapContext) secondary.get());
                ProvisionChecks.requireProvided(mapContext);
                return mapContext;
            case 8:
                // Sub-kind 0 over the same two providers. Kind 9 differs only in sub-kind 1.
                return new SwitchingProviderFactory(primary, secondary, 0);
            case 9:
                return new SwitchingProviderFactory(primary, secondary, 1);
            // Kinds 10 to 12 create the client service and install the exception relay on every
            // call, before the pool exists. The pool's threads are therefore made after the relay
            // is in place.
            case 10:
                ((ClientFactory) primary).createService();
                ((UncaughtExceptionRelay) secondary.get()).install();
                Boolean bool = Boolean.TRUE;
                ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
                AtomicLong atomicLong = new AtomicLong(0L);
                // The pool has 4 core threads. The name pattern "Background-%d" is given with a
                // counter that starts at 0.
                return decorators.CommonUtils.asListeningExecutor(Executors.newScheduledThreadPool(4, new PriorityThreadFactory(10, new NamedThreadFactory(defaultThreadFactory, "Background-%d", atomicLong, bool))));
            case 11:
                ((ClientFactory) primary).createService();
                ((UncaughtExceptionRelay) secondary.get()).install();
                Boolean bool2 = Boolean.TRUE;
                ThreadFactory defaultThreadFactory2 = Executors.defaultThreadFactory();
                AtomicLong atomicLong2 = new AtomicLong(0L);
                // Unlike kinds 10 and 12, this pool is created with a core size of 0, and its
                // threads use the "Blocking-%d" pattern.
                return decorators.CommonUtils.asListeningExecutor(new ScheduledThreadPoolExecutor(0, new PriorityThreadFactory(11, new NamedThreadFactory(defaultThreadFactory2, "Blocking-%d", atomicLong2, bool2))));
            case 12:
                ((ClientFactory) primary).createService();
                ((UncaughtExceptionRelay) secondary.get()).install();
                // The thread count is the processor count minus 2, but never below 2. For example,
                // 8 processors give 6 threads, while 3 processors give max(2, 1) = 2.
                int iMax = Math.max(2, Runtime.getRuntime().availableProcessors() - 2);
                Boolean bool3 = Boolean.TRUE;
                ThreadFactory defaultThreadFactory3 = Executors.defaultThreadFactory();
                AtomicLong atomicLong3 = new AtomicLong(0L);
                return decorators.CommonUtils.asListeningExecutor(Executors.newScheduledThreadPool(iMax, new PriorityThreadFactory(0, new NamedThreadFactory(defaultThreadFactory3, "Lite-%d", atomicLong3, bool3))));
            case 15:
                // The client configuration is converted from the config held by primary's source,
                // cast to ConfigSource.
                ClientConfig clientConfig = ConfigUtils.toClientConfig(((ConfigSource) primary).source.config);
                RequestBuilder requestBuilder = new RequestBuilder(clientConfig, '\0', (byte) 0);
                return new SignatureChecker(requestBuilder, ((SingleSourceProvider) secondary).get());
            case 16:
                return new NavRequestHandler((NavCallback) primary.get(), (NavStateProvider) secondary.get());
            case 17:
                return new ResourceCache(((ConfigFactory) primary).getApplication(), ((SingleSourceProvider) secondary).get());
            case 21:
                Object holder = ((HolderProvider) secondary).holder;
                Application application21 = ((ConfigFactory) primary).getApplication();
                return new FlagFactory(application21, (Map) holder);
            case 22:
                NavigationOptions navigationOptions = (NavigationOptions) ((LazyHandleProvider) secondary.get()).getHandle();
                // Primary's get() is called only when the options enable the listener. Otherwise a
                // NoOpNavListener is returned, so the check below always sees a listener object
                // unless primary returns none.
                NavListener navListener = navigationOptions.navListenerEnabled ? (NavListener) primary.get() : new NoOpNavListener();
                ProvisionChecks.requireProvided(navListener);
                return navListener;
            case 23:
                return new LabelProvider((LabelerFactory) primary.get(), (LabelSource) secondary.get());
            case 25:
                return new AvailabilityHelper(((ConfigFactory) primary).getApplication(), (AvailabilityNotifier) secondary.get());
            case 26:
                ClockSource clockSource2 = ((SingleSourceProvider) primary).get();
                TraceConfig traceConfig = (TraceConfig) secondary.get();
                // The wrapper pairs the clock with the trace configuration.
                ExecutorWrapper executorWrapper = new ExecutorWrapper(clockSource2, traceConfig);
                DispatchRunnable dispatchRunnable = new DispatchRunnable(10, executorWrapper);
                // A dispatch task is submitted on the wrapper's own executor before the wrapper is
                // returned, so the work may already be running when the caller receives it.
                executorWrapper.executor.execute(dispatchRunnable);
                return executorWrapper;
            case 27:
                ContentSource contentSource = (ContentSource) primary.get();
                ((SingleSourceProvider) secondary).get();
                // Both providers are still read, but the returned object is built with no
                // arguments.
                return new ContentSourceImpl();
            case 28:
                Holder holder2 = (Holder) primary.get();
                ((SingleSourceProvider) secondary).get();
                ResultProvider resultProvider = new ResultProvider();
                // A holder that already has a value is rejected.
                if (holder2.current() != null) {
                    throw new ClassCastException();
                }
                return resultProvider;
            // The hub's kinds and the default (a TermsFetcher) are ServiceFactory's.
            default:
                // Kinds 13, 14, 18 to 20, 24 and any other unlisted value end here. The error
                // carries the kind, so kind 13 gives an AssertionError whose message is "13".
                throw new AssertionError(i);
        }
    }
}
