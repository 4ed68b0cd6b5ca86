/*
 * Sets up the upload worker and builds the Request that identifies one synthesized utterance. The
 * constructor creates an UploadRunnable on the executor supplied by ClientConfig and submits it
 * once; from then on the runnable resubmits itself. buildRequest is static so the runnable can
 * build the same request for both the cache lookup and the cache key.
 */
package app.tts;

import app.alert.AlertController;

import config.ClientConfig;

import app.future.ClockSource;

import app.config2.AppConfig;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.locale.LocaleStateHolder;

import config.suppliers.ClientParametersBlockingReference;

import app.recorder.RecordPlugin;

import stats.SynthesisStats;

import trace.TraceScope;

import tracing.Tracer;

import app.upload.UploadSource;
import uploadqueue.UploadTask;

import util.Locales;

import voice.VoiceSettings;

public final class UploadScheduler implements UploadSource {
  public static final UploadTask[] EMPTY_TASKS = new UploadTask[0];
  public final TtsFileCache state;
  public final ClientParametersBlockingReference request;
  public final SynthesisStats stateHolder;
  public final LocaleStateHolder localeState;
  public final UploadRunnable runnable;

  public UploadScheduler(
      ClientConfig clientConfig,
      ClockSource dispatchExecutor,
      AlertController clock,
      RecordPlugin cacheDir,
      TtsFileCache state,
      ClientParametersBlockingReference request,
      SynthesisStats stateHolder,
      AppConfig config,
      LogTag tag,
      ChildMessage primaryStore,
      LocaleStateHolder localeState) {
    this.state = state;
    this.request = request;
    this.stateHolder = stateHolder;
    this.localeState = localeState;
    Executor executor = (Executor) clientConfig.get();
    this.runnable =
        new UploadRunnable(
            clock,
            cacheDir,
            request,
            state,
            executor,
            dispatchExecutor,
            stateHolder,
            tag,
            primaryStore,
            config,
            localeState);

    // The scope is closed whether execute succeeds or throws; if it throws, the exception is
    // rethrown with any close failure attached as suppressed.
    TraceScope scope = Tracer.begin();
    try {
      executor.execute(this.runnable);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }

    scope.close();
  }

  public static Request buildRequest(ClientParametersBlockingReference request, Mode mode, LocaleStateHolder localeState) {
    // A null mode throws NullPointerException before any settings are read.
    Objects.requireNonNull(mode);
    Locale locale = Locales.resolve(localeState.localeSource);
    int formatVersion = request.getTtsSettings().formatVersion;
    VoiceSettings voiceSettings = request.getVoiceSettings();
    String voice;
    // The voice is picked in this order: override, then preferred, then the TTS default voice only
    // when bit 512 of fieldsSet is set, else empty. For example, with no override, no preferred
    // voice and fieldsSet 0x201, the default voice is used.
    if (voiceSettings.hasOverride) {
      voice = voiceSettings.override;
    } else if (voiceSettings.hasPreferred) {
      voice = voiceSettings.preferred;
    } else if ((request.getTtsSettings().fieldsSet & 512) != 0) {
      voice = request.getTtsSettings().defaultVoice;
    } else {
      voice = "";
    }

    // Throws if the chosen branch gave null, for example when the override flag is set but the
    // override itself is null.
    Objects.requireNonNull(voice);
    return new Request(mode, locale, formatVersion, voice);
  }

  @Override
  public final File getFile(Mode mode) {
    throw null;
  }

  @Override
  public final void clear() {
    throw null;
  }
}
