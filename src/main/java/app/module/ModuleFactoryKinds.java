package app.module;

import android.app.Application;
import android.os.Trace;
import app.binding.CacheBinding;
import app.common.CommonUtils;
import app.conditions.Condition2;
import app.environment2.ConfigFactory;
import app.executors.LocationPipeline;
import app.executors.LocationPipelineImpl;
import threading.ThreadExecutors;
import app.future.BaseExecutor;
import app.future.ClockSource;
import app.guidance2.DispatchTask;
import app.guidance2.ListenerHolder;
import config.ConfigProvider;
import app.inject.LazyProviders;
import app.core3.Preconditions;
import app.lifecycle.ExecutorSupplier;
import app.map7.UriFileUtils;
import app.memory2.CacheManager;
import app.navigation.state.DataSource;
import app.navigation.state.DataSourceState;
import app.navigation.state.DurationState;
import app.provider.InstanceProvider;
import app.queue.ExecutorBinding;
import app.registry.RegistryOwner;
import app.scheduling.SingleSourceProvider;
import app.shape.NavigationHelpers;
import app.signature.SignatureChecker;
import app.signing.SigningConfig;
import app.tasks.LogTag;
import app.time.TimeSpan;
import app.tracing.TraceSection;
import app.tracing.Tracer;
import config.suppliers.LazyHandleProvider;
import coroutines.context.CoroutineContext;
import coroutines.core.Builder;
import coroutines.core.LabelEntry;
import com.google.android.libraries.geo.navcore.decoration.impl.DecorationApiImpl;
import com.google.android.libraries.geo.navcore.decoration.impl.b_2;
import com.google.android.libraries.geo.navcore.decoration.impl.h_2;
import com.google.android.libraries.geo.navcore.decoration.jni.DecorationCppInstance;

/**
 * ModuleFactory's kinds that no file in the build creates (moved, same lines, under the kind-switched
 * rule): their products' classes are not in the build. Out of the build. Kinds 15, 19 and 25 moved
 * back to ModuleFactory in session 10, kind 16 in session 20 (their classes are in the build).
 */
final class ModuleFactoryKinds {
  public ConfigProvider delegate;
  public final int kind;

  ModuleFactoryKinds(ConfigProvider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  Object create() {
  switch (this.kind) {
    // Create DecorationApiImpl from DecorationCppInstance
    case 0:
      DecorationCppInstance decorationCpp = (DecorationCppInstance) this.delegate.get();
      DecorationApiImpl decorationApi = new DecorationApiImpl();

      // Native method to allocate and subscribe
      decorationApi.a = decorationApi.nativeAllocateAndSubscribe(decorationCpp.b);
      return decorationApi;

    // Wrap the decoration handler
    case 1:
      h_2 decorationCallback = (h_2) this.delegate.get();
      return new b_2(decorationCallback);

    // ClockSource executor from the location pipeline
    case 4:
      LocationPipeline locationService = (LocationPipeline) this.delegate.get();
      ThreadExecutors postFutureTimeSourceExecutor = ThreadExecutors.POST_FUTURE_TIME_SOURCE;
      // The cast requires the pipeline to be a LocationPipelineImpl. Any other LocationPipeline
      // implementation fails here and in the other executor kinds with ClassCastException.
      return (ClockSource) ((LocationPipelineImpl) locationService).executorFor(postFutureTimeSourceExecutor);

    // Pipeline executor for BACKGROUND_THREADPOOL, resolved lazily
    case 5:
      // Calling get() on the lazy wrapper right away still resolves the pipeline during create(),
      // as the other executor kinds do.
      LocationPipeline locationPipeline = (LocationPipeline) LazyProviders.lazy(this.delegate).get();
      ThreadExecutors backgroundThreadpool = ThreadExecutors.BACKGROUND_THREADPOOL;
      return ((LocationPipelineImpl) locationPipeline).executorFor(backgroundThreadpool);

    // Executor chosen by createBackgroundExecutor()
    case 6:
      // createBackgroundExecutor switches on kind again, so this kind gets MAIN_THREAD while kind
      // 12 gets LOW_PRIORITY_BACKGROUND_THREADPOOL.
      return createBackgroundExecutor();

    // UI thread executor from the location pipeline
    case 7:
      LocationPipeline trajectoryLocationService = (LocationPipeline) this.delegate.get();
      ThreadExecutors trajectoryExecutor = ThreadExecutors.UI_THREAD;
      return (ClockSource) ((LocationPipelineImpl) trajectoryLocationService).executorFor(trajectoryExecutor);

    // Scope over the delegate's context plus a new LabelEntry
    case 8:
      CoroutineContext parentContext = (CoroutineContext) this.delegate.get();
      return Builder.scopeOf(parentContext.plus(new LabelEntry(null)));

    // BaseExecutor for TRAJECTORY_DEFENSES
    case 9:
      LocationPipeline trajectoryDefensesService = (LocationPipeline) this.delegate.get();
      ThreadExecutors defensesExecutor = ThreadExecutors.TRAJECTORY_DEFENSES;
      return (BaseExecutor) ((LocationPipelineImpl) trajectoryDefensesService).executorFor(defensesExecutor);

    // Executor for LOCATION_FRESHNESS_WAITING_THREADPOOL
    case 10:
      LocationPipeline freshnessLocationService = (LocationPipeline) this.delegate.get();
      ThreadExecutors waitingThreadpool = ThreadExecutors.LOCATION_FRESHNESS_WAITING_THREADPOOL;
      return ((LocationPipelineImpl) freshnessLocationService).executorFor(waitingThreadpool);

    // Executor for FEATURE_FLAG
    case 11:
      LocationPipeline featureFlagLocationService = (LocationPipeline) this.delegate.get();
      ThreadExecutors featureFlagExecutor = ThreadExecutors.FEATURE_FLAG;
      return ((LocationPipelineImpl) featureFlagLocationService).executorFor(featureFlagExecutor);

    // Low-priority background executor
    case 12:
      return createBackgroundExecutor();

    // Create CacheBinding from CacheManager
    case 13:
      CacheManager cacheManager = (CacheManager) this.delegate.get();
      return new CacheBinding(cacheManager);


    // Create ListenerHolder from the ExecutorBinding's executor
    case 17:
      // Casts the delegate object, not its value, so kinds 17, 20 and 28 need an ExecutorBinding
      // or ExecutorSupplier as delegate.
      ClockSource probesScheduler = (ClockSource) ((ExecutorBinding) this.delegate).get();
      return new ListenerHolder(probesScheduler);


    // Create SingleSourceProvider
    case 20:
      ClockSource singleSourceTimeProvider = (ClockSource) ((ExecutorSupplier) this.delegate).get();
      return new SingleSourceProvider(singleSourceTimeProvider);

    // Create DurationState
    case 21:
      TimeSpan trafficPrefetchDuration = (TimeSpan) this.delegate.get();
      Condition2 condition = Condition2.INSTANCE;
      return new DurationState(trafficPrefetchDuration);

    // Create DataSourceState
    case 22:
      DataSource navigationDataSource = (DataSource) this.delegate.get();
      return new DataSourceState(navigationDataSource);


    // Create RouteSegmentMessage (accessibility state)
    case 27:
      ConfigFactory trafficUserEventReporter = (ConfigFactory) this.delegate;
      Application application = trafficUserEventReporter.get();

      // Trace.endSection() runs only when beginSection returned a section. If the accessibility
      // lookup throws, a failure from endSection is added as suppressed, so the original exception
      // is the one rethrown.
      TraceSection traceSection = Tracer.beginSection("UserEventReporterModule.getAccessibilityState");
      Throwable throwable = null;
      try {
        return CommonUtils.accessibilityState(application);
      } catch (Throwable e) {
        throwable = e;
        throw e;
      } finally {
        if (traceSection != null) {
            if (throwable != null) {
                try {
                    Trace.endSection();
                } catch (Throwable closeEx) {
                    throwable.addSuppressed(closeEx);
                }
            } else {
                Trace.endSection();
            }
        }
      }

    // Create LogTag
    case 28:
      ClockSource timeClock = (ClockSource) ((ExecutorSupplier) this.delegate).get();
      return new LogTag(timeClock);

    // Create SignatureChecker
    default:
      SigningConfig appSignatureChecker = (SigningConfig) this.delegate.get();
      return new SignatureChecker();
  }
}

  /**
   * Shared by kinds 6 and 12. Every kind other than 6 falls to the low-priority pool.
   */
  public ClockSource createBackgroundExecutor() {
    switch (this.kind) {
      case 6:
        LocationPipeline locationService = (LocationPipeline) this.delegate.get();
        ThreadExecutors mainThreadExecutor = ThreadExecutors.MAIN_THREAD;
        return (ClockSource) ((LocationPipelineImpl) locationService).executorFor(mainThreadExecutor);
      default:
        LocationPipeline backgroundThreadLocationService = (LocationPipeline) this.delegate.get();
        ThreadExecutors backgroundExecutor = ThreadExecutors.LOW_PRIORITY_BACKGROUND_THREADPOOL;
        return (ClockSource) ((LocationPipelineImpl) backgroundThreadLocationService).executorFor(backgroundExecutor);
    }
  }
}
