package app.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.b_2;
import app.analytics.AnalyticsBridge;
import app.clearcut.DistributionRecorder;
import app.collections.Collector2;
import app.collections.DefaultState;
import collect.ListCursor;
import app.config7.LocationInfo;
import app.config7.PixelSize;
import app.core3.AvoidSpec;
import app.firebase.AppRegistry;
import app.navigation.decor.LifecycleAwareLoader;
import app.protos.Metadata;
import app.stats.StatsSink;
import app.tracing.TraceSection;
import app.tracing.Tracer;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import pelverio.ModeState;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * One callback type for several roles; target must have the type that kind expects, or the casts
 * below throw.
 */
public final class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

  public final Object target;
  // 0: network stats logger, 1: directions icon manager, 2: seen message ids
  public final int kind;

  public AppLifecycleListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Capacity 10 is only an initial size; ids are never removed here, so the deque keeps growing.
   */
  public AppLifecycleListener() {
    kind = 2;
    target = new ArrayDeque<>(10);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    switch (kind) {
      case 1:
        LifecycleAwareLoader loader = (LifecycleAwareLoader) target;
        DefaultState source =
            DefaultState.copyOf(((ConcurrentHashMap) loader.pendingRequests).values());
        // Key must match the one read back in onActivityCreated.
        bundle.putSerializable(
            "DIRECTIONS_ICON_MANAGER_ICON_MAP_ENTRIES_KEY",
            Metadata.toSerialized(source, new Collector2(4)));
        break;
      default:
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    switch (kind) {
      case 0:
        break;
      case 1:
        // A null bundle means a fresh start with nothing to restore.
        if (bundle != null) {
          LifecycleAwareLoader loader = (LifecycleAwareLoader) target;
          Collection<? extends LocationInfo> collection =
              (Collection<? extends LocationInfo>) bundle
                  .getSerializable("DIRECTIONS_ICON_MANAGER_ICON_MAP_ENTRIES_KEY");
          if (collection != null) {
            final LocationInfo defaultInstance = LocationInfo.defaultInstance;
            DefaultState entries =
                Metadata.fromSerialized(
                    DefaultState.copyOf(collection),
                    new Collector2(4),
                    (m1_2) defaultInstance.bo(7, null),
                    defaultInstance);
            loader.getClass();
            TraceSection section = Tracer.begin("DirectionsIconManagerImpl.registerIcons()");
            try {
              ListCursor cursor = entries.listIterator(0);
              while (cursor.hasNext()) {
                LocationInfo location = (LocationInfo) cursor.next();
                // Only entries with the low three bits of index all set are re-registered, e.g. 7
                // or 15 but not 6.
                if ((location.index & 7) == 7) {
                  PixelSize size = PixelSize.fromNumber(location.count);
                  // Unknown count values fall back to PIXEL_15.
                  if (size == null) {
                    size = PixelSize.PIXEL_15;
                  }
                  // Keyed by title and size; a later entry with the same key replaces an earlier
                  // one.
                  AvoidSpec key = new AvoidSpec(location.title, size);
                  ((ConcurrentHashMap) loader.pendingRequests).put(key, location);
                }
              }
            } catch (Throwable throwable) {
              if (section != null) {
                try {
                  Trace.endSection();
                } catch (Throwable suppressed) {
                  throwable.addSuppressed(suppressed);
                }
              }
              throw throwable;
            }
            if (section != null) {
              Trace.endSection();
            }
          }
        }
        break;
      default:
        Intent intent = activity.getIntent();
        // Without an intent no message id is recorded.
        if (intent != null) {
          // Above API 25 the intent is handled at once; otherwise it is posted to the main looper
          // and runs after this callback returns.
          if (Build.VERSION.SDK_INT > 25) {
            handleMessageIntent(intent);
            break;
          } else {
            Handler handler = new Handler(Looper.getMainLooper());
            b_2 runnable = new b_2(15, this, intent);
            handler.post(runnable);
            break;
          }
        }
    }
  }

  /**
   * Drops intents whose message id was already seen. "google.message_id" wins over "message_id".
   * An empty or missing id skips the check but still allows logging.
   */
  public void handleMessageIntent(final Intent intent) {
    ArrayDeque<String> deque = (ArrayDeque<String>) target;
    Bundle bundle = null;

    try {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        String string = extras.getString("google.message_id");
        if (string == null) {
          string = extras.getString("message_id");
        }
        if (!TextUtils.isEmpty(string)) {
          if (deque.contains(string)) {
            return;
          }

          deque.add(string);
        }

        bundle = extras.getBundle("gcm.n.analytics_data");
      }
    } catch (RuntimeException exception) {
      Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", exception);
    }

    // Events are logged only when "google.c.a.e" is "1".
    if (bundle != null && "1".equals(bundle.getString("google.c.a.e"))) {
      if (bundle != null) {
        String trackConversion = bundle.getString("google.c.a.tc");
        if ("1".equals(trackConversion)) {
          AppRegistry registry = AppRegistry.getInstance();
          registry.checkNotDeleted();
          if (registry.components.get(AnalyticsBridge.class) != null) {
            throw new ClassCastException();
          }
          if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Received event with track-conversion=true. Setting user property and reengagement event");
          }

          Log.w(
              "FirebaseMessaging",
              "Unable to set user property for conversion tracking:  analytics library is missing");
        } else if (Log.isLoggable("FirebaseMessaging", 3)) {
          Log.d(
              "FirebaseMessaging",
              "Received event with track-conversion=false. Do not set user property");
        }
      }

      // Logged whether or not conversion tracking was requested.
      ModeState.logEvent("_no", bundle);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    switch (kind) {
      case 0:
        break;
      default:
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    switch (kind) {
      case 0:
        NetworkStatsLogger logger = (NetworkStatsLogger) target;
        // Repeated resumes keep the first start time and reset accumulated only once.
        if (!logger.resumed) {
          logger.resumed = true;
          logger.resumeTime = logger.clock.nanos();
          logger.accumulated = 0;
        }
        break;
      default:
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    switch (kind) {
      case 0:
        NetworkStatsLogger logger = (NetworkStatsLogger) target;
        // Clearing resumed first makes a second pause a no-op.
        if (logger.resumed) {
          logger.resumed = false;
          long nanos = logger.clock.nanos();
          long elapsed = TimeUnit.MILLISECONDS.toSeconds(nanos - logger.resumeTime);
          // Zero-length sessions record nothing, which also keeps the division below from dividing
          // by zero.
          if (elapsed > 0) {
            StatsSink sink = logger.metrics;
            ((DistributionRecorder) sink.get(LocationPipeline.SESSION_BYTES)).record(0L);
            ((DistributionRecorder) sink.get(LocationPipeline.SESSION_TAGGED_BYTES)).record(0L);
            ((DistributionRecorder) sink.get(LocationPipeline.SESSION_REQUESTS)).record(logger.accumulated);
            ((DistributionRecorder) sink.get(LocationPipeline.SESSION_TAGGED_REQUESTS)).record(0L);
            long rate = 0L / elapsed;
            ((DistributionRecorder) sink.get(LocationPipeline.BYTES_PER_SECOND)).record(rate);
            ((DistributionRecorder) sink.get(LocationPipeline.TAGGED_BYTES_PER_SECOND)).record(rate);
          }
        }
        break;
      default:
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    switch (kind) {
      case 0:
        break;
      default:
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    switch (kind) {
      case 0:
        break;
      default:
    }
  }
}
