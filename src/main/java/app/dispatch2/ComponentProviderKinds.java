/*
 * Builds one of six objects on each get(), with the case chosen by kind. Four provider slots act
 * as dependency sources, and each case casts them to the concrete types it needs. Kind 1 creates a
 * MapEnvironmentImpl and starts it inside a trace section. Kinds 2, 3 and 5 assemble manager
 * objects from the slots, and kind 4 makes a new SignatureVerifier. Kind 6 resolves every slot and
 * returns a shared StartupResult. Any other kind throws AssertionError.
 */
package app.dispatch2;

import android.app.Application;
import android.app.Service;
import android.os.Trace;
import app.alerts.AlertSettings;
import app.callbacks.IndexedCallback;
import app.channels.ChannelProvider;
import app.clock.ClockSourceProvider;
import app.clock.SessionClockProvider;
import app.clock.SharedClockProvider;
import app.clock.TripClockProvider;
import config.suppliers.LazyHandleProvider;
import app.config.MapSession;
import app.config.MapSessionConfig;
import app.core.ConfigFactory;
import app.core.NavEntityBase;
import app.dispatch.ListenerRegistry;
import app.dispatch.RegistryOwner;
import app.future.ClockSource;
import app.future.DirectExecutor;
import app.handles.HandleAdapter;
import app.heading.Heading;
import config.ConfigProvider;
import config.MigrationProvider;
import app.inject.ServiceSource;
import app.mapsession.MapSessionController;
import app.notify.ModuleProviders;
import nav.actions.NavigationHelper;
import notification.channels.NotificationChannels;
import app.notifyholder.NotificationChannelsHolder;
import app.notifysource.NotificationChannelsSource;
import app.preferences.Preferences;
import app.preferences.PreferencesProvider;
import app.core3.IntValue;
import app.reporting.Reporter;
import arrival.ArrivalManager;
import app.routing.navigation.RouteDepartureBuilder;
import app.dispatch2.ActionDispatcher;
import app.routing.request.PresenterFactory;
import app.routing.request.RouteRequestFactory;
import app.routing.request.RouteRequestQueue;
import app.routing.request.StyleConfig;
import app.servicecontrol.ServiceController;
import app.runtime2.SessionComponent;
import app.session.SessionComponentHolder;
import app.sessionmode.SessionMode;
import app.sessionmodule.SessionModule;
import app.squisher.SignatureVerifier;
import app.startup.StartupResult;
import app.stub.RouterStubModule;
import app.provider3.SwitchingProvider;
import app.thread.ExecutionGate;
import app.thread.ThreadExecutors;
import app.trace.TraceSection;
import app.trace.TraceSections;
import app.tracing.TraceWrapper;
import app.trip.TripManager;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import app.wrapper.EnvironmentEvent;
import app.wrapper.EnvironmentTask;
import app.wrapper.MapEnvironmentImpl;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;

/**
 * The kinds of ComponentProvider that nothing in the tree creates (kinds 1-6 with their two 5-argument
 * constructors; EnvironmentWiring makes only kinds 0 and 7). Out of the build until the classes their
 * lines use exist.
 */
final class ComponentProviderKinds implements MigrationProvider {
  /**
   * A slot's meaning depends on kind, because each case casts the same field to a different
   * provider type; a mismatched slot fails with ClassCastException only when get() runs.
   */
  public final ConfigProvider config;
  public final ConfigProvider deps;
  public final ConfigProvider service;
  public final ConfigProvider migration;
  /**
   * Only values 1 through 6 have a case.
   */
  public final int kind;


  /**
   * Takes migration first. Both constructors fill the same five fields, so they differ only in
   * argument order and the declared type of the migration argument.
   */
  ComponentProviderKinds(MigrationProvider migration, ConfigProvider config, ConfigProvider deps, ConfigProvider service, int kind) {
    this.kind = kind;
    this.migration = migration;
    this.config = config;
    this.deps = deps;
    this.service = service;
  }


  /**
   * Takes config first; otherwise this matches the other constructor.
   */
  ComponentProviderKinds(ConfigProvider config, ConfigProvider migration, ConfigProvider deps, ConfigProvider service, int kind) {
    this.kind = kind;
    this.config = config;
    this.migration = migration;
    this.deps = deps;
    this.service = service;
  }

  @Override
  public final Object get() {
    switch (kind) {
    case 1: {
      Application application = ((ConfigFactory) config).get();
      ClockSource clock = ((ClockSourceProvider) migration).get();
      RegistryOwner registryOwner = (RegistryOwner) deps.get();
      // The service slot is read through NavEntityBase, and its result is then cast to IntValue.
      IntValue value = (IntValue) ((NavEntityBase) service).get();
      MapEnvironmentImpl environment = new MapEnvironmentImpl(application, clock, registryOwner, value);
      // The section is ended once on either path: in the catch when startup fails, or after the
      // try when it succeeds, each time only if begin returned a section.
      TraceSection section = TraceSections.begin("MapEnvironmentImpl - startupScheduler.init");
      try {
        // A latch that has already counted down to zero means the map gate is opened under its
        // lock and a fresh latch with count 1 replaces it; a latch above zero is kept.
        if (environment.startupLatch.getCount() == 0L) {
          ExecutionGate mapGate = environment.mapGate;
          synchronized (mapGate) {
            mapGate.open = true;
          }
          environment.startupLatch = new CountDownLatch(1);
        }
        // The startup gate is opened under its own lock whether or not the latch was replaced.
        ExecutionGate startupGate = environment.startupGate;
        synchronized (startupGate) {
          startupGate.open = true;
        }
        RegistryOwner environmentDispatcher = environment.dispatcher;
        // A one-entry map ties EnvironmentEvent to a StartCallbackTask on the UI thread; the
        // environment is then registered with its own dispatcher as that map's subscriber.
        ActivityMap builder = new ActivityMap(1);
        builder.put(EnvironmentEvent.class, new StartCallbackTask(EnvironmentEvent.class, environment, ThreadExecutors.UI_THREAD, null, 3));
        RegularProviderFactory map = builder.build();
        ((ListenerRegistry) environmentDispatcher).register(environment, map);
        MapSession mapSession = environment.mapSession;
        // The ready listener is attached only when the environment already holds a map session;
        // without one, no EnvironmentTask is queued.
        if (mapSession != null) {
          mapSession.whenReady().addListener(TraceWrapper.wrap(new EnvironmentTask(environment, 2)), DirectExecutor.INSTANCE);
        }
      } catch (Throwable e) {
        // Ends the trace section without hiding the original failure.
        if (section != null) {
          try {
            Trace.endSection();
          } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
          }
        }
        // The caller receives the original throwable, with any failure from ending the section
        // attached as suppressed.
        throw e;
      }
      if (section != null) {
        Trace.endSection();
      }
      // Returned only after the trace section has ended.
      return environment;
    }
    case 2: {
      // Kind 2 unwraps the handle provider held by the migration slot and adapts it, while the
      // second handle provider from deps is passed on as is.
      LazyHandleProvider handleProvider = (LazyHandleProvider) ((RouteDepartureBuilder) migration).handleProvider.get();
      HandleAdapter adapter = new HandleAdapter(handleProvider);
      Preferences preferences = ((PreferencesProvider) config).get();
      LazyHandleProvider otherHandleProvider = (LazyHandleProvider) deps.get();
      Reporter reporter = (Reporter) service.get();
      return new ArrivalManager(adapter, preferences, otherHandleProvider, reporter);
    }
    case 3: {
      // The first three slots are handed over as providers, not resolved values; only service is
      // cast.
      return new TripManager(config, migration, deps, (TripClockProvider) service);
    }
    case 4: {
      Object sharedInstance = SignatureVerifier.sharedInstance;
      // Every call yields a new instance.
      return new SignatureVerifier();
    }
    case 5: {
      RegistryOwner registryOwner = (RegistryOwner) config.get();
      // Kind 5 takes the session component from the holder's reference; if that value is null,
      // reading component.module throws NullPointerException.
      SessionComponent component = (SessionComponent) ((SessionComponentHolder) migration).reference.value;
      SessionMode mode = SessionMode.DEFAULT;
      SessionModule module = component.module;
      MapSessionConfig sessionConfig = (MapSessionConfig) ((ConfigProvider) module.configProvider).get();
      ClockSource sharedClock = (ClockSource) ((SharedClockProvider) module.clockProvider).get();
      // This MapSession uses the module's shared clock, while the controller separately gets the
      // session clock from deps.
      MapSession mapSession = new MapSession(sessionConfig, sharedClock, mode);
      ClockSource sessionClock = ((SessionClockProvider) deps).get();
      AlertSettings alertSettings = (AlertSettings) service.get();
      return new MapSessionController(registryOwner, mapSession, sessionClock, alertSettings);
    }
    case 6: {
      ((ConfigFactory) config).get();
      ((ClockSourceProvider) migration).get();
      ((SharedClockProvider) deps).get();
      // Kind 6 resolves config, migration, deps and service in that order and drops the results; a
      // failure in any of them propagates before INSTANCE is returned.
      service.get();
      return StartupResult.INSTANCE;
    }
    }
    // Reached for any kind outside 1 to 6; the error carries the kind value.
    throw new AssertionError(kind);
  }
}
