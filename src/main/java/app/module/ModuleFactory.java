package app.module;

import android.app.Application;

import app.checks.Heading;
import app.environment2.ConfigFactory;
import app.incident.IncidentCacheHolder;
import config.ConfigProvider;
import app.inject.LazyProviders;
import config.MigrationProvider;
import app.metrics.MapsHostPattern;
import app.navrequest.RequestBuilder;
import app.notification4.ExtraData;
import app.stats.StatsSink;
import app.time.TimeSpan;
import app.guidance2.DispatchTask;
import app.guidance2.NavigationSession;
import app.guidance2.TaskListener;
import app.core3.Preconditions;
import app.future.ClockSource;
import threading.ExecutorLookup;
import threading.ExecutorRegistry;
import threading.ThreadExecutors;
import app.map7.UriFileUtils;
import app.registry.RegistryOwner;
import app.shape.NavigationHelpers;
import config.suppliers.LazyHandleProvider;

// Provider whose kind selects which dependency create() builds from the delegate
// (kinds that no file in the build creates are in ModuleFactoryKinds)
public final class ModuleFactory implements MigrationProvider {

  /**
   * Left non-final so setDelegate can fill it after the no-argument constructor. Most kinds
   * dereference it in create() and throw NullPointerException while it is null.
   */
  public ConfigProvider delegate;
  public final int kind;

  // Constructor that explicitly takes the switch case index and delegate
  public ModuleFactory(ConfigProvider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Builds kind 18 with no delegate, so create() throws IllegalStateException until setDelegate
   * has been called.
   */
  public ModuleFactory() {
    this(null, 18);
  }

  /**
   * The delegate can be set only once. If one is already present, whether from this method or from
   * the constructor, this throws IllegalStateException and the old one stays.
   */
  public static void setDelegate(ModuleFactory factory, ConfigProvider newDelegate) {
    if (factory.delegate != null) {
      throw new IllegalStateException();
    }
    factory.delegate = newDelegate;
  }

  // Main factory method that uses switch to handle different creation cases
// Returns the created object of appropriate type
@Override
public final Object create() {
  // Switch on the kind of object we need to create
  switch (this.kind) {
    // Create DispatchTask from RegistryOwner
    case 15:
      RegistryOwner probeListenerHolder = (RegistryOwner) this.delegate.get();
      return new DispatchTask(0, probeListenerHolder);
    // Create NavigationHelpers
    case 19:
      ConfigProvider navigationHelpersModule = this.delegate;
      NavigationHelpers navigationHelpers = new NavigationHelpers();
      // getClass() throws NullPointerException on a null delegate, so this kind still fails
      // without one even though the helpers never use it.
      navigationHelpersModule.getClass();
      return navigationHelpers;
    // Create UriFileUtils
    case 25:
      LazyHandleProvider factualUgcParameters = (LazyHandleProvider) this.delegate.get();
      Object instance = UriFileUtils.instance;
      Preconditions.checkParameterNotNull("factualUgcParameters", factualUgcParameters);
      return new UriFileUtils();
    // Create RequestBuilder (type 0)
    case 2:
      // The delegate is wrapped, not resolved, so building the RequestBuilder does not call get().
      // Kinds 2, 3 and 24 differ only in the trailing int.
      return new RequestBuilder(LazyProviders.lazy(this.delegate), 0);

    // Create RequestBuilder (type 1)
    case 3:
      return new RequestBuilder(LazyProviders.lazy(this.delegate), 1);

    // Create ExtraData from the application
    case 14:
      // Here the delegate object itself must be a ConfigFactory. Its get() yields the Application
      // passed to ExtraData.provide.
      ConfigFactory context = (ConfigFactory) this.delegate;
      ExtraData androidVersion = ExtraData.provide(context.get());
      Heading.requireNonNull(androidVersion);
      return androidVersion;

    // Create IncidentCacheHolder
    case 23:
      TimeSpan producerExpirationDuration = (TimeSpan) this.delegate.get();
      return new IncidentCacheHolder();

    // Create RequestBuilder (type 2)
    case 24:
      return new RequestBuilder(LazyProviders.lazy(this.delegate), 2);

    // Create MapsHostPattern
    case 26:
      StatsSink searchDependencies = (StatsSink) this.delegate.get();
      return new MapsHostPattern();

    // Create TaskListener from NavigationSession
    case 16:
      NavigationSession commandQueue = (NavigationSession) this.delegate.get();
      return new TaskListener(commandQueue);

    // Forward to the delegate set through setDelegate
    case 18:
      ConfigProvider provider = this.delegate;
      // Kind 18 checks for null itself, so a missing delegate gives IllegalStateException rather
      // than NullPointerException.
      if (provider == null) {
        throw new IllegalStateException();
      }
      return provider.get();

    // ClockSource executor from the location pipeline
    case 4:
      ExecutorRegistry locationService = (ExecutorRegistry) this.delegate.get();
      ThreadExecutors postFutureTimeSourceExecutor = ThreadExecutors.POST_FUTURE_TIME_SOURCE;
      // The cast requires the registry to be an ExecutorLookup. Any other ExecutorRegistry
      // implementation fails here and in the other executor kinds with ClassCastException.
      return (ClockSource) ((ExecutorLookup) locationService).get(postFutureTimeSourceExecutor);

    // Pipeline executor for BACKGROUND_THREADPOOL, resolved lazily
    case 5:
      // Calling get() on the lazy wrapper right away still resolves the pipeline during create(),
      // as the other executor kinds do.
      ExecutorRegistry locationPipeline = (ExecutorRegistry) LazyProviders.lazy(this.delegate).get();
      ThreadExecutors backgroundThreadpool = ThreadExecutors.BACKGROUND_THREADPOOL;
      return ((ExecutorLookup) locationPipeline).get(backgroundThreadpool);

    // Executor chosen by createBackgroundExecutor()
    case 6:
      // createBackgroundExecutor switches on kind again, so this kind gets MAIN_THREAD while kind
      // 12 gets LOW_PRIORITY_BACKGROUND_THREADPOOL.
      return createBackgroundExecutor();

    // UI thread executor from the location pipeline
    case 7:
      ExecutorRegistry trajectoryLocationService = (ExecutorRegistry) this.delegate.get();
      ThreadExecutors trajectoryExecutor = ThreadExecutors.UI_THREAD;
      return (ClockSource) ((ExecutorLookup) trajectoryLocationService).get(trajectoryExecutor);

    // Executor for LOCATION_FRESHNESS_WAITING_THREADPOOL
    case 10:
      ExecutorRegistry freshnessLocationService = (ExecutorRegistry) this.delegate.get();
      ThreadExecutors waitingThreadpool = ThreadExecutors.LOCATION_FRESHNESS_WAITING_THREADPOOL;
      return ((ExecutorLookup) freshnessLocationService).get(waitingThreadpool);

    // Executor for FEATURE_FLAG
    case 11:
      ExecutorRegistry featureFlagLocationService = (ExecutorRegistry) this.delegate.get();
      ThreadExecutors featureFlagExecutor = ThreadExecutors.FEATURE_FLAG;
      return ((ExecutorLookup) featureFlagLocationService).get(featureFlagExecutor);

    // Low-priority background executor
    case 12:
      return createBackgroundExecutor();

    // The other kinds (and the original default, the signature checker) are ModuleFactoryKinds': no file
    // in the build creates them and their products' classes are not in the build.
    default:
      throw new AssertionError(this.kind);
  }
}

  /**
   * Shared by kinds 6 and 12. Every kind other than 6 falls to the low-priority pool.
   */
  public ClockSource createBackgroundExecutor() {
    switch (this.kind) {
      case 6:
        ExecutorRegistry locationService = (ExecutorRegistry) this.delegate.get();
        ThreadExecutors mainThreadExecutor = ThreadExecutors.MAIN_THREAD;
        return (ClockSource) ((ExecutorLookup) locationService).get(mainThreadExecutor);
      default:
        ExecutorRegistry backgroundThreadLocationService = (ExecutorRegistry) this.delegate.get();
        ThreadExecutors backgroundExecutor = ThreadExecutors.LOW_PRIORITY_BACKGROUND_THREADPOOL;
        return (ClockSource) ((ExecutorLookup) backgroundThreadLocationService).get(backgroundExecutor);
    }
  }
}
