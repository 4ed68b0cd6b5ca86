/*
 * Implements an Endpoint whose get() sends an RPC once a set of readiness futures completes. It
 * picks an RpcProvider from the request's channel, creates the call, and registers a
 * RequestTracker in the recorder's list. It then gathers the readiness futures and aggregates
 * them, optionally chaining a primary or secondary check. Finally it runs a RequestCallback after
 * readiness, bounded by the request's timeout. The shared ReadinessContext carries state across
 * calls: attempts, the ready flag and the low-priority sender's futures.
 */
package app.guidance2;

import positioning.CameraState;
import app.channel.ChannelType;
import app.channel.RequestPriority;
import app.clientconfig.ClientConfig;
import app.config7.IconType;
import app.config7.LocationHints;
import app.config7.LocationUpdate2;
import app.config7.SharingProfile;
import app.core3.Endpoint;
import app.core3.Preconditions;
import app.dispatch3.RouteFetchTask;
import app.format.DistanceFormatter;
import app.future.Aggregate;
import app.future.BaseFuture;
import app.future.CatchingFuture;
import app.future.ClockSource;
import app.future.DefaultSink;
import app.future.FutureConstants;
import app.future.SettableFuture;
import app.future.TransformFuture;
import app.grpc.GrpcSupport;
import app.imaging.RateValue;
import app.imaging.ReportSummaryBuilder;
import app.imaging.RoadSegmentInfo;
import app.map.AdvancedSettings;
import app.mapping.support.RouteSessionFactory;
import app.maps.util2.NavigationHelpers;
import app.navrequest.RouteRequest;
import app.network2.RequestCallback;
import app.network2.RequestContext;
import app.proto13.DistanceUnit;
import app.proto13.SessionMessage2;
import app.proto3.MapSettings;
import app.readiness.LowPrioritySender;
import app.readiness.ReadinessContext;
import app.readiness.ReadinessTracker;
import app.readiness.ReadinessType;
import app.recorder.RecordPlugin;
import app.requesttracking.RequestTracker;
import app.requesttracking.TrackerConstants;
import app.routesupport.RouteSupport;
import app.routing3.RouteRequestBuilder;
import app.rpc.RpcCall;
import app.rpc.RpcProvider;
import app.rpc.RpcProviders;
import app.runtime2.NavSessionManager;
import app.tasks.ChainFunction;
import app.telemetry.ConfigMessage;
import app.tiles.ConverterFunction;
import app.trace.Checks;
import app.trace.TraceWrappersKt;
import app.tracing.SpanEndSignal;
import app.tracing.Tracer;
import app.traffic.convert.CommonUtils;
import app.traffic.convert.RouteConverters;
import collect.DefaultState;
import collect.ProviderFactory;
import app.values.ValueList;
import navigation.route.DurationCalculator;
import navigation.route.RouteSpec;
import navigation.route.RouteSpecBuilder;
import net.eldatra.error.FetchRequest;
import solver.core.BitMask;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * RequirementsTask's kinds other than 0 (an RPC sent once its readiness requirements complete): the RPC
 * layer (app.rpc.RpcProviders/RpcProvider/RpcCall, app.channel.ChannelType/RequestPriority,
 * app.readiness.ReadinessContext/ReadinessTracker, app.requesttracking,
 * app.network2.RequestContext/RequestCallback, app.grpc.GrpcSupport, the futures
 * Aggregate/CatchingFuture/TransformFuture) is not in the tree, and nothing creates these kinds. Out of
 * the build; a kind moves back into RequirementsTask when its classes land.
 *
 * Any kind other than 0 sends an RPC once readiness requirements complete. Each field's type depends on
 * kind; see the casts opening each branch.
 */
public final class RequirementsTaskKinds implements Endpoint {
   /**
    * Zero throws AssertionError from get(); every other value takes the RPC path.
    */
   public final int kind;
   /**
    * In the RPC path options is cast to RecordPlugin, routes to FetchRequest, mode to
    * ReadinessContext, engine to v0_2 and context to RequestContext.
    */
   public final Object options;
   public final Object routes;
   public final Object mode;
   public final Object engine;
   public final Object context;

   /**
    * Parameter order (context, engine, routes, mode, options, kind) differs from the field order,
    * so callers must match this signature rather than the declarations.
    */
   public RequirementsTaskKinds(Object context, Object engine, Object routes, Object mode, Object options, int kind) {
      this.kind = kind;
      this.context = context;
      this.engine = engine;
      this.routes = routes;
      this.mode = mode;
      this.options = options;
   }

   @Override
   public final Object get() {
      try {
         switch(this.kind) {
            case 0:
               throw new AssertionError();
            default: {
               RequestContext context = (RequestContext)this.context;
               v0_2 callKind = (v0_2)this.engine;
               FetchRequest request = (FetchRequest)this.routes;
               ReadinessContext readiness = (ReadinessContext)this.mode;
               RecordPlugin recorder = (RecordPlugin)this.options;
               RpcProviders providers = (RpcProviders)context.providers.get();
               ChannelType channel = request.channel;
               RpcProvider provider;
               // NAV_SDK_USAGE_SERVER uses usageServer, HTTP needs a non-null entry in the
               // provider map, and MAPS_MOBILE_SDKS uses mapsMobile. Any other channel uses its
               // provider map entry if present, else fallbackProvider after requiring grpcSupport
               // and fallbackProvider to be non-null.
               if (!channel.equals(ChannelType.NAV_SDK_USAGE_SERVER)) {
                  ChannelType http = ChannelType.HTTP;
                  if (channel.equals(http)) {
                     provider = (RpcProvider)((ProviderFactory)providers.providerMapSupplier.get()).get(http);
                     Preconditions.requireNonNull("HTTP RpcProvider is not available.", provider);
                  } else if (channel.equals(ChannelType.MAPS_MOBILE_SDKS)) {
                     provider = providers.mapsMobile;
                  } else {
                     if (!channel.equals(ChannelType.PAINT)) {
                        providers.paintProvider.get();
                     }
                     if (((ProviderFactory)providers.providerMapSupplier.get()).containsKey(channel)) {
                        provider = (RpcProvider)((ProviderFactory)providers.providerMapSupplier.get()).get(channel);
                     } else {
                        ClientConfig grpcSupport = providers.grpcSupport;
                        Preconditions.requireNonNull("GmmGrpcSupport must be provided.", grpcSupport);
                        ((GrpcSupport)grpcSupport.get()).getClass();
                        provider = providers.fallbackProvider;
                        Preconditions.requireNonNull("GmmServerProtocolRpcProvider must be provided.", provider);
                        providers.protocolProvider.get();
                     }
                  }
               } else {
                  provider = providers.usageServer;
               }

               RpcCall call = provider.createCall(callKind, readiness, request);
               RequestTracker tracker;
               // Reading the size and adding under the recorder lock gives each tracker a distinct
               // value. With an empty list the first tracker gets 0 and the next gets 1, even when
               // calls race.
               synchronized (recorder) {
                  ArrayList trackers = (ArrayList)recorder.second;
                  int size = trackers.size();
                  Duration defaultTimeout = TrackerConstants.DEFAULT_TIMEOUT;
                  tracker = new RequestTracker(size);
                  trackers.add(tracker);
               }

               // Both start time and baseline are read before readiness is assembled. The baseline
               // later measures elapsed time for the low-priority decision.
               tracker.startTime = Duration.ofMillis(context.clock.millis());
               tracker.state = 2;
               RequestPriority priority = request.priority;
               long baseline = context.baseline.get();
               // The span must be closed on both paths. On failure a close error is attached as
               // suppressed to the original, which is rethrown.
               SpanEndSignal span = Tracer.startSpan("RequirementsSatisfier.satisfy");
               TransformFuture ready;

               try {
                  ArrayList requirements = new ArrayList();
                  requirements.add(readiness.requirementFor(ReadinessType.NETWORK_STACK_READY).asFuture());
                  requirements.add(readiness.requirementFor(ReadinessType.CONNECTIVITY).asFuture());
                  // attempts rises only after a successful assembly, so the network stack check is
                  // awaited only until the first assembly succeeds.
                  if (readiness.attempts == 0) {
                     requirements.add(readiness.networkStackCheck.asFuture());
                  }

                  ReadinessTracker readinessTracker = readiness.tracker;
                  readinessTracker.prepare();
                  // The else-if adds connectivityCheck at most once. It is added when network is
                  // required and settings are verified, or preferred and not verified.
                  if (priority.requireNetwork && ((AdvancedSettings)readiness.settings.get()).verified) {
                     requirements.add(readiness.connectivityCheck.asFuture());
                  } else if (priority.preferNetwork && !((AdvancedSettings)readiness.settings.get()).verified) {
                     requirements.add(readiness.connectivityCheck.asFuture());
                  }

                  Endpoint requirementMap = readiness.requirementMap;
                  // The requirement map is read from the endpoint for each token. A token is
                  // awaited only when the map has its key.
                  Map available = (Map)requirementMap.get();
                  if (available.containsKey(ReadinessType.API_TOKEN)) {
                     requirements.add(readiness.requirementFor(ReadinessType.API_TOKEN).asFuture());
                  }

                  Map availableAgain = (Map)requirementMap.get();
                  if (availableAgain.containsKey(ReadinessType.APP_CHECK_TOKEN)) {
                     requirements.add(readiness.requirementFor(ReadinessType.APP_CHECK_TOKEN).asFuture());
                  }

                  if (priority.awaitTracker) {
                     requirements.add(readinessTracker.asFuture());
                  }

                  if (priority.requireAppCheck) {
                     requirements.add(readiness.appCheck.asFuture());
                  }

                  // Modes 0, 1 and 2 give codes 1, 2 and 3, and any other mode gives 0. Zero is
                  // then replaced by 1, so mode 0 and unknown modes reach BitMask.fromCode with
                  // the same code.
                  int lowPriorityMode = priority.lowPriorityMode;
                  int code;
                  if (lowPriorityMode != 0) {
                     if (lowPriorityMode != 1) {
                        if (lowPriorityMode != 2) {
                           code = 0;
                        } else {
                           code = 3;
                        }
                     } else {
                        code = 2;
                     }
                  } else {
                     code = 1;
                  }
                  int level = BitMask.fromCode(code == 0 ? 1 : code);
                  // Levels 0 and 1 release the shared subject at once. Level 2 either waits or
                  // releases. Any other level neither waits nor releases.
                  if (level != 0 && level != 1) {
                     if (level == 2) {
                        // Waits only with no retries and elapsed time above density. For example,
                        // baseline 1000, clock 6000 and density 4000 give 5000 > 4000, so the
                        // request waits.
                        if (tracker.retries <= 0 && readiness.clock.millis() - baseline > ((MapSettings)readiness.client.get()).density) {
                           LowPrioritySender sender = readiness.lowPriority;
                           bx_2 pending;
                           synchronized (sender.lock) {
                              // A new wait is built only when the previous one is done, so
                              // concurrent low-priority requests share one future. The new
                              // SettableFuture becomes the subject that a later release sets.
                              if (sender.current.isDone()) {
                                 SettableFuture subject = new SettableFuture();
                                 sender.subject = subject;
                                 long timeout = LowPrioritySender.timeoutMillis;
                                 TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                                 ClockSource scheduler = sender.scheduler;
                                 // The wait is bounded by timeoutMillis on the sender's scheduler,
                                 // and a TimeoutException is mapped by TIMEOUT_TO_ERROR. The two
                                 // branches differ only in wrapping that function for tracing when
                                 // Checks is enabled.
                                 bx_2 timed = RouteConverters.withTimeout(subject, timeout, timeUnit, scheduler);
                                 ConverterFunction fallback = ConverterFunction.TIMEOUT_TO_ERROR;
                                 CatchingFuture catching;
                                 if (Checks.isEnabled()) {
                                    RouteFetchTask wrapped = TraceWrappersKt.wrapFunction(fallback);
                                    int flags = FutureConstants.FLAGS;
                                    catching = new CatchingFuture(timed, TimeoutException.class, wrapped);
                                    timed.K0(catching, CommonUtils.wrapExecutor(scheduler, catching));
                                 } else {
                                    int flags = FutureConstants.FLAGS;
                                    catching = new CatchingFuture(timed, TimeoutException.class, fallback);
                                    timed.K0(catching, CommonUtils.wrapExecutor(scheduler, catching));
                                 }
                                 sender.current = catching;
                              }

                              // Each request gets its own wrapper around the shared current
                              // future, taken while the lock is still held.
                              pending = RouteConverters.toCancellableFuture(sender.current);
                           }

                           requirements.add(pending);
                        } else {
                           LowPrioritySender sender = readiness.lowPriority;
                           BaseFuture subject;
                           synchronized (sender.lock) {
                              subject = sender.subject;
                           }

                           // Setting the subject with lowPriorityState completes any wait that
                           // earlier low-priority requests are sharing.
                           subject.set(LowPrioritySender.lowPriorityState);
                        }
                     }
                  } else {
                     LowPrioritySender sender = readiness.lowPriority;
                     BaseFuture subject;
                     synchronized (sender.lock) {
                        subject = sender.subject;
                     }

                     subject.set(LowPrioritySender.lowPriorityState);
                  }

                  // Completes once the aggregate of every gathered requirement completes, with the
                  // list converted by LIST_TO_MAP.
                  ready = NavigationHelpers.submitAsync(new Aggregate(DefaultState.toImmutableList(requirements), true), ConverterFunction.LIST_TO_MAP, DefaultSink.INSTANCE);
                  // The primary check wins when both flags are set. The chained step runs on the
                  // readiness executor with this request's tracker.
                  if (priority.usePrimaryCheck) {
                     Endpoint primary = readiness.primaryCheck;
                     ready = NavigationHelpers.submitInstrumented(ready, new ChainFunction(readiness, tracker, primary, 2), readiness.executor);
                  } else if (priority.useSecondaryCheck) {
                     Endpoint secondary = readiness.secondaryCheck;
                     ready = NavigationHelpers.submitInstrumented(ready, new ChainFunction(readiness, tracker, secondary, 2), readiness.executor);
                  }

                  // Skipped when assembly throws, so a failed attempt leaves attempts and the
                  // ready flag unchanged.
                  ++readiness.attempts;
                  readiness.ready.set(true);
                  span.endSpan(ready);
               } catch (Throwable failure) {
                  try {
                     span.close();
                  } catch (Throwable closeFailure) {
                     failure.addSuppressed(closeFailure);
                  }

                  throw failure;
               }

               span.close();

               // The callback holds the tracker, request and call and runs after readiness on
               // context.scheduler. The timeout covers the readiness wait as well as the RPC.
               RequestCallback callback = new RequestCallback(context, tracker, request, callKind, call);
               ClockSource scheduler = context.scheduler;
               return RouteConverters.withTimeout(NavigationHelpers.submitInstrumented(ready, callback, scheduler), request.timeout.millis, TimeUnit.MILLISECONDS, scheduler);
            }
         }
      } catch (Throwable undeclared) {
         // Any Throwable, checked ones included, is rethrown unchanged even though get() declares
         // none.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
    * exception pass without wrapping. The return type exists only so callers can write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
