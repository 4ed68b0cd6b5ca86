/*
 * Builds one object per call for a fixed integer kind, taking its input from a ConfigProvider
 * delegate. The constructor stores the kind and the delegate. create switches on the kind, reads
 * the delegate's value (or, for kinds 17, 20, 27 and 28, casts the delegate itself), casts that
 * value to the type the kind needs, and wraps or converts it. Every kind without its own case
 * falls to the default and builds a SignatureChecker.
 */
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
 * ModuleFactory's kinds that no file in the build creates: their products' classes are not in the build.
 * Out of the build. Kinds 15, 16, 19 and 25 and the executor kinds 4, 5, 6, 7, 10, 11 and 12 are
 * ModuleFactory's (their classes are in the build).
 */
final class ModuleFactoryKinds {
  /**
   * The field is public and not final, so it can be replaced after construction. create reads it
   * afresh on each call, so the product follows whichever delegate is set at that moment.
   */
  public ConfigProvider delegate;
  public final int kind;

  ModuleFactoryKinds(ConfigProvider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Nothing is cached: each call reads the delegate again and, for most kinds, allocates a new
   * product. A delegate value of the wrong type for the kind throws ClassCastException before any
   * product is built.
   */
  Object create() {
  switch (this.kind) {
    // Create DecorationApiImpl from DecorationCppInstance
    case 0:
      DecorationCppInstance decorationCpp = (DecorationCppInstance) this.delegate.get();
      DecorationApiImpl decorationApi = new DecorationApiImpl();

      // Native method to allocate and subscribe
      decorationApi.a = decorationApi.nativeAllocateAndSubscribe(decorationCpp.b);
      // The native call's result is stored on the instance before it is returned, so the caller
      // receives an object already allocated and subscribed on the native side.
      return decorationApi;

    // Wrap the decoration handler
    case 1:
      h_2 decorationCallback = (h_2) this.delegate.get();
      return new b_2(decorationCallback);

    // Scope over the delegate's context plus a new LabelEntry
    case 8:
      CoroutineContext parentContext = (CoroutineContext) this.delegate.get();
      // A fresh LabelEntry(null) is added to the delegate's context rather than using that context
      // as is, so each scope gets its own entry on top of the parent's elements.
      return Builder.scopeOf(parentContext.plus(new LabelEntry(null)));

    // BaseExecutor for TRAJECTORY_DEFENSES
    case 9:
      LocationPipeline trajectoryDefensesService = (LocationPipeline) this.delegate.get();
      ThreadExecutors defensesExecutor = ThreadExecutors.TRAJECTORY_DEFENSES;
      // executorFor is reached through LocationPipelineImpl, so a delegate yielding any other
      // LocationPipeline implementation throws ClassCastException here.
      return (BaseExecutor) ((LocationPipelineImpl) trajectoryDefensesService).executorFor(defensesExecutor);

    // Create CacheBinding from CacheManager
    case 13:
      CacheManager cacheManager = (CacheManager) this.delegate.get();
      return new CacheBinding(cacheManager);


    // Create ListenerHolder from the ExecutorBinding's executor
    case 17:
      // Unlike most cases, the delegate itself must be an ExecutorBinding, and its get supplies
      // the ClockSource.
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

      // The section is closed in finally only when beginSection returned one, so the trace stays
      // balanced whether accessibilityState returns or throws.
      TraceSection traceSection = Tracer.beginSection("UserEventReporterModule.getAccessibilityState");
      Throwable throwable = null;
      try {
        return CommonUtils.accessibilityState(application);
      } catch (Throwable e) {
        throwable = e;
        throw e;
      } finally {
        if (traceSection != null) {
            // When accessibilityState threw, any failure from endSection is attached as suppressed
            // to that original throwable, so the caller still sees the original.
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
      // Every kind without its own case reaches this branch, so an unexpected kind yields a
      // SignatureChecker instead of an error, provided the delegate's value casts to
      // SigningConfig.
      SigningConfig appSignatureChecker = (SigningConfig) this.delegate.get();
      return new SignatureChecker();
  }
}

}
