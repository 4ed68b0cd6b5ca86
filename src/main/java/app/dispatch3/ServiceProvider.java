/*
 * Builds one of two objects on each get call, depending on which constructor set mode. The mode 0
 * constructor stores providers whose values become the arguments of a new NavigationReporter. The
 * mode 1 constructor stores providers that feed a new ParamsModule, created inside a trace
 * section. The same eleven fields hold different providers in each mode, and get casts them to the
 * types its branch expects. Nothing is cached: every get reads its providers again and returns a
 * new object.
 */
package app.dispatch3;

import android.app.Application;
import android.os.Trace;

import app.future.ClockSource;

import app.runtime2.SessionComponentProvider;

import app.scheduling.SingleSourceProvider;

import app.environment2.ConfigFactory;
import app.environment2.ProviderFactory;

import app.clientconfig.ClientConfig;
import config.suppliers.ClientParametersBlockingReference;
import app.clientparams.ClientParametersHolder;
import app.events.EventSink;
import config.ConfigProvider;
import app.inject.InstanceFactory;
import config.MigrationProvider;
import app.inject.ProviderUtils;
import app.clearcut.ClearcutController;
import app.fenvorio.ParamsModule;
import app.recent.Descriptors;
import app.results.ResultStore;
import app.users.ServiceFactory;
import app.util7.Provider;
import app.settings.GmmSettings;
import util.holder.ResultSource;
import app.startup.Initializer;
import app.providers.SwitchingProvider;
import app.time.TimeSpan;
import app.tracing.TraceSection;
import app.tracing.Tracer;

public final class ServiceProvider implements MigrationProvider {
    /**
     * Either 0 or 1, fixed by the constructor; the default branch of get serves mode 1.
     */
    public final int mode;
    public final ConfigProvider cacheHandleProvider;
    public final ConfigProvider cacheProvider;
    public final ConfigProvider clockProvider;
    public final ConfigProvider configProvider;
    public final ConfigProvider contextProvider;
    public final MigrationProvider eventLoggerProvider;
    public final ConfigProvider loggerProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider stateProvider;
    public final ConfigProvider statsProvider;
    public final ConfigProvider storeProvider;

    /**
     * Sets mode 1, so get builds a ParamsModule. Arguments go to fields by parameter name, not by
     * position: cacheHandle, for example, is the seventh argument but fills cacheHandleProvider.
     */
    public ServiceProvider(ConfigFactory context, ConfigProvider config, SwitchingProvider clock, ConfigProvider logger, ServiceFactory store, ConfigProvider settings, ProviderFactory cacheHandle, ConfigProvider state, Initializer eventLogger, SingleSourceProvider cache, InstanceFactory stats) {
        this.mode = 1;
        this.contextProvider = context;
        this.configProvider = config;
        this.clockProvider = clock;
        this.loggerProvider = logger;
        this.storeProvider = store;
        this.settingsProvider = settings;
        this.cacheHandleProvider = cacheHandle;
        this.stateProvider = state;
        this.eventLoggerProvider = eventLogger;
        this.cacheProvider = cache;
        this.statsProvider = stats;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                // Values are routed by position into NavigationReporter. clockProvider's value
                // becomes its recent-route cache, cacheProvider's value its event sink, and
                // cacheHandleProvider's value its time span.
                app.mapping.support.RouteSessionFactory routeSessionFactory = (app.mapping.support.RouteSessionFactory) this.contextProvider.get();
                ClockSource clockSource = ((SingleSourceProvider) this.configProvider).get();
                Descriptors recentRoutes = (Descriptors) this.clockProvider.get();
                ClearcutController clearcutController = (ClearcutController) this.loggerProvider.get();
                app.guidance3.TracedRequestRunner requestRunner = (app.guidance3.TracedRequestRunner) this.storeProvider.get();
                ResultStore resultStore = ((ResultSource) this.settingsProvider).get();
                app.stats.Descriptors stats = (app.stats.Descriptors) this.stateProvider.get();
                EventSink eventSink = (EventSink) this.cacheProvider.get();
                // eventLoggerProvider must be a SwitchingProvider whose delegate is a
                // ProviderFactory; any other wiring fails here with ClassCastException.
                ClientParametersHolder clientParameters = (ClientParametersHolder) ((ProviderFactory) ((SwitchingProvider) this.eventLoggerProvider).delegate).provider.get();
                TimeSpan timeSpan = (TimeSpan) this.cacheHandleProvider.get();
                // statsProvider itself, not its value, becomes the reporter's eventLogger.
                // reportFailure casts it to SessionComponentProvider, which the mode 0
                // constructor's parameter type guarantees.
                return new NavigationReporter(routeSessionFactory, (ClockSource) clockSource, recentRoutes, clearcutController, requestRunner, resultStore, stats, eventSink, (Provider) this.statsProvider, timeSpan);
            }
            default: {
                Application application = ((ConfigFactory) this.contextProvider).get();
                GmmSettings gmmSettings = (GmmSettings) this.configProvider.get();
                // These dependencies are handed on as ProviderUtils.lazy wrappers instead of
                // values taken with get().
                ClientConfig lazyClock = ProviderUtils.lazy(this.clockProvider);
                ClientConfig lazyLogger = ProviderUtils.lazy(this.loggerProvider);
                ClientConfig lazyStore = ProviderUtils.lazy(this.storeProvider);
                ClientConfig lazySettings = ProviderUtils.lazy(this.settingsProvider);
                ProviderUtils.lazy((ProviderFactory) this.cacheHandleProvider);
                // stateProvider and cacheProvider are read before the trace section opens, so that
                // work falls outside the traced span.
                ClientParametersBlockingReference reference = (ClientParametersBlockingReference) this.stateProvider.get();
                ((Initializer) this.eventLoggerProvider).get();
                ClockSource clockSource = ((SingleSourceProvider) this.cacheProvider).get();
                ClientConfig lazyStats = ProviderUtils.lazy(this.statsProvider);
                // The section may be null, so it is ended only when one was returned, on both the
                // success path and the failure path.
                TraceSection section = Tracer.beginSection("create ClientParametersFetcher");
                ParamsModule paramsModule;
                try {
                    paramsModule = new ParamsModule(application, lazyClock, lazyLogger, lazyStore, lazySettings, reference, (ClockSource) clockSource, lazyStats);
                } catch (Throwable th) {
                    if (section != null) {
                        try {
                            // If ending the section also fails, that error is attached as
                            // suppressed, so the constructor's original throwable is the one that
                            // propagates.
                            Trace.endSection();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (section != null) {
                    Trace.endSection();
                }
                return paramsModule;
            }
        }
    }

    /**
     * Sets mode 0, so get builds a NavigationReporter from these providers.
     */
    public ServiceProvider(ConfigProvider context, SingleSourceProvider config, ConfigProvider clock, ConfigProvider logger, ConfigProvider store, ResultSource settings, ConfigProvider state, ConfigProvider cache, SessionComponentProvider stats, SwitchingProvider eventLogger, ConfigProvider cacheHandle) {
        this.mode = 0;
        this.contextProvider = context;
        this.configProvider = config;
        this.clockProvider = clock;
        this.loggerProvider = logger;
        this.storeProvider = store;
        this.settingsProvider = settings;
        this.stateProvider = state;
        this.cacheProvider = cache;
        this.statsProvider = stats;
        this.eventLoggerProvider = eventLogger;
        this.cacheHandleProvider = cacheHandle;
    }
}
