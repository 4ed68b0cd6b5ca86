/*
 * Finds cached prompt audio for a prompt request and schedules fetches for what is missing.
 * loadSound checks the secondary cache first, unless config.enabled is set, then the primary one,
 * and wraps a readable file in a LabelEntry. request either hands a ready sound straight to the
 * caller's FloorAdapter or queues an UploadTask in the primary and secondary caches; a NOW request
 * is also kept as pendingRequest until onRouteChanged sees its key. Both caches come from one
 * CachePair created lazily on first access.
 */
package app.alert;

import app.config2.AppConfig;
import app.counters.RequestCounters;
import app.files.FileResolver;
import app.prompt.PromptRequest;
import app.logging.NativeLoader;
import app.playback.Alert;
import app.playback.ResponseMode;
import app.requests.PendingRequest;
import app.time.Clock;
import app.tts.CacheFactory;
import app.tts.Mode;
import app.tts.UploadScheduler;
import app.tts.UploadSourceImpl;
import app.upload.CachePair;
import app.upload.UploadPriority;
import app.upload.UploadSource;
import app.upload.UploadTask;
import app.util7.Provider;
import config.suppliers.ClientParameters;
import config.suppliers.ClientParametersBlockingReference;

import java.io.File;
import java.util.concurrent.PriorityBlockingQueue;

public final class SoundLoader implements AlertProvider {
   /**
    * Created by ensureLoader on first use; read only through getPrimaryCache and
    * getSecondaryCache.
    */
   public CachePair loader;
   /**
    * The latest NOW request, read and written under this object's lock.
    */
   public PendingRequest pendingRequest;
   public final AudioPlayerFactory playerFactory;
   public final ClientParametersBlockingReference scheduler;
   public final FileResolver fileResolver;
   public final Clock clock;
   public final AppConfig config;
   public final CacheFactory lazyFactory;
   public final Provider settings;

   static {
      NativeLoader.load("com.google.android.libraries.navigation.internal.xn.eo");
   }

   public SoundLoader(AudioPlayerFactory playerFactory, ClientParametersBlockingReference scheduler, FileResolver fileResolver, Clock clock, AppConfig config, CacheFactory lazyFactory, Provider settings) {
      this.playerFactory = playerFactory;
      this.scheduler = scheduler;
      this.fileResolver = fileResolver;
      this.clock = clock;
      this.config = config;
      this.lazyFactory = lazyFactory;
      this.settings = settings;
   }

   @Override
   public final Alert getSound(PromptRequest event) {
      return this.loadSound(event.id);
   }

   public final void request(PromptRequest event, RequestCallback callback, UploadPriority priority, ResponseMode mode) {
      LabelEntry entry = this.loadSound(event.id);
      int index = 0;
      boolean available;
      // A found entry counts as available when config.enabled is set, when there is no secondary
      // cache, or when the entry's status is 3.
      if (entry != null && (this.config.enabled || this.getSecondaryCache() == null || entry.status == 3)) {
         available = true;
      } else {
         available = false;
      }
      UploadPriority prefetch = UploadPriority.PREFETCH;
      // Breaking out of deliver or reaching its end runs the delivery code after it; breaking out
      // of schedule skips delivery and goes on to queue tasks.
      schedule: {
         deliver: {
            // For a prefetch with a non-empty id while the secondary cache is in use, that cache's
            // counters record every such request and, separately, each one that was already
            // available.
            if (priority.equals(prefetch) && !event.id.toString().isEmpty() && !this.config.enabled) {
               UploadSource secondary = this.getSecondaryCache();
               if (secondary != null) {
                  RequestCounters counters = ((UploadScheduler) secondary).counters;
                  synchronized (counters) {
                     counters.queuedCount++;
                  }
                  if (available) {
                     synchronized (counters) {
                        counters.readyCount++;
                     }
                     break deliver;
                  }
                  break schedule;
               }
            }
            if (!available) {
               break schedule;
            }
         }
         // Delivery needs the callback to be a FloorAdapter; the CallbackTask runs on the
         // adapter's own executor, and a null callback means nothing is delivered.
         if (callback != null) {
            this.loadSound(event.id);
            FloorAdapter adapter = (FloorAdapter) callback;
            CallbackTask task = new CallbackTask(adapter, 0);
            adapter.executor.execute(task);
            return;
         }
         return;
      }

      PendingRequest pending = new PendingRequest(event, callback, priority, mode);
      UploadPriority now = UploadPriority.NOW;
      // Only NOW requests are remembered, and a newer one replaces an older one that has not been
      // matched yet.
      if (priority == now) {
         synchronized (this) {
            this.pendingRequest = pending;
         }
      }
      primary: {
         // NOW and SOON always go to the primary cache; PREFETCH goes only when text-to-speech
         // parameters exist with prefetchEnabled set; any other priority skips it.
         if (priority != now && priority != UploadPriority.SOON) {
            if (priority != prefetch) {
               break primary;
            }
            ClientParameters parameters = this.scheduler;
            if (parameters.getTextToSpeech() == null || !parameters.getTextToSpeech().prefetchEnabled) {
               break primary;
            }
         }
         if (this.getPrimaryCache() != null) {
            UploadSource primaryCache = this.getPrimaryCache();
            long time = this.clock.nanos();
            UploadTask task = new UploadTask(event.id, event.origin, priority, time);
            boolean started;
            UploadTask replaced;
            // Under the cache's lock, a cache that has not started keeps just one pending task, so
            // a newer task displaces the older one; the displaced key is reported to the listener
            // after the lock is released, and a started cache receives the task at once.
            synchronized (primaryCache) {
               started = ((UploadSourceImpl) primaryCache).started;
               replaced = null;
               if (!started) {
                  UploadTask previous = ((UploadSourceImpl) primaryCache).pendingTask;
                  if (previous != null) {
                     replaced = previous;
                  }
                  ((UploadSourceImpl) primaryCache).pendingTask = task;
               }
            }
            if (replaced != null) {
               Mode replacedKey = replaced.key;
               AlertController listener = ((UploadSourceImpl) primaryCache).listener;
               if (listener != null) {
                  listener.reportRouteChange(replacedKey, false, false);
               }
            }
            if (started) {
               UploadSourceImpl source = (UploadSourceImpl) primaryCache;
               source.handler.getClass();
               source.submit(task);
            }
         }
      }
      // Requests that reach here are also added to the secondary cache's priority queue whenever
      // config.enabled is unset and that cache exists.
      if (!this.config.enabled && this.getSecondaryCache() != null) {
         UploadSource secondaryCache = this.getSecondaryCache();
         long time = this.clock.nanos();
         UploadTask task = new UploadTask(event.id, event.origin, priority, time);
         PriorityBlockingQueue tasks = ((UploadScheduler) secondaryCache).queue.pending;
         tasks.add(task);
         // The snapshot array lets the loop remove tasks from the live queue without disturbing
         // its own iteration.
         UploadTask[] queued = (UploadTask[]) tasks.toArray(UploadScheduler.EMPTY_TASKS);
         for (int i = 0; i < queued.length; i++) {
            UploadTask other = queued[i];
            if (other != task && other.key.equals(task.key)) {
               // An earlier task for the same key exists: drop lower-priority tasks that are not newer than it.
               UploadTask duplicate = queued[i];
               // The scan covers the whole snapshot, not only tasks with the same key; for example
               // with the earlier duplicate stamped 100, a lower-priority task stamped 90 is
               // removed and one stamped 120 is kept. Only the first duplicate found is used.
               for (; index < queued.length; index++) {
                  if (queued[index].priority.compareTo(task.priority) < 0) {
                     UploadTask candidate = queued[index];
                     if (candidate.timestamp <= duplicate.timestamp) {
                        tasks.remove(candidate);
                     }
                  }
               }
               return;
            }
         }
         return;
      }
   }

   public final UploadSource getPrimaryCache() {
      this.ensureLoader();
      return this.loader.primary;
   }

   public final UploadSource getSecondaryCache() {
      this.ensureLoader();
      return this.loader.secondary;
   }

   /**
    * The pending request is cleared and completed with a freshly loaded sound only when the
    * changed key equals its id; otherwise a stored request is completed with null and left in
    * place.
    */
   public final void onRouteChanged(Mode key) {
      PendingRequest pending;
      boolean matched;
      synchronized (this) {
         pending = this.pendingRequest;
         matched = false;
         if (pending != null && key.equals(((PromptRequest) pending.request).id)) {
            this.pendingRequest = null;
            matched = true;
         }
      }
      if (matched) {
         if (pending != null) {
            pending.complete(this.loadSound(((PromptRequest) pending.request).id));
            return;
         }
      } else if (pending != null) {
         pending.complete(null);
      }
   }

   /**
    * Synchronized so concurrent first calls create a single CachePair; the AlertController of kind
    * 7 wrapping this loader is handed to the factory.
    */
   public final synchronized void ensureLoader() {
      if (this.loader == null) {
         this.loader = this.lazyFactory.create(new AlertController(7, this), this.scheduler);
      }
   }

   /**
    * Returns null when neither cache has the key or the file found is missing or unreadable;
    * fromSecondary records which cache supplied it.
    */
   public final LabelEntry loadSound(Mode key) {
      boolean disabled = this.config.enabled;
      boolean fromSecondary = false;
      File file;
      if (!disabled && this.getSecondaryCache() != null) {
         UploadScheduler secondary = (UploadScheduler) this.getSecondaryCache();
         file = secondary.cache.lookup(UploadScheduler.buildRequest(secondary.header, key, secondary.condition));
         if (file != null) {
            fromSecondary = true;
         }
      } else {
         file = null;
      }
      if (file == null && this.getPrimaryCache() != null) {
         file = this.getPrimaryCache().getFile(key);
      }
      if (file == null || !file.exists() || !file.canRead()) {
         return null;
      }
      return new LabelEntry(file, this.playerFactory, this.fileResolver, fromSecondary);
   }
}
