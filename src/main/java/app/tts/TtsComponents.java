/*
 * Holds the shared application, clock, config and logging dependencies, and on each createSession
 * call builds a local TtsEngine, a streaming UploadScheduler, or both, returned together as a
 * SessionPair. createSession first sets up one RecordPlugin that both services share, then picks
 * the path from the configured service mode. createTtsService also attaches a RepeatedFieldWrapper
 * to the engine's event builder and, unless the wrapper already has a result, schedules work on
 * its executor. createStreamingService builds a disk-backed TtsFileCache plus LogTag and
 * ChildMessage helpers over the same client parameters, locale state and ClearcutController.
 */
package app.tts;

import android.app.Application;

import app.alert.AlertController;
import app.alert.RepeatedBuilder;
import app.alert.RepeatedFieldWrapper;
import app.alert.SdkEventBuilder;
import app.config2.AppConfig;
import app.future.ClockSource;
import app.locale.LocaleStateHolder;
import app.recorder.RecordPlugin;
import app.runtime2.SessionComponentProvider;
import app.shape.NavigationHelpers;
import app.time.TimeSpan;

import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.LazyHandleProvider;

import app.client.ClientConfig;
import app.header.HeaderMessage;
import events.EventSink;
import app.clearcut.ClearcutController;
import app.session.SessionPair;
import app.task.TaskRunnable;

import java.io.File;
import java.util.Optional;

public final class TtsComponents {
    public final Application application;
    public final ClockSource cacheExecutor;
    public final HeaderMessage configProvider;
    public final ClientConfig analytics;
    public final ClockSource fileExecutor;
    public final ClockSource networkExecutor;
    public final EventSink logger;
    public final AppConfig settingsStore;
    public final TimeSpan taskRunner;
    public final LazyHandleProvider flagsProvider;
    public final ClearcutController featureFlags;
    public final LocaleStateHolder timeSource;
    public final SdkEventBuilder ttsEngineHolder;

    public TtsComponents(Application application, TimeSpan timeSpan, AppConfig appConfig, SdkEventBuilder sdkEventBuilder, EventSink condition2, ClientConfig clientConfig, ClockSource clockSource, ClockSource clockSource2, ClockSource clockSource3, ClockSource clockSource4, HeaderMessage headerMessage, NavigationHelpers navigationHelpers, LazyHandleProvider lazyHandleProvider, LocaleStateHolder localeStateHolder, ClearcutController clearcutController, SessionComponentProvider sessionComponentProvider, Optional optional) {
        this.application = application;
        this.taskRunner = timeSpan;
        this.settingsStore = appConfig;
        this.ttsEngineHolder = sdkEventBuilder;
        this.logger = condition2;
        this.configProvider = headerMessage;
        this.analytics = clientConfig;
        this.cacheExecutor = clockSource;
        // The first, third and fourth ClockSource arguments become the cache, file and network
        // executors, in that order.
        this.fileExecutor = clockSource3;
        this.networkExecutor = clockSource4;
        this.flagsProvider = lazyHandleProvider;
        this.timeSource = localeStateHolder;
        this.featureFlags = clearcutController;
        // A present optional value is not supported.
        if (optional.orElse(null) != null) {
            // Reached for any present value. An empty Optional passes because orElse(null) gives
            // null, while a null Optional reference throws NullPointerException instead.
            throw new ClassCastException();
        }
    }

    public final SessionPair createSession(AlertController alertController, ClientParametersBlockingReference clientParametersBlockingReference) {
        File dir = this.application.getDir("", 0);
        UploadScheduler uploadScheduler = null;
        // The RecordPlugin wraps the app directory, taskRunner and cacheExecutor. Its first
        // component, a ClockSource, then gets a kind-2 DetailsMessage over it, so that work is
        // queued before either service is built.
        RecordPlugin recordPlugin = new RecordPlugin(dir, this.taskRunner, this.cacheExecutor);
        ((File) recordPlugin.third).getAbsolutePath();
        ((ClockSource) recordPlugin.first).execute(new DetailsMessage(2, recordPlugin));
        TtsEngine ttsSession = null;
        // Configured modes 0, 1 and 2 map to 1, 2 and 3; for example, a configured 2 becomes 3,
        // which builds both services.
        int serviceMode;
        // Unknown configured modes fall back to the first case.
        switch (clientParametersBlockingReference.ttsParameters().serviceMode) {
            case 0:
                serviceMode = 1;
                break;
            case 1:
                serviceMode = 2;
                break;
            case 2:
                serviceMode = 3;
                break;
            default:
                serviceMode = 1;
                break;
        }
        // Mode 1 builds only the local engine, with the caller's AlertController. Mode 2 builds
        // only the UploadScheduler. Mode 3 builds the UploadScheduler plus, unless disableLocalTts
        // is set, a local engine given a null AlertController.
        switch (serviceMode) {
            case 1:
                ttsSession = createTtsService(alertController, recordPlugin);
                break;
            case 2:
                uploadScheduler = createStreamingService(alertController, recordPlugin, clientParametersBlockingReference, this.featureFlags);
                break;
            case 3:
                if (!clientParametersBlockingReference.audioParameters().disableLocalTts) {
                    ttsSession = createTtsService(null, recordPlugin);
                }
                uploadScheduler = createStreamingService(alertController, recordPlugin, clientParametersBlockingReference, this.featureFlags);
                break;
            default:
                // Unreachable, since the mapping above yields only 1, 2 or 3.
                throw null;
        }
        // Either half may be null: the scheduler in mode 1, the engine in mode 2, and the engine
        // in mode 3 when local TTS is disabled.
        return new SessionPair(ttsSession, uploadScheduler);
    }

    public final TtsEngine createTtsService(AlertController alertController, RecordPlugin recordPlugin) {
        TtsFileCache ttsFileCache = new TtsFileCache(this.application);
        TtsEngine ttsSession = new TtsEngine(ttsFileCache, alertController, this.ttsEngineHolder, recordPlugin, this.logger, this.cacheExecutor, this.networkExecutor, this.flagsProvider);
        SdkEventBuilder sdkEventBuilder = ttsSession.eventBuilder;
        // Kind 0 routes forwarded error codes back to this engine's fail method.
        ErrorDispatcher errorDispatcher = new ErrorDispatcher(ttsSession, 0);
        RepeatedFieldWrapper repeatedFieldWrapper = new RepeatedFieldWrapper(sdkEventBuilder.application, sdkEventBuilder.executor, sdkEventBuilder.handleProvider, this.logger);
        // The builder's lock covers both storing the wrapper and the result check, so code that
        // also locks the builder sees them as one step.
        synchronized (sdkEventBuilder) {
            sdkEventBuilder.fieldWrapper = repeatedFieldWrapper;
            RepeatedBuilder repeatedBuilder = new RepeatedBuilder(sdkEventBuilder, errorDispatcher);
            // A wrapper that already holds a result needs no scheduling. Otherwise a kind-27
            // TaskRunnable, chaining the wrapper and the first RepeatedBuilder, is queued on the
            // wrapper's executor, and the engine is returned without waiting for it.
            if (repeatedFieldWrapper.result != null) {
                return ttsSession;
            }
            RepeatedBuilder repeatedBuilder2 = new RepeatedBuilder(repeatedFieldWrapper, repeatedBuilder);
            repeatedFieldWrapper.executor.execute(new TaskRunnable(27, repeatedFieldWrapper, repeatedBuilder2));
            return ttsSession;
        }
    }

    /**
     * LogTag and ChildMessage receive the caller's ClearcutController rather than the featureFlags
     * field, although createSession passes that field.
     */
    public final UploadScheduler createStreamingService(AlertController alertController, RecordPlugin recordPlugin, ClientParametersBlockingReference clientParametersBlockingReference, ClearcutController clearcutController) {
        LocaleStateHolder localeStateHolder = this.timeSource;
        LogTag logTag = new LogTag(clientParametersBlockingReference, localeStateHolder, clearcutController);
        ChildMessage childMessage = new ChildMessage(this.configProvider, this.cacheExecutor, clientParametersBlockingReference, localeStateHolder, clearcutController);
        return new UploadScheduler(this.analytics, this.fileExecutor, alertController, recordPlugin, new TtsFileCache(this.application, this.cacheExecutor, this.taskRunner, clientParametersBlockingReference), clientParametersBlockingReference, this.logger, this.settingsStore, logTag, childMessage, localeStateHolder);
    }
}
