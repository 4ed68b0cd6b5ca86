/*
 * Runs one client parameters fetch for a RouteRefresher on whatever executor receives this
 * Runnable. If cancelled is already set, run returns at once. Otherwise it may hand a dark-launch
 * update to the owner's background scheduler, and then, inside an "updateViaGws" trace span, it
 * reuses or creates an UpdateAttempt and reports it. It then builds a RequestParams message from
 * the current client parameter entries, their version, and a ChildMessage of device and client
 * details, and sends it through the owner's ParamsModule. The returned CallHandle goes into
 * pendingCall, and after the span closes a gauge records client parameters as the update source.
 */
package app.fenvorio;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Trace;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.clearcut.IntGauge;
import app.clearcut.TimerFactory;
import app.clearcut.TimerScope;
import app.clientinfo.ClientInfoFactory;
import app.config7.ChildMessage;
import app.config7.NavigationMessage;
import app.config7.RequestParams;
import app.config7.SessionConfigBuilder;
import app.config7.SessionConfigBuilder2;
import app.config7.VersionedSettingsBuilder;
import app.device.DeviceMemory;
import app.device.DeviceMemoryException;
import app.dispatch7.RequestHandler;
import app.gcore.GcoreVersion;
import hp.ResponseStatus;
import config.ClientConfig;
import app.messages5.TripDetails;
import logging.NativeLoader;
import app.navrequest.RequestBuilder;
import app.paramsmetrics.ClientParamsMetrics;
import net.eldatra.error.CallHandle;
import app.trace.TraceSections;
import app.sourcemetrics.UpdateSourceMetrics;
import app.stats.StatsSink;
import app.tracing.Tracer;
import app.update.UpdateContext;
import config.suppliers.ClientParameters;
import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.LocationPipeline;
import media.PlaybackHelper;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Builds and sends a client parameters request for the owner. */
public final class ClientParamsFetchTask implements Runnable {
  /**
   * Set at the end of run from the send call; volatile, so the write made in run is visible to
   * other threads that read it.
   */
  public volatile CallHandle pendingCall;
  public final UpdateContext clientConfig;
  /**
   * Read only once, at the start of run; setting it later does not stop a request that is already
   * being built or sent.
   */
  public volatile boolean cancelled;
  public final String trigger;
  /**
   * Header metadata written onto the shared request builder before the request is sent.
   */
  public final ResponseStatus params;
  public final boolean fromBackground;
  public final Locale locale;
  /**
   * May be null, in which case run builds a first attempt with count 1 instead.
   */
  public final UpdateAttempt attempt;
  public final int updateReason;
  public final RouteRefresher owner;

  public ClientParamsFetchTask(
      RouteRefresher owner,
      ResponseStatus params,
      Locale locale,
      int updateReason,
      UpdateContext clientConfig,
      String trigger,
      boolean fromBackground,
      UpdateAttempt attempt) {
    this.owner = owner;
    this.cancelled = false;
    this.params = params;
    this.locale = locale;
    this.updateReason = updateReason;
    this.clientConfig = clientConfig;
    this.trigger = trigger;
    this.fromBackground = fromBackground;
    this.attempt = attempt;
  }

  @Override
  public final void run() {
    // Every Throwable, checked ones included, leaves through sneakyThrow, so run can propagate it
    // while keeping the Runnable signature.
    try {
      if (cancelled) {
        return;
      }
      NativeLoader tag = RouteRefresher.logTag;
      RouteRefresher routeRefresher = owner;
      // The secondary store is consulted only when a primary store exists.
      ClientConfig config = routeRefresher.primaryStore;
      if (config != null) {
        ClientConfig secondaryStore = routeRefresher.secondaryStore;
        if (secondaryStore != null) {
          // The secondary store's value never has the type expected here.
          secondaryStore.get().getClass();
          throw new ClassCastException();
        }
      }
      // The dark-launch path only schedules a ProviderRunnable on the background scheduler, and
      // the fetch below goes ahead without waiting for it.
      if (config != null && routeRefresher.flags.getPhenotypeMigration().darkLaunchEnabled) {
        Closeable closeable = Tracer.startSpan("updateViaPhenotypeForDarkLaunch");
        // The span is closed on both the normal and the failing path; if closing fails after an
        // error, that failure is attached to the original as suppressed instead of replacing it.
        try {
          routeRefresher.backgroundScheduler.execute(new ProviderRunnable(config, 1));
        } catch (Throwable th) {
          try {
            closeable.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
          throw th;
        }
        closeable.close();
      }
      UpdateAttempt currentAttempt = attempt;
      Closeable closeable2 = Tracer.startSpan("updateViaGws");
      try {
        // With no attempt passed in, a first one is built with attempt count 1, no start or
        // first-attempt time, and the low-RAM flag read now.
        if (currentAttempt == null) {
          RouteRefresher refresher = owner;
          RequestHandler settings = refresher.settings;
          Context context = refresher.application;
          int reason = updateReason;
          UpdateContext clientConfig = this.clientConfig;
          settings.getClass();
          boolean isLowRamDevice = false;
          // A DeviceMemoryException is swallowed, and the device is then treated as not low-RAM.
          try {
            isLowRamDevice =
                DeviceMemory.isLowRamDevice(
                    context, (ActivityManager) context.getSystemService("activity"));
          } catch (DeviceMemoryException e) {
          }
          currentAttempt =
              new UpdateAttempt(settings, isLowRamDevice, null, null, 1, reason, clientConfig);
        }
        // On a fresh attempt this sets startTime and endTime to now; on a reused one it sets only
        // endTime. In both cases it then logs and counts the attempt.
        currentAttempt.reportAttempt();
        RouteRefresher routeRefresher2 = owner;
        routeRefresher2.getClass();
        ParamsModule paramsModule = routeRefresher2.taskFactory;
        ResponseStatus metadata = params;
        Locale locale = this.locale;
        // Completion callback that carries this task and the attempt; at send time it is wrapped
        // again together with the module and the running timer.
        PlaybackHelper playbackHelper = new PlaybackHelper(3, this, currentAttempt);
        android.support.v4.media.session.b_2.t(1, "ClientParametersFetcher.fetch");
        // The header is set on the request of the shared RequestBuilder, whose client later sends
        // the finished request.
        ClientConfig requestBuilderProvider = paramsModule.requestBuilder;
        ((RequestBuilder) requestBuilderProvider.get()).getRequest().header = metadata;
        // The timer starts before the request is assembled and is handed to the send callback
        // below.
        TimerScope start =
            ((TimerFactory)
                    ((StatsSink) paramsModule.config.get()).metric(ClientParamsMetrics.fetchTimer))
                .start();
        Application application = paramsModule.application;
        ClientConfig clientInfoProvider = paramsModule.clientInfoFactory;
        ClientParameters clientParams = paramsModule.settings;
        ClientConfig components = paramsModule.components;
        SessionConfigBuilder2 requestParamsBuilder =
            (SessionConfigBuilder2) RequestParams.defaultInstance.u();
        // The current client parameter entries are read here and added to the request's items list
        // a few lines down.
        List clientParamList =
            ((LocationPipeline)
                    ((ClientParametersBlockingReference) clientParams).awaitParameters(null))
                .entries();
        if (!requestParamsBuilder.b.o()) {
          requestParamsBuilder.r();
        }
        RequestParams requestParams = (RequestParams) requestParamsBuilder.b;
        s0 items = requestParams.items;
        if (!((a2_2) items).a) {
          int size = items.size();
          requestParams.items = items.f(size + size);
        }
        v_2.l(clientParamList, requestParams.items);
        // Each field assignment below also ORs a distinct bit into bitField0, marking that field
        // as set; the version uses bit 4.
        v2_2 clientParamsVersion = clientParams.getVersion();
        if (!requestParamsBuilder.b.o()) {
          requestParamsBuilder.r();
        }
        RequestParams requestParams2 = (RequestParams) requestParamsBuilder.b;
        // getClass throws NullPointerException on a null version before any field is written.
        clientParamsVersion.getClass();
        requestParams2.bitField0 |= 4;
        requestParams2.version = clientParamsVersion;
        // When beginSection returns non-null, the section is closed at once, so no work runs
        // inside it.
        if (TraceSections.beginSection("GcoreUtil.isFirstPartyApiAvailableAtOrAboveVersion")
            != null) {
          Trace.endSection();
        }
        VersionedSettingsBuilder builder =
            (VersionedSettingsBuilder) ChildMessage.defaultInstance.u();
        if (!builder.b.o()) {
          builder.r();
        }
        ((ChildMessage) builder.b).initDefaults();
        // The same GcoreVersion value is read twice, compared against two thresholds, and each
        // result is stored as its own boolean field.
        boolean meetsVersion131072 = GcoreVersion.of(application) >= 131072;
        if (!builder.b.o()) {
          builder.r();
        }
        ChildMessage childMessage = (ChildMessage) builder.b;
        childMessage.bitField0 |= 2;
        childMessage.meetsVersion131072 = meetsVersion131072;
        boolean meetsVersion196608 = GcoreVersion.of(application) >= 196608;
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        childMessage.bitField0 |= 4;
        childMessage.meetsVersion196608 = meetsVersion196608;
        if (!builder.b.o()) {
          builder.r();
        }
        // Fixed values follow: optionBit8 and optionBit16 true, textBit64 set to the empty string,
        // optionBit256 false.
        childMessage = (ChildMessage) builder.b;
        childMessage.bitField0 |= 8;
        childMessage.optionBit8 = true;
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        childMessage.bitField0 |= 16;
        childMessage.optionBit16 = true;
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        childMessage.bitField0 |= 64;
        childMessage.textBit64 = "";
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        childMessage.bitField0 |= 256;
        childMessage.optionBit256 = false;
        // Client info is built from the parameters' version and timestamp and from this task's
        // locale.
        TripDetails versionInfo =
            ((ClientInfoFactory) clientInfoProvider.get())
                .create(clientParams.getVersion(), clientParams.getTimestamp(), locale);
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        childMessage.clientInfo = versionInfo;
        childMessage.bitField0 |= 32;
        // Build.DEVICE, FINGERPRINT, MANUFACTURER and MODEL are copied in under bits 1024 to 8192;
        // each getClass call throws NullPointerException if its value is null.
        String deviceName = Build.DEVICE;
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        deviceName.getClass();
        childMessage.bitField0 |= 1024;
        childMessage.device = deviceName;
        String fingerprint = Build.FINGERPRINT;
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        fingerprint.getClass();
        childMessage.bitField0 |= 2048;
        childMessage.fingerprint = fingerprint;
        String manufacturer = Build.MANUFACTURER;
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        manufacturer.getClass();
        childMessage.bitField0 |= 4096;
        childMessage.manufacturer = manufacturer;
        String model = Build.MODEL;
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        model.getClass();
        childMessage.bitField0 |= 8192;
        childMessage.model = model;
        SessionConfigBuilder componentBuilder =
            (SessionConfigBuilder) NavigationMessage.defaultInstance.u();
        // Only an empty component set lets the build continue, so the NavigationMessage below
        // comes from a builder with nothing set.
        Iterator it = ((Set) components.get()).iterator();
        if (it.hasNext()) {
          // No registered component has the type expected here.
          if (it.next() == null) {
            throw null;
          }
          throw new ClassCastException();
        }
        NavigationMessage navigationMessage = (NavigationMessage) componentBuilder.u();
        if (!builder.b.o()) {
          builder.r();
        }
        childMessage = (ChildMessage) builder.b;
        childMessage.components = navigationMessage;
        childMessage.bitField0 |= 16384;
        // The finished ChildMessage becomes the request's detail field, marked by bit 1.
        ChildMessage detail = (ChildMessage) builder.u();
        if (!requestParamsBuilder.b.o()) {
          requestParamsBuilder.r();
        }
        RequestParams requestParams3 = (RequestParams) requestParamsBuilder.b;
        requestParams3.detail = detail;
        requestParams3.bitField0 |= 1;
        RequestParams requestParams4 = (RequestParams) requestParamsBuilder.u();
        // The request goes through the builder's client under the module's lifecycle; the callback
        // gets the module, the running timer and playbackHelper.
        pendingCall =
            ((RequestBuilder) requestBuilderProvider.get())
                .getClient()
                .send(
                    requestParams4,
                    new PlaybackHelper(paramsModule, start, playbackHelper),
                    paramsModule.lifecycle);
      } catch (Throwable th3) {
        try {
          closeable2.close();
        } catch (Throwable th4) {
          th3.addSuppressed(th4);
        }
        throw th3;
      }
      // The source gauge is recorded only after the span closes normally; an exception anywhere
      // above skips it.
      closeable2.close();
      ((IntGauge)
              ((StatsSink) owner.componentProvider.get())
                  .metric(UpdateSourceMetrics.clientParametersUpdateSourceFlag))
          .record(1);
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the outer throw only satisfies Java's rule that this path must
      // end.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows {@code thrown} unchanged, checked exceptions included. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of type erasure the cast has no effect at runtime, so a checked exception escapes
    // without a throws clause.
    throw (T) thrown;
  }
}
