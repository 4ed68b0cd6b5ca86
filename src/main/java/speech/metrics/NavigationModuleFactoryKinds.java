/*
 * Builds one object on each get() call, chosen by the type fixed at construction, with the inputs
 * read from the five providers A to E. What each provider slot must hold depends on the type,
 * because every branch casts its providers to the kinds its product needs, so a mismatch fails
 * with a ClassCastException only when get() runs. Types 2 and 4 go through createEventSink and
 * createMetricsBuilder, which read all five providers themselves. Nothing is cached: each call
 * asks the providers again and returns a new instance.
 */
package speech.metrics;

import android.app.Application;
import android.os.Trace;

import app.alerts2.AlertMonitor;
import app.camera3.CameraSetup;
import app.core3.Holder;
import app.core3.IntValue;
import app.dispatch8.RenderContext;
import app.environment2.ApplicationProvider;
import app.environment2.HolderProvider;
import app.future.ClockSource;
import app.incident2.RateLimitMonitor;
import app.locale.LocaleStateHolder;
import app.navigation.state.DataSource;
import app.params.ClientParametersCache;
import app.params.ClientParametersProvider;
import app.plugin2.PlatformBridge;
import app.provider.ProviderSource;
import app.provider2.ProviderRegistry;
import app.storage.cache.CachedLoader;
import app.time.TimeSpan;

import alerts.AlertSource;

import bundles.BundleProvider;

import config.ClientConfig;

import clients.ClientFactory;

import common.NullChecks;

import config.suppliers.LazyHandleProvider;

import configuration.ConfigSource;

import app.settings.GmmSettings;

import config.ConfigProvider;
import inject.Configs;
import inject.MigrationProvider;

import labels.RenderHost;

import map.render.MapEngine;

import navigation.callout.CalloutManager;

import navsupport.FeatureGateProvider;

import registry.RegistryOwner;

import resolvers.ResolverProvider;

import routeoptions.Options;

import schedulers.BackgroundSchedulerProvider;
import schedulers.NavigationSchedulerProvider;
import schedulers.SchedulerProvider;

import app.clearcut.ClearcutController;

import tracing.TraceSection;
import tracing.Tracer;

import usersettings.Settings;
import usersettings.SettingsProvider;

import java.util.LinkedHashMap;

/**
 * Out of the build. speech.metrics.NavigationModuleFactory's types 0 to 2, 4 to 6 and the default (any
 * other type: the ClientFactory), with createMetricsBuilder and createEventSink, which only types 4 and 2
 * use (the hub keeps type 3). Their classes are not in the build (schedulers.SchedulerProvider and
 * BackgroundSchedulerProvider, bundles.BundleProvider, CalloutManager/MapEngine,
 * configuration.ConfigSource, resolvers.ResolverProvider, routeoptions.Options, alerts.AlertSource and the
 * abstract AlertMonitor, app.environment2.HolderProvider, usersettings.*, inject.Configs,
 * clients.ClientFactory); their creators name the hub; each type's lines go back into it when its classes
 * exist.
 */
public final class NavigationModuleFactoryKinds implements MigrationProvider {
  /**
   * A slot's role changes with type: providerA yields the clock for type 0, the loader for type 1,
   * the alert source for type 5 and the application for type 6 and the default.
   */
  public final ConfigProvider providerA;
  public final ConfigProvider providerB;
  public final ConfigProvider providerC;
  public final ConfigProvider providerD;
  public final ConfigProvider providerE;
  /**
   * Selects the branch of get(); any value without its own case, 3 included, reaches the default
   * branch and builds a ClientFactory.
   */
  public final int type;

  /**
   * type is the last argument here but is assigned first; the order of assignment has no effect on
   * the result.
   */
  public NavigationModuleFactoryKinds(ConfigProvider providerA, ConfigProvider providerB,
        ConfigProvider providerC, ConfigProvider providerD, ConfigProvider providerE, int type) {
    this.type = type;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
  }

  @Override
  public Object get() {
      switch(this.type) {
          case 0 : {
                    TimeSpan clock = (TimeSpan) providerA.get();
                    ((SchedulerProvider) providerB).get();
                    // The controller is checked as soon as it is fetched, so a null controller
                    // throws before providerD and providerE are asked, while clock, fetched first,
                    // is checked only after both parameter handles have been read.
                    NullChecks.checkNotNull("clearcutController",
                        (ClearcutController) ((ClearcutControllerProvider) providerC).factory.get());
                    LazyHandleProvider bravaZaParameters =
                        (LazyHandleProvider) providerD.get();
                    LazyHandleProvider navigation2Parameters = (LazyHandleProvider) providerE.get();
                    NullChecks.checkNotNull("clock", clock);
                    NullChecks.checkNotNull(
                        "bravaZaParameters", bravaZaParameters);
                    NullChecks.checkNotNull("navigation2Parameters", navigation2Parameters);
                    // The result is the same logger kind whatever the providers return, once every
                    // null check has passed.
                    NoOpComparisonLogger comparisonLogger = new NoOpComparisonLogger();
                    new LinkedHashMap<>();
                    new LinkedHashMap<>();
                    new LinkedHashMap<>();
                    new LinkedHashMap<>();
                    return comparisonLogger;
          }
          case  1 : {
                    // All five providers are still asked in order A to E, but only the loader and
                    // the application reach the ProviderRegistry.
                    CachedLoader loader = (CachedLoader) providerA.get();
                    Application application = ((ApplicationProvider) providerB).get();
                    ((NavigationSchedulerProvider) providerC).get();
                    TimeSpan clock = (TimeSpan) providerD.get();
                    ((BundleProvider) providerE).get();
                    return new ProviderRegistry(loader, application);
          }
          case 2 : {
              return createEventSink();
          }
          case 4 : {
              return createMetricsBuilder();
          }
          case 5 : {
                    // Arguments are evaluated left to right, so the providers are asked in order A
                    // to E before the monitor is made.
                    return new AlertMonitor(
                            (AlertSource) providerA.get(),
                            ((BackgroundSchedulerProvider) providerB).get(),
                            (TimeSpan) providerC.get(),
                            ((ClientParametersProvider) providerD).get(),
                            ((FeatureGateProvider) providerE).get()
                    );
          }
          case 6 : {
                    Application application = ((ApplicationProvider) providerA).get();
                    TimeSpan clock = (TimeSpan) providerB.get();
                    // The holder is later cast to IntValue, so providerC must yield one for this
                    // type.
                    Holder holder = ((HolderProvider) providerC).get();
                    ClockSource navigationScheduler =
                        ((NavigationSchedulerProvider) providerD).get();
                    Settings settings = ((SettingsProvider) providerE).get();
                    // Tracer.begin may return null, and the section is then never ended.
                    TraceSection section = Tracer.begin("create ClientParametersCache");
                    ClientParametersCache cache;
                    try {
                        IntValue paramsValue = new IntValue(settings);
                        cache = new ClientParametersCache(application, clock, (IntValue) holder,
                            navigationScheduler, paramsValue);
                    } catch (Throwable e) {
                        // On failure the section is still ended before the exception is rethrown.
                        if (section != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable thr) {
                                // An error from ending the section is attached to the original
                                // exception, so the caller sees the first failure.
                                e.addSuppressed(thr);
                            }
                        }
                        throw e;
                    }
                    // Reached only when the cache was built, which keeps the section from being
                    // ended twice.
                    if (section != null) {
                        Trace.endSection();
                    }
                    return cache;
          }
          default: {
                    Application application = ((ApplicationProvider) providerA).get();
                    // Configs.fromProvider is handed providerB itself rather than a value read
                    // from it.
                    ClientConfig clientConfig = Configs.fromProvider(
                                  providerB);
                    ProviderSource providerSource = (ProviderSource) providerC.get();
                    TimeSpan clock = (TimeSpan) providerD.get();
                    // providerE is still asked, but its holder is not passed to the ClientFactory.
                    LocaleStateHolder localeStateHolder = (LocaleStateHolder) providerE.get();
                    return new ClientFactory(
                            application,
                            clientConfig,
                            providerSource,
                            clock);
          }
      }
  }

  /**
   * Used for type 4; it reads the providers in order A to E, with providerD cast to a
   * ResolverProvider.
   */
  public PlatformBridge createMetricsBuilder() {
        return new PlatformBridge((LazyHandleProvider) providerA.get(),
                (ConfigSource) providerB.get(),
                (TimeSpan) providerC.get(),
                ((ResolverProvider) providerD).get(),
                (Options) providerE.get());
  }

  /**
   * Used for type 2; it passes the five provider values to the CalloutManager in order A to E.
   */
  public CalloutManager createEventSink() {
    return new CalloutManager((MapEngine) providerA.get(), (RenderHost) providerB.get(),
                (RenderContext) providerC.get(), (DataSource) providerD.get(),
                (CameraSetup) providerE.get());
  }
}
