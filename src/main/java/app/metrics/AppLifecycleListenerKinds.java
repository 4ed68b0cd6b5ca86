/*
 * Activity lifecycle callbacks whose behaviour depends on kind. Kind 0 times each resumed stretch
 * of a NetworkStatsLogger and, on pause, records session distributions through its StatsSink.
 * Every other kind reads the creating activity's intent, skips message ids it has already seen,
 * and logs an analytics event when the intent's analytics data asks for one. Callbacks not listed
 * under kind 0 do nothing for any kind.
 */
package app.metrics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import androidx.lifecycle.b_2;
import app.analytics.AnalyticsBridge;
import app.clearcut.DistributionRecorder;
import app.firebase.AppRegistry;
import app.stats.StatsSink;
import pelverio.ModeState;
import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

/**
 * Kinds 0 (network stats logger) and 2 (seen message ids) of AppLifecycleListener: nothing in the tree
 * creates them. Out of the build until their classes exist.
 */
public final class AppLifecycleListenerKinds implements Application.ActivityLifecycleCallbacks {

  /**
   * Its type follows kind: a NetworkStatsLogger for kind 0, an ArrayDeque of message id strings
   * otherwise. The casts in the callbacks depend on this pairing.
   */
  public final Object target;
  // 0: network stats logger, 1: directions icon manager, 2: seen message ids
  public final int kind;

  public AppLifecycleListenerKinds(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * 10 is only the deque's initial capacity. Nothing removes ids, so every id seen stays for the
   * listener's lifetime.
   */
  public AppLifecycleListenerKinds() {
    kind = 2;
    target = new ArrayDeque<>(10);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    // Only kind 0 ignores creation; kind 1 takes the default path as well as kind 2.
    switch (kind) {
      case 0:
        break;
      default:
        Intent intent = activity.getIntent();
        if (intent != null) {
          // Above API 25 the intent is handled at once; on older versions a runnable built from
          // this listener and the intent is posted to the main looper instead.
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
   * The id is read from "google.message_id", falling back to "message_id". A repeated id returns
   * before any analytics work; a missing or empty id is not recorded and does not stop processing.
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

    // The event is logged only when the analytics flag "google.c.a.e" is "1"; the "google.c.a.tc"
    // value only changes what is written to the log.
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

      // "_no" is logged together with the notification's analytics bundle.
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
        // A second resume without a pause keeps the first start time and the accumulated count.
        if (!logger.resumed) {
          logger.resumed = true;
          logger.resumeTime = logger.clock.elapsedMillis();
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
        // A pause with no matching resume records nothing.
        if (logger.resumed) {
          logger.resumed = false;
          long nanos = logger.clock.elapsedMillis();
          // Example: resumeTime 10000 and now 12500 give 2500 ms, which is 2 s. Any stretch under
          // 1000 ms rounds down to 0, so nothing is recorded and the division below never sees
          // zero.
          long elapsed = TimeUnit.MILLISECONDS.toSeconds(nanos - logger.resumeTime);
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
