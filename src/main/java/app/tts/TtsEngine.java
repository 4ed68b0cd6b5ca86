package app.tts;

import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import app.alert.SdkEventBuilder;
import app.alert.VoiceLoader;
import events.EventSink;
import app.future.ClockSource;
import app.recorder.RecordPlugin;
import app.ttsinfo.EngineInfo;
import app.checks.Checks;
import app.upload.UploadSource;

import config.suppliers.LazyHandleProvider;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CompletableFuture;
import java.util.logging.Logger;

/**
 * The on-device synthesizer: wraps the platform text-to-speech engine and serves the guidance
 * audio it writes into the file cache. It is ready only after the engine reported a successful
 * init; an error reported while loading a voice (see {@link ErrorDispatcher}) makes it unready.
 */
public final class TtsEngine implements UploadSource {
    public static final Logger LOGGER = Logger.getLogger("TtsEngine");
    /** Engine package the engine-name check accepts. */
    public static final String ENGINE_PACKAGE = "com.google.android.tts";
    public static final long SYNTHESIS_TIMEOUT_SECONDS = 10;

    public final TtsFileCache fileCache;
    /**
     * What TtsComponents hands the engine with it (an app.alert.AlertController); the engine only
     * keeps it, so it is held as an Object.
     */
    public final Object listener;
    public final SdkEventBuilder eventBuilder;
    public final RecordPlugin recordPlugin;
    public final EventSink logger;
    public final ClockSource cacheExecutor;
    public final ClockSource networkExecutor;
    public final LazyHandleProvider flags;
    public final VoiceLoader voiceLoader;
    public final EngineInfo engineInfo = new EngineInfo();
    /** Done once {@link #textToSpeech} is assigned, so an early init callback sees the engine. */
    public final CompletableFuture<Void> readyFuture = new CompletableFuture<>();
    /** Held for a whole synthesis, so one getFile call at a time owns the progress listener. */
    private final Object synthesisLock = new Object();
    public TextToSpeech textToSpeech;
    public Locale resolvedLocale;
    public boolean ready;

    public TtsEngine(TtsFileCache fileCache, Object listener, SdkEventBuilder eventBuilder, RecordPlugin recordPlugin, EventSink logger, ClockSource cacheExecutor, ClockSource networkExecutor, LazyHandleProvider flags) {
        this.fileCache = fileCache;
        this.listener = listener;
        this.eventBuilder = eventBuilder;
        this.recordPlugin = recordPlugin;
        this.logger = logger;
        this.cacheExecutor = cacheExecutor;
        this.networkExecutor = networkExecutor;
        this.flags = flags;
        this.voiceLoader = new VoiceLoader(this);
        this.textToSpeech = new TextToSpeech(eventBuilder.application, this::onInit, ENGINE_PACKAGE);
        this.readyFuture.complete(null);
    }

    /** The init result of the platform engine; handled on the cache executor once the engine is set. */
    private void onInit(int status) {
        this.readyFuture.thenRunAsync(() -> handleInit(status, this::applyInitStatus), this.cacheExecutor);
    }

    /**
     * The platform engine's init result (moved, same lines, from app.future.ActionTask case 10, whose
     * target was this engine's init listener): a SUCCESS stands only when the current engine is
     * {@link #ENGINE_PACKAGE}, otherwise it becomes ERROR; the engine name is recorded in
     * {@link #engineInfo}; the resulting status goes to callback.
     */
    public final void handleInit(int intArg, TextToSpeech.OnInitListener callback) {
               TtsEngine var1_ = this;
               // Precondition: the engine's ready future has completed before the init result is
               // handled.
               Checks.checkState(var1_.readyFuture.isDone());
               // Status 0 is TextToSpeech.SUCCESS. It stays 0 only when the current engine name
               // matches the expected one; otherwise it becomes -1 (TextToSpeech.ERROR).
               if (intArg == 0) {
                  // Preset to -1, so an exception during the checks below reports ERROR instead of
                  // SUCCESS.
                  intArg = -1;
                  int result = 0;
                  String currentEngine = null;

                  try {
                     var1_.resolvedLocale = var1_.resolveLocale();
                     // getCurrentEngine is not public API, so it is looked up reflectively.
                     String engineName;
                     if (var1_.textToSpeech != null) {
                        try {
                           engineName = (String) TextToSpeech.class.getMethod("getCurrentEngine").invoke(var1_.textToSpeech);
                        } catch (Exception e) {
                           engineName = null;
                        }
                     } else {
                        engineName = null;
                     }

                     if (engineName == null || !engineName.equals("com.google.android.tts")) {
                        result = -1;
                     }

                     EngineInfo engine = var1_.engineInfo;
                     if (var1_.textToSpeech != null) {
                        try {
                           currentEngine = (String) TextToSpeech.class.getMethod("getCurrentEngine").invoke(var1_.textToSpeech);
                        } catch (Exception ignored) {
                        }
                     }

                     // The engine name is recorded under the engine info lock. It may be null if
                     // the lookup failed.
                     synchronized (engine) {
                        engine.engineName = currentEngine;
                        intArg = result;
                     }
                  } catch (Exception e) {
                     LOGGER.log(java.util.logging.Level.SEVERE, "Exception after TTS reported init SUCCESS", e);
                  }
               }

               // The callback is always invoked. Non-zero statuses are passed through unchanged.
               callback.onInit(intArg);
    }

    /** The checked init status: the engine is ready on SUCCESS, and its voice is then loaded again. */
    private void applyInitStatus(int status) {
        boolean success = status == TextToSpeech.SUCCESS;
        synchronized (this) {
            this.ready = success;
        }
        if (success) {
            synchronized (this.voiceLoader) {
                this.voiceLoader.pendingReload = true;
            }
        }
    }

    /** The locale of the engine's current voice, else of its default voice, else the device default. */
    public final Locale resolveLocale() {
        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            Voice voice = tts.getVoice();
            if (voice == null) {
                voice = tts.getDefaultVoice();
            }
            if (voice != null && voice.getLocale() != null) {
                return voice.getLocale();
            }
        }
        return Locale.getDefault();
    }

    /** Forgets the resolved locale; the voice is loaded again afterwards. */
    public final void reset() {
        synchronized (this) {
            this.resolvedLocale = null;
        }
        TextToSpeech tts = this.textToSpeech;
        if (tts != null) {
            tts.stop();
        }
        synchronized (this.voiceLoader) {
            this.voiceLoader.pendingReload = true;
        }
    }

    /** A voice load failed with the given error code: the engine is not ready until reloaded. */
    public final void fail(int errorCode) {
        synchronized (this) {
            this.ready = false;
        }
        LOGGER.warning("TTS voice load failed: " + errorCode);
    }

    /** Directory the engine writes its audio into; the engine's file cache holds the application. */
    private File audioDir() {
        return ((Application) this.fileCache.delegate).getDir("tts-local", 0);
    }

    /**
     * The audio of the utterance in the current voice: served from disk when written before, else
     * synthesized into the audio directory, waiting up to {@link #SYNTHESIS_TIMEOUT_SECONDS}. Null
     * while the engine is not ready, when space is short or synthesis fails.
     */
    @Override
    public final File getFile(Mode mode) {
        Locale locale;
        synchronized (this) {
            if (!this.ready || this.textToSpeech == null) {
                return null;
            }
            locale = this.resolvedLocale;
        }
        String name = Integer.toString(Objects.hash(mode, locale, "LOCAL"));
        File file = new File(audioDir(), name + ".wav");
        if (file.isFile() && file.length() != 0) {
            return file;
        }
        if (!this.fileCache.hasFreeSpace()) {
            return null;
        }
        synchronized (this.synthesisLock) {
            CountDownLatch done = new CountDownLatch(1);
            boolean[] succeeded = new boolean[1];
            synchronized (this) {
                this.textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        if (name.equals(utteranceId)) {
                            succeeded[0] = true;
                            done.countDown();
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                        if (name.equals(utteranceId)) {
                            done.countDown();
                        }
                    }
                });
                if (this.textToSpeech.synthesizeToFile(mode.id, new Bundle(), file, name) != TextToSpeech.SUCCESS) {
                    return null;
                }
            }
            try {
                if (!done.await(SYNTHESIS_TIMEOUT_SECONDS, TimeUnit.SECONDS) || !succeeded[0]) {
                    file.delete();
                    return null;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
            return file.length() != 0 ? file : null;
        }
    }

    /** Deletes every file the engine has written. */
    @Override
    public final void clear() {
        File[] files = audioDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
