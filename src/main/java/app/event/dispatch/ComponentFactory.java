/*
 * Serves as one provider class for eight different kinds of result. caseIndex is fixed at
 * construction and picks the branch of get(), and each branch reads the six ConfigProvider slots
 * as its own types. Every branch except case 6 resolves the slots it needs and builds a new object
 * on each call; case 6 returns a shared constant. The branches cast slots to concrete provider,
 * holder or value types, so a factory whose slots do not match its caseIndex fails with
 * ClassCastException on its first get().
 */
package app.event.dispatch;

import android.app.Application;
import android.os.Trace;

import app.sqlite.ActionHandler;

import app.navigation.state.AggregatedNavigationStateGenerator;

import app.alerts2.AlertMonitor;
import app.alerts2.AlertMonitorProvider;

import app.environment2.ApplicationProvider;

import audio.AudioPlayer;
import app.alert.AudioPlayerFactory;
import audio.AudioPlayerHolder;
import audio.PlayerConfig;
import audio.PlayerConfigSupplier;
import app.alert.PlayerFactoryProvider;
import audio.PlayerPair;

import app.mapview2.SettingsBundle;

import caching.Cache;

import checks.Checks;

import app.params.ClientParametersManager;
import app.params.SessionProvider;

import app.future.ClockSource;

import app.dispatch2.DispatchBuilder;

import app.overlay3.SequenceCounter;

import app.settings.providers.DirectionsSettingsProvider;

import app.core3.EmptyPayload;
import app.core3.Endpoint;
import app.core3.Holder;

import app.events.EventDispatcher;

import navsupport.FeatureGate;

import config.ConfigProvider;
import inject.ConfigUtils;
import config.MigrationProvider;
import inject.ValueHolder;

import java.util.concurrent.CopyOnWriteArrayList;

import labels.LabelRepository;

import lazy.LazyValue;

import app.locale.LocaleStateHolder;

import merging.MergePolicy;

import navigation.NavigationSession;

import app.navigation.events.NoticeProviderFactory;

import app.proto3.NavigationOptions;

import pipeline.Merger;
import pipeline.Pipeline;

import app.recorder.RecordPlugin;

import prefs.store.PrefsStore;

import recording.RecorderFactory;

import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.ServiceHolder;

import registry.RegistryOwner;

import app.runtime.SchedulerProvider;

import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;

import app.session.SessionHolder;

import sessions.NavSession;
import sessions.NavSessionFactory;

import settings.NavSettings;

import app.guidance2.SimulatedDriveController;

import app.identity.scope.IdentifierSet;
import store.ItemList;
import store.LabelState;

import app.queue.ThrottledExecutor;

import app.time.TimeSpan;

import tracing.TraceSection;
import tracing.Tracer;

import updater.ClientParametersUpdaterController;
import app.fenvorio.RouteRefresher;

import app.config6.NamedValue;

import wrappers.Wrapper;

public final class ComponentFactory implements MigrationProvider {
    /**
     * Selects the branch in get(): 0 to 6 pick named cases, and any other value, including
     * negatives, falls to the default branch.
     */
    public final int caseIndex;

    public final ConfigProvider first;

    public final ConfigProvider second;

    public final ConfigProvider third;

    public final ConfigProvider fourth;

    public final ConfigProvider fifth;

    public final ConfigProvider sixth;

    public ComponentFactory(ConfigProvider first, ConfigProvider second, ConfigProvider third,
            ConfigProvider fourth, ConfigProvider fifth, ConfigProvider sixth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        int i = this.caseIndex;
        ConfigProvider f = this.first;
        ConfigProvider f2 = this.second;
        ConfigProvider f3 = this.third;
        ConfigProvider f4 = this.fourth;
        ConfigProvider f5 = this.fifth;
        ConfigProvider f6 = this.sixth;
        switch (i) {
            // Builds the navigation state publisher. Slot three must hold an
            // AggregatedNavigationStateGenerator, and a new SessionHolder is created on every call
            // rather than taken from a provider.
            case 0: {
                RegistryOwner registryOwner = (RegistryOwner) f.get();
                ClockSource clock = ((SchedulerProvider) f2).get();
                AggregatedNavigationStateGenerator generator = (AggregatedNavigationStateGenerator) f3
                        .get();
                SimulatedDriveController controller = (SimulatedDriveController) f4.get();
                AlertMonitor alerts = ((AlertMonitorProvider) f5).get();
                SessionHolder holder = new SessionHolder();
                DispatchBuilder host = ((NoticeProviderFactory) f6).get();
                return new AggregatedNavStatePublisher(registryOwner, clock, generator, controller,
                        alerts, holder, host);
            }
            // Builds a NavSessionFactory. The clock comes from the sixth slot read as a
            // SingleSourceProvider.
            case 1: {
                Application application = ((ApplicationProvider) f).get();
                NavSession session = (NavSession) f2.get();
                TimeSpan span2 = (TimeSpan) f3.get();
                NavigationOptions settingsClient = ((DirectionsSettingsProvider) f4).get();
                LocaleStateHolder localeState = (LocaleStateHolder) f5.get();
                ClockSource clock = ((SingleSourceProvider) f6).get();
                return new NavSessionFactory(application, session, span2, settingsClient,
                        localeState, (ClockSource) clock);
            }
            // The fifth slot is passed wrapped by ConfigUtils.wrap, not resolved with get(); the
            // other arguments are resolved eagerly in order.
            case 2:
                return new NavigationSession(
                        ((ApplicationProvider) f).get(),
                        (NavSettings) f2.get(),
                        (TimeSpan) f3.get(),
                        (ServiceHolder) f4.get(),
                        ConfigUtils.wrap(f5),
                        (ClockSource) ((SingleSourceProvider) f6).get());
            // Builds a LabelRepository. The fifth slot must be a Wrapper whose delegate is an
            // ApplicationProvider, and that application backs the RecordPlugin.
            case 3: {
                Application application = ((ApplicationProvider) f).get();
                RecorderFactory recorders = (RecorderFactory) f2.get();
                String name = NamedValue.DEFAULT.value;
                ActionHandler handler = new ActionHandler(24);
                Cache cache = (Cache) f3.get();
                PrefsStore prefs = (PrefsStore) f4.get();
                Application pluginApplication = ((ApplicationProvider) ((Wrapper) f5).delegate).get();
                RecordPlugin plugin = new RecordPlugin(pluginApplication);
                ClockSource clock = ((ExecutorBoundProvider) f6).get();
                CopyOnWriteArrayList instances = LabelState.instances;
                IdentifierSet identifiers = IdentifierSet.ALL;
                // The name from NamedValue.DEFAULT is validated before it is used to build the
                // LabelState.
                Checks.validate(name);
                // Reads the most recent ItemList from the recorder factory's source. The result
                // may be null, and null is passed on to LabelState as is.
                ItemList items = (ItemList) recorders.source.get().latest();
                ItemList currentItems = items == null ? null : items;
                LabelState labelState = new LabelState(application, name, identifiers, currentItems,
                        null);
                return new LabelRepository(labelState, handler, cache, prefs, plugin, clock);
            }
            // Builds a ClientParametersUpdaterController. The sixth slot is read as a
            // ValueHolder's value field instead of through get().
            case 4: {
                NavSettings settings = (NavSettings) f.get();
                ClientParametersManager manager = (ClientParametersManager) f2.get();
                Object value = ((ValueHolder) f6).value;
                Object refresher = f3.get();
                // Slots four and five are wrapped lazily rather than resolved, so nothing they
                // provide is created here.
                LazyValue wrappedFourth = ConfigUtils.wrap(f4);
                LazyValue wrappedFifth = ConfigUtils.wrap(f5);
                Holder holder = (Holder) value;
                RouteRefresher routeRefresher = (RouteRefresher) refresher;
                // All inputs are resolved before the section opens, so the trace covers only the
                // constructor call.
                TraceSection traceScope = Tracer.beginSection("create ClientParametersUpdaterController");
                ClientParametersUpdaterController controller;
                try {
                    controller = new ClientParametersUpdaterController(manager, routeRefresher,
                            wrappedFourth, wrappedFifth, settings, holder);
                } catch (Throwable res) {
                    if (traceScope != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable res2) {
                            res.addSuppressed(res2);
                        }
                    }
                    throw res;
                }
                if (traceScope != null) {
                    Trace.endSection();
                }
                return controller;
            }
            // Builds a Merger from the pipeline, the third slot's executor, the fifth slot's
            // endpoint and the merge policy.
            case 5: {
                Pipeline pipeline = (Pipeline) f.get();
                ThrottledExecutor executor = (ThrottledExecutor) f2.get();
                ThrottledExecutor executor2 = (ThrottledExecutor) f3.get();
                Endpoint endpoint = (Endpoint) f4.get();
                Endpoint endpoint2 = (Endpoint) f5.get();
                MergePolicy policy = (MergePolicy) f6.get();
                return new Merger(pipeline, executor2, endpoint2, policy);
            }
            // Every call returns the same EmptyPayload.INSTANCE.
            case 6: {
                EventDispatcher dispatcher = (EventDispatcher) f.get();
                SequenceCounter counter = (SequenceCounter) f2.get();
                Holder holder = (Holder) f3.get();
                FeatureGate gate = (FeatureGate) f4.get();
                ConfigUtils.wrap(f5);
                SettingsBundle bundle = (SettingsBundle) f6.get();
                return EmptyPayload.INSTANCE;
            }
            // Builds an AudioPlayer. The second slot must be a PlayerPair: its parametersProvider
            // is resolved, and its configSupplier gives the player config.
            default: {
                AudioPlayerFactory playerFactory = ((PlayerFactoryProvider) f).get();
                PlayerPair pair = (PlayerPair) f2;
                ((SessionProvider) pair.parametersProvider).get();
                PlayerConfig playerConfig = ((PlayerConfigSupplier) pair.configSupplier).get();
                ClientParametersBlockingReference parameters = ((SessionProvider) f3).get();
                NavSettings settings = (NavSettings) f4.get();
                LocaleStateHolder localeState = (LocaleStateHolder) f5.get();
                AudioPlayerHolder playerHolder = (AudioPlayerHolder) f6.get();
                return new AudioPlayer(playerFactory, playerConfig, parameters, settings,
                        localeState, playerHolder);
            }
        }
    }
}
