/*
 * Runs a worker that takes one upload task at a time from a priority queue and makes sure the
 * task's synthesized audio is in the TTS file cache. On a cache miss it fetches the audio from a
 * network store, moves the file into the cache, and for tasks marked NOW posts a ResultNotifier
 * with the outcome. After each run, including one cut short by interruption, the runnable submits
 * itself to its executor again, so a single submission keeps it looping.
 */
package app.tts;

import app.alert.AlertController;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.config2.AppConfig;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.locale.LocaleStateHolder;

import config.suppliers.ClientParametersBlockingReference;

import app.recorder.RecordPlugin;

import stats.SynthesisStats;

import app.navigation.proto2.SynthesisType;

import timing.RequestTimer;

import trace.TraceScope;

import tracing.Tracer;

import uploadqueue.UploadPriority;
import uploadqueue.UploadTask;

public final class UploadRunnable implements Runnable {
  public final AlertController clock;
  public final RecordPlugin cacheDir;
  public final ClientParametersBlockingReference request;
  public final TtsFileCache state;
  public final Executor executor;
  public final ClockSource dispatchExecutor;
  public final SynthesisStats stateHolder;
  public final LogTag tag;
  public final ChildMessage primaryStore;
  /**
   * Built without a comparator, so tasks come out in their own natural order; take() in run blocks
   * until a task is present.
   */
  public final PriorityBlockingQueue queue;
  public final LocaleStateHolder localeState;
  public final AppConfig config;

  public UploadRunnable(
      AlertController clock,
      RecordPlugin cacheDir,
      ClientParametersBlockingReference request,
      TtsFileCache state,
      Executor executor,
      ClockSource dispatchExecutor,
      SynthesisStats stateHolder,
      LogTag tag,
      ChildMessage primaryStore,
      AppConfig config,
      LocaleStateHolder localeState) {
    this.queue = new PriorityBlockingQueue();
    this.clock = clock;
    this.cacheDir = cacheDir;
    this.request = request;
    this.state = state;
    this.executor = executor;
    this.dispatchExecutor = dispatchExecutor;
    this.stateHolder = stateHolder;
    this.tag = tag;
    this.primaryStore = primaryStore;
    this.config = config;
    this.localeState = localeState;
  }

  @Override
  public final void run() {
    try {
      UploadTask task = (UploadTask) this.queue.take();
      if (task != null) {
        Mode mode = task.mode;
        RecordPlugin files = this.cacheDir;
        // The shared counter gives each download a new file name: a counter at 7 writes to
        // directory/7 and leaves 8 for the next run.
        String fileName = String.valueOf(((AtomicInteger) files.counter).getAndIncrement());
        String path = new File((File) files.directory, fileName).getAbsolutePath();
        TtsFileCache state = this.state;
        ClientParametersBlockingReference request = this.request;
        LocaleStateHolder localeState = this.localeState;
        // The cache check uses the same UploadScheduler.buildRequest that later yields the cache
        // key, so the lookup and the stored entry agree on mode, locale, format version and voice.
        boolean cached = state.getCachedFile(UploadScheduler.buildRequest(request, mode, localeState)) != null;
        h0_2 location = task.location;
        File file = null;
        n0_2 point = location == null ? null : n0_2.E(location);

        // Fetch the audio over the network when it is not cached yet.
        boolean fetched;
        // The network is used only on a cache miss, when config.initialized is false and the voice
        // settings allow network; every other case leaves fetched false.
        if (!cached && !this.config.initialized && request.getVoiceSettings().networkEnabled) {
          SynthesisStats stats = this.stateHolder;
          synchronized (stats) {
            stats.requestCount++;
          }
          synchronized (stats) {
            stats.networkRequestCount++;
          }

          // The primary store is chosen only when the TTS settings prefer it and the mode carries
          // a payload; in every other case tag is used.
          RouteStore store =
              request.getTtsSettings().preferPrimaryStore && mode.payload != null
                  ? this.primaryStore
                  : this.tag;

          String id = mode.id;
          SynthesisType type;
          synchronized (stats) {
            RequestTimer timer = stats.timer;
            type = SynthesisType.NETWORK;
            // The timer starts only if none is already running for this id with type NETWORK, and
            // finish below closes it after the fetch returns.
            if (!timer.isRunning(id, type)) {
              stats.timer.start(id, type, stats.clock.now());
            }
          }

          fetched = store.fetch(mode, point, path);
          synchronized (stats) {
            stats.finish(id, type);
          }
        } else {
          fetched = false;
        }

        // Move a fetched file into the cache and check that it can be found there.
        boolean available;
        // A cache hit counts as available. A miss is available only if the fetch succeeded, put
        // accepted the file, and getPath then returns a path for the key.
        if (!cached) {
          if (fetched) {
            File fetchedFile = new File(path);
            String key = TtsFileCache.buildCacheKey(UploadScheduler.buildRequest(request, mode, localeState));
            AbstractTtsFileCache cache = (AbstractTtsFileCache) state.delegate;
            if (cache.put(fetchedFile, key)) {
              String storedPath = cache.getPath(key);
              if (storedPath != null) {
                file = new File(storedPath);
              }
            }
            available = file != null;
          } else {
            available = false;
          }
        } else {
          available = true;
        }

        // Only NOW-priority tasks produce a notification, and it runs on dispatchExecutor, not on
        // this worker thread.
        if (task.priority == UploadPriority.NOW) {
          this.dispatchExecutor.execute(new ResultNotifier(this, mode, available));
        }
      }
    } catch (InterruptedException e) {
    }

    // Reached after a normal run and after an interrupted take alike. The resubmission is traced,
    // the scope is closed on both paths, and a failure from execute is rethrown with any close
    // failure attached as suppressed.
    TraceScope scope = Tracer.begin();

    try {
      this.executor.execute(this);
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
}
