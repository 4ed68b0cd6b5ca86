/*
 * Runs one of several deferred actions, picked by kind, on whatever thread or executor it is
 * posted to. The constructors only store the four fields, and run casts target and extra to the
 * types that kind expects. The actions cover orientation-sensor setup, navigator startup and
 * delivery to listeners, a request resend, a view update, a style-table cache write, and
 * text-to-speech init and language loading. Kind 4 hands its results on by queueing a kind 5 task
 * on the route's callback executor, and kind 6 resends a request that kind 4 first sent with
 * attempt 0.
 */
package app.future;

import android.app.Application;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Trace;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.store.diskcache.n_2;
import com.google.android.libraries.geo.navcore.service.base.ab_2;
import com.google.android.libraries.navigation.environment.EnvironmentGraph;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.clientparams.SpeedAlertEvent;
import app.alerts.SpeedAlertEventBuilder;
import app.clientparams.SpeedAlertMeta;
import app.clientparams.SpeedAlertMetaBuilder;
import app.mapcore.CacheBackend;
import app.callbacks.MyCallback;
import app.checks.Checks;
import app.concurrent.FutureUtils;
import app.core.CrashReporter;
import app.environment2.DataAccessor;
import app.defaults.DefaultState;
import app.dispatch.DispatchTask;
import app.display.DisplaySettings;
import app.events.FrameScheduler;
import navigation.api.NavEventDispatcher;
import app.flags.FeatureFlags;
import app.guidance.GuidanceRegistry;
import app.maps3.SharedBaseHandler;
import app.header.HeaderViewFactory;
import app.shape.NavigationHelpers;
import app.identity.scope.ObjectHolder;
import app.layout.BannerDimensions;
import app.listeners.NavigatorListener;
import app.location.LocationSource;
import app.logging.LogLevels;
import app.navigation.EnvironmentStartTask;
import app.camera4.NavHeaderController;
import app.navigation.Navigator;
import app.navigation.NavigatorConnection;
import app.camera4.PendingListenerHolder;
import app.camera4.RequestSender;
import app.camera4.ResultCallback;
import net.lanberio.NetworkMonitor;
import net.lanberio.NetworkSession;
import app.notify.ListenerDispatchTask;
import app.orientation.OrientationProvider;
import config.suppliers.ClientParametersBlockingReference;
import app.model5.SegmentBuilder;
import app.model5.Vehicle;
import app.resources.EpochResources;
import app.sensing.SamplingRequest;
import app.core4.ServiceHolder;
import app.speedometer.SpeedometerState;
import app.sqlite.ActionHandler;
import app.startup.StartupStage;
import cache.style.CacheManager;
import app.style.StyleStore;
import app.style.StyleTableController;
import app.mapping.support.TaggedHolder;
import app.tasks.SerialTaskRunner;
import app.text.StringHelper;
import app.time.TimeSpan;
import app.trace.TraceSection;
import app.trace.Tracing;
import app.tts.InitStatusSink;
import app.tts.LanguageLoadCallback;
import app.tts.LanguageLoader;
import app.tts.LanguageResultHandler;
import app.tts.LoadLanguagesCall;
import app.tts.TtsController;
import app.tts.TtsEngine;
import app.tts.TtsInitListener;
import app.ttsinfo.EngineInfo;
import app.ui.resources.PixelDimension;
import app.navigation.support.NavUtils;
import app.voice.GuidanceSettings;
import app.widget.StateException;
import app.widget.ViewUpdater;

/**
 * app.future.ActionTask's kinds other than 2 and 9: nothing in the build creates them and their classes
 * are not in the build. Their creators (PendingListenerHolder kind 4, TaggedHolderKinds kind 6) name the
 * hub; each kind's lines go back into it when its classes exist. Out of the build.
 */
public final class ActionTaskKinds implements Runnable {
   /**
    * Selects the branch of run. Kind 3, 4, 6, 8, 10 or 5 each has its own case, and every other
    * value falls to the default TTS case.
    */
   public final int kind;
   /**
    * The object the action works on. Its type depends on the kind, for example an
    * OrientationProvider for kind 3, an EnvironmentGraph for kind 4 and a listener list for kind
    * 5.
    */
   public final Object target;
   /**
    * The number the action needs: the request generation for kind 3, a mode and result code for
    * kinds 4 and 5, the last attempt for kind 6, the epoch for kind 8, and the init status for
    * kinds 10 and default.
    */
   public final int intArg;
   /**
    * The second object of the action: a SamplingRequest for kind 3, the route holder for kind 4,
    * the Navigator or null for kind 5, and the builder for kind 6.
    */
   public final Object extra;

   /**
    * Stores the fields with the target first and the extra object after the int.
    */
   public ActionTaskKinds(Object target, int intArg, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.intArg = intArg;
      this.extra = extra;
   }

   /**
    * Same fields as the constructor above, taken with the extra object first.
    */
   public ActionTaskKinds(Object extra, Object target, int intArg, int kind) {
      this.kind = kind;
      this.extra = extra;
      this.target = target;
      this.intArg = intArg;
   }

   // The trailing flag only tells this overload apart from the one taking the extra object first.
   public ActionTaskKinds(Object target, Object extra, int intArg, int kind, boolean overloadMarker) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.intArg = intArg;
   }

   /**
    * Builds the kind 5 task that kind 4 queues: the callback list, the navigator (null on failure)
    * and kind 4's intArg. The route is only checked for null and is not stored.
    */
   public ActionTaskKinds(NavigatorConnection route, ArrayList targets, Navigator extra, int egWhat) {
      this.kind = 5;
      this.target = targets;
      this.extra = extra;
      this.intArg = egWhat;
      Objects.requireNonNull(route);
   }

   @Override
   public final void run() {
    // The branch is chosen once from kind, which is final, so a task always runs the same action
    // however often it runs.
    int which = this.kind;

         switch (which) {
            case 0: {
               DimensionsFactory managerRef = (DimensionsFactory) this.target;
               managerRef.handleInputDone(this.intArg, (bx_2) this.extra);
               break;
            }
            case 1: {
               BottomSheetBehavior egWhat = (BottomSheetBehavior) this.extra;
               egWhat.E((View) this.target, this.intArg, false);
               break;
            }
            case 3: {
               OrientationProvider provider = (OrientationProvider) this.target;
               // The whole check and sensor change run under the provider's lock, so two queued
               // kind 3 tasks cannot interleave their registrations.
               synchronized (provider.lock) {
                  String s = Build.HARDWARE;
                  // Emulators are skipped.
                  if (!s.equals("goldfish") && !s.equals("ranchu") && !s.equals("cutf_cvm") && !s.equals("starfish")
                        && provider.active) {
                     // intArg holds the generation the task was queued with. If a later request
                     // has moved the provider's generation on, this stale task does nothing.
                     int generation = provider.requestGeneration.get();
                     if (this.intArg != generation) {
                        return;
                     }

                     SamplingRequest request = (SamplingRequest) this.extra;
                     // The request is compared by identity: reapplying the request already in
                     // place leaves the sensors untouched.
                     if (provider.currentRequest == request) {
                        return;
                     }

                     provider.currentRequest = request;
                     Duration interval = request.interval;
                     int rate;
                     // A zero interval uses the delay constant 3. Otherwise the interval becomes
                     // microseconds: 200 ms is 0 s and 200,000,000 ns, giving 0 × 1,000,000 +
                     // 200,000 = 200000. For hugely negative seconds the second form borrows one
                     // second so the multiply stays in range.
                     if (interval.isZero()) {
                        // SensorManager.SENSOR_DELAY_NORMAL
                        rate = 3;
                     } else {
                        // Interval in microseconds, throwing on overflow.
                        rate = (int) (interval.getSeconds() < -9223372036854L
                              ? Math.addExact(Math.multiplyExact(interval.getSeconds() + 1L, (long) 1000000),
                              interval.getNano() / 1000 - 1000000)
                              : Math.addExact(Math.multiplyExact(interval.getSeconds(), (long) 1000000),
                              interval.getNano() / 1000));
                     }

                     // The listener is unregistered before any sensor is looked up, so sensors
                     // picked by an earlier request stop reporting whichever path below is taken.
                     provider.sensorManager().unregisterListener(provider.sensorListener);
                     // Sensor types: 11 rotation vector, 2 magnetic field, 1 accelerometer,
                     // 4 gyroscope, 15 game rotation vector, 3 orientation.
                     Sensor rotationVector = provider.findSensor(rate, 11);
                     // First choice is the rotation vector, with the magnetic sensor as an
                     // optional partner. If that partner is missing and gyro use is on, the gyro
                     // sample state is reset to null and Long.MIN_VALUE, marking that no earlier
                     // sample exists.
                     if (rotationVector != null) {
                        provider.rotationVectorSensor = rotationVector;
                        Sensor magnetic = provider.findSensor(rate, 2);
                        if (magnetic != null) {
                           provider.rotationMagneticSensor = magnetic;
                        } else if (provider.gyroEnabled) {
                           provider.lastGyroSample = null;
                           provider.lastGyroTimestamp = Long.MIN_VALUE;
                        }

                        // With gyro use on, the game rotation vector is added too. If it is
                        // missing, the same gyro sample reset applies.
                        if (provider.gyroEnabled) {
                           Sensor gameRotation = provider.findSensor(rate, 15);
                           if (gameRotation != null) {
                              provider.gameRotationSensor = gameRotation;
                           } else {
                              provider.lastGyroSample = null;
                              provider.lastGyroTimestamp = Long.MIN_VALUE;
                           }
                        }
                        // Once a rotation vector is found, the magnetic/accelerometer and
                        // orientation fallbacks below are not tried.
                        return;
                     }

                     Sensor magnetic = provider.findSensor(rate, 2);
                     Sensor accelerometer = provider.findSensor(rate, 1);
                     // Second choice needs both magnetic field and accelerometer. If only one
                     // exists, this path is skipped.
                     if (magnetic != null && accelerometer != null) {
                        provider.magneticSensor = magnetic;
                        provider.accelerometerSensor = accelerometer;
                        if (provider.gyroEnabled) {
                           // The gyroscope is looked up with 0 instead of the computed rate,
                           // unlike every other sensor here.
                           Sensor gyroscope = provider.findSensor(0, 4);
                           if (gyroscope != null) {
                              provider.gyroscopeSensor = gyroscope;
                           } else {
                              provider.lastGyroSample = null;
                              provider.lastGyroTimestamp = Long.MIN_VALUE;
                           }
                        }
                        return;
                     }

                     if (magnetic != null || accelerometer != null) {
                        provider.sensorManager().unregisterListener(provider.sensorListener);
                     }

                     // No fused pair was found, so there is nothing for a gyro to refine and its
                     // last sample is cleared.
                     if (provider.gyroEnabled) {
                        provider.lastGyroSample = null;
                        provider.lastGyroTimestamp = Long.MIN_VALUE;
                     }

                     // Last resort is the orientation sensor. The provider records whether its
                     // vendor is in ORIENTATION_VENDORS; if none is found, no sensor field is set.
                     Sensor orientation = provider.findSensor(rate, 3);
                     if (orientation != null) {
                        provider.orientationSensor = orientation;
                        provider.trustedOrientationVendor = OrientationProvider.ORIENTATION_VENDORS.contains(orientation.getVendor());
                     }
                     return;
                  }
               }
               break;
            }
            case 4: {
               EnvironmentGraph service = (EnvironmentGraph) this.target;
               // The session opened here is closed at the end of this case with intArg as its
               // result, unless a failure is rethrown first.
               NetworkSession session = service.U0().startSession(StartupStage.NAVIGATION_SERVICE_READY);
               NavigatorConnection route = (NavigatorConnection) ((PendingListenerHolder) this.extra).pending;
               int intArg = this.intArg;

               Navigator navigationService = null;
               // Only intArg 0 builds a navigator. Any other value leaves it null, so the kind 5
               // task reports onNavigatorFailed with that value.
               if (intArg == 0) {
                  ActionHandler holder = route.requestSenderHolder;
                  LocationSource locationSource = service.M0();
                  Executor requestExecutor = route.requestExecutor;
                  ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                  NetworkCache executor = service.v();
                  DataAccessor dataAccessor = service.j1();
                  FrameScheduler frameScheduler = service.K0();
                  RequestSender requestSender;
                  // The request sender is made at most once per holder. The check and creation run
                  // under the holder's lock, and the first creator also submits a kind 23
                  // DispatchTask on the sender's serial runner with a ResultCallback attached.
                  synchronized (holder) {
                     if (holder.instance == null) {
                        SerialTaskRunner taskRunner = new SerialTaskRunner(19);
                        RequestSender created = new RequestSender(locationSource, requestExecutor, scheduler, executor,
                              dataAccessor, taskRunner, frameScheduler);
                        holder.instance = created;
                        DispatchTask task = new DispatchTask(23, created);
                        SerialTaskRunner createdRunner = created.taskRunner;
                        NetworkCache createdExecutor = created.executor;
                        FutureUtils.addCallback(createdRunner.submit(task, createdExecutor), new ResultCallback(0), createdExecutor);
                     }
                     requestSender = (RequestSender) holder.instance;
                  }

                  // A fresh builder from Vehicle's default instance. The check before each write
                  // calls r when o reports false, and only then is the message in b changed.
                  SegmentBuilder segmentBuilder = (SegmentBuilder) Vehicle.DEFAULT_INSTANCE.u();
                  if (!segmentBuilder.b.o()) {
                     segmentBuilder.r();
                  }

                  Vehicle vehicle = (Vehicle) segmentBuilder.b;
                  // The request sets capacity 2 and bit 1 of type before being sent as attempt 0.
                  // A kind 6 task resends it with later attempt numbers.
                  vehicle.capacity = 2;
                  vehicle.type |= 1;
                  requestSender.sendRequest(segmentBuilder, 0);
                  // A route without config throws here, outside the try below, so this failure is
                  // not passed to CrashReporter.
                  Objects.requireNonNull(route.config);

                  try {
                     // The environment start task is handed to the service's executor before the
                     // navigator's parts are gathered.
                     service.z().execute(new EnvironmentStartTask(service, 0));
                     GuidanceRegistry guidanceRegistry = service.W0();
                     SharedBaseHandler sharedHandler = service.n0();
                     service.r0();
                     Application application = service.j();
                     NavEventDispatcher eventDispatcher = service.z0();
                     SpeedometerState speedometerState = service.A1();
                     NetworkMonitor networkMonitor = service.U0();
                     Application headerApplication = service.j();
                     MyCallback callback = new MyCallback(14, service);
                     DisplaySettings displaySettings = service.D0();
                     TimeSpan timeSpan = service.n();
                     service.c0();
                     HeaderViewFactory headerViewFactory = new HeaderViewFactory(headerApplication, callback, displaySettings, timeSpan);
                     Application controllerApplication = service.j();
                     Application resourcesApplication = service.j();
                     ObjectHolder objectHolder = service.f();
                     ServiceHolder serviceHolder = service.e();
                     // Banner sizes are given in dp (168.05, about 1.333 and 6) and converted to
                     // pixels with the application's resources.
                     int largeDimension = PixelDimension.fromDp(168.0500030517578).toPixels(resourcesApplication);
                     int thinDimension = PixelDimension.fromDp(1.3333333730697632).toPixels(resourcesApplication);
                     int paddingDimension = PixelDimension.fromDp(6.0).toPixels(resourcesApplication);
                     BannerDimensions bannerDimensions = new BannerDimensions(objectHolder, serviceHolder, largeDimension,
                           thinDimension, paddingDimension);
                     NavHeaderController headerController = new NavHeaderController(headerViewFactory, controllerApplication,
                           bannerDimensions);
                     NavigationHelpers helpers = new NavigationHelpers();
                     GuidanceSettings guidanceSettings = service.E0();
                     String apiMapId = service.o1();
                     ClientParametersBlockingReference configStore = service.v0();
                     ab_2 navServiceProvider = service.X0();
                     NetworkCache callbackExecutor = service.R0();
                     navigationService = new Navigator(guidanceRegistry, sharedHandler, application, eventDispatcher,
                           speedometerState, networkMonitor, headerController, requestSender, helpers, guidanceSettings,
                           apiMapId, configStore, navServiceProvider, callbackExecutor);

                     // The default state is applied only when the flag is on. A StateException is
                     // swallowed, so the navigator is still handed out in its prior state.
                     try {
                        if (FeatureFlags.isEnabled()) {
                           navigationService.setState(DefaultState.DEFAULT);
                        }
                     } catch (StateException ignored) {
                     }
                  } catch (Throwable v) {
                     // Any other failure while building is reported and rethrown. The route is
                     // then not updated, no callbacks are queued and the session is not finished.
                     CrashReporter.report(v);
                     throw v;
                  }
               }

               // Under the route's lock the navigator and environment are recorded, and each
               // pending list is copied and cleared. Each callback present at this point is
               // delivered once, from the snapshot, on the callback executor.
               synchronized (route.lock) {
                  route.navigator = navigationService;
                  route.environment = service;
                  // Navigator callbacks are run only when a navigator exists. Plain callbacks
                  // below are always run, getting the failure code when it is null.
                  if (navigationService != null) {
                     ArrayList pendingNavigatorCallbacks = route.pendingNavigatorCallbacks;
                     ArrayList navigatorCallbacks = new ArrayList<>(pendingNavigatorCallbacks);
                     pendingNavigatorCallbacks.clear();
                     route.callbackExecutor.execute(new ListenerDispatchTask(route, navigatorCallbacks, navigationService, service));
                  }

                  ArrayList pendingCallbacks = route.pendingCallbacks;
                  ArrayList callbacks = new ArrayList<>(pendingCallbacks);
                  pendingCallbacks.clear();
                  // Queues the kind 5 task built by the route constructor above.
                  route.callbackExecutor.execute(new ActionTaskKinds(route, callbacks, navigationService, intArg));
               }

               session.finish(intArg);
               break;
            }
            case 5: {
               // Each listener gets onNavigatorReady when a navigator was built, otherwise
               // onNavigatorFailed with the code kind 4 passed on.
               Iterator listeners = ((ArrayList) this.target).iterator();

               while (listeners.hasNext()) {
                  NavigatorListener listener = (NavigatorListener) listeners.next();
                  Navigator egWhat_ = (Navigator) this.extra;
                  if (egWhat_ != null) {
                     listener.onNavigatorReady(egWhat_);
                  } else {
                     listener.onNavigatorFailed(this.intArg);
                  }
               }
               break;
            }
            case 6: {
               TaggedHolder holder = (TaggedHolder) this.target;
               SegmentBuilder builder = (SegmentBuilder) this.extra;
               // The next attempt is one past the stored one: a task holding attempt 0 resends as
               // attempt 1. The holder's secondary must be a RequestSender.
               int attempt = this.intArg + 1;
               ((RequestSender) holder.secondary).sendRequest(builder, attempt);
               break;
            }
            case 7: {
               Object obj = this.target;
               Object extra = this.extra;
               int intArg = this.intArg;
               ((ViewUpdater) obj).update((View) extra, intArg);
               break;
            }
            case 8: {
               StyleTableController controller = (StyleTableController) this.target;
               StyleStore style = controller.storeProvider.get();
               int epoch = this.intArg;
               EpochResources resources = (EpochResources) this.extra;
               CacheManager cacheManager = (CacheManager) style;
               // The resources are kept on the cache manager before the disk write, so they are
               // set even when no backend exists or the write fails.
               cacheManager.epochResources = resources;

               try {
                  CacheBackend cache = cacheManager.backendProvider.get();
                  if (cache != null) {
                     // The resources are stored as their serialized bytes under the key event
                     // built below.
                     byte[] styles = resources.toByteArray();
                     TraceSection trace = Tracing.beginSection("SqliteDiskStyleTableCache.insertEpochResources");

                     try {
                        SpeedAlertEventBuilder eventBuilder = (SpeedAlertEventBuilder) SpeedAlertEvent.DEFAULT_INSTANCE.u();
                        SpeedAlertMetaBuilder metaBuilder = (SpeedAlertMetaBuilder) SpeedAlertMeta.DEFAULT_INSTANCE.u();
                        if (!metaBuilder.b.o()) {
                           metaBuilder.r();
                        }

                        SpeedAlertMeta meta = (SpeedAlertMeta) metaBuilder.b;
                        // The meta gets kind 5 and presence bit 1, then an id made from the byte
                        // 2, the epoch and "ER", marked by bit 2.
                        meta.kind = 5;
                        meta.version |= 1;
                        String id = StringHelper.concat((byte) 2, epoch, "ER");
                        if (!metaBuilder.b.o()) {
                           metaBuilder.r();
                        }

                        SpeedAlertMeta metaWithId = (SpeedAlertMeta) metaBuilder.b;
                        metaWithId.version = 2 | metaWithId.version;
                        metaWithId.id = id;
                        if (!eventBuilder.b.o()) {
                           eventBuilder.r();
                        }

                        SpeedAlertEvent event = (SpeedAlertEvent) eventBuilder.b;
                        event.meta = (SpeedAlertMeta) metaBuilder.u();
                        event.bitField |= 1;
                        // The event's timestamp is the cache clock's current epoch millis plus the
                        // cache's fixed offset n_2.b, marked by bit 8. The meta is marked by bit 1
                        // and the severity by 0x20.
                        long timestampMillis = ((n_2) cache).d.a().toEpochMilli() + n_2.b;
                        if (!eventBuilder.b.o()) {
                           eventBuilder.r();
                        }

                        b0_2 proto = eventBuilder.b;
                        SpeedAlertEvent timedEvent = (SpeedAlertEvent) proto;
                        timedEvent.bitField |= 8;
                        timedEvent.timestampMillis = timestampMillis;
                        if (!proto.o()) {
                           eventBuilder.r();
                        }

                        SpeedAlertEvent severityEvent = (SpeedAlertEvent) eventBuilder.b;
                        severityEvent.severity = NavUtils.getEnumNumber(3);
                        severityEvent.bitField |= 0x20;
                        SpeedAlertEvent alert = (SpeedAlertEvent) eventBuilder.u();

                        try {
                           ((n_2) cache).c.f(alert, styles);
                        } catch (IOException ignored) {
                        }
                     } catch (Throwable failure) {
                        // On a failure the trace section is still ended. A failure from ending it
                        // is attached to the original as suppressed, so the first error is the one
                        // thrown.
                        if (trace != null) {
                           try {
                              Trace.endSection();
                           } catch (Throwable suppressed) {
                              failure.addSuppressed(suppressed);
                           }
                        }

                        throw failure;
                     }

                     // On the normal path the section is ended once here. A null trace means none
                     // was begun and nothing is ended.
                     if (trace != null) {
                        Trace.endSection();
                     }
                  }
               } catch (IOException ignored) {
               }
               break;
            }
            case 10: {
               // The init result is handled by app.tts.TtsEngine.handleInit.
               ((TtsEngine) ((TtsInitListener) this.target).engine).handleInit(this.intArg, (TtsInitListener) this.extra);
               break;
            }
            default: {
               // The init status is reported to the sink before the language load starts.
               InitStatusSink statusSink = ((TtsController) this.target).statusSink;
               statusSink.onStatus(this.intArg);
               LanguageLoader loader = (LanguageLoader) this.extra;
               // Languages are loaded on the loader's load executor. The result then passes
               // through a LanguageResultHandler and a LanguageLoadCallback, both on the loader's
               // callback executor.
               Source loadFuture = FutureUtils.submitAsync(new LoadLanguagesCall(loader), loader.loadExecutor);
               LanguageResultHandler resultHandler = new LanguageResultHandler(loader, false);
               NetworkCache callbackExecutor = loader.callbackExecutor;
               FutureUtils.addCallback(TransformingFuture.create(loadFuture, resultHandler, callbackExecutor),
                     new LanguageLoadCallback(loader, 0), callbackExecutor);
               break;
            }
         }
      }

}
