/*
 * Dispatches broadcasts to one of several handlers chosen by the integer kind given at
 * construction, casting the stored target to the type that kind expects. Kind 1 closes a web view
 * screen, and 3 completes a pending readiness future on connectivity changes. Kind 7 forwards
 * Bluetooth adapter state changes, 8 drains a deferred queue on any broadcast, and 9 maps
 * event-track actions onto a recording source or dump scheduler. A target whose type does not
 * match its kind fails with a ClassCastException, and an unknown kind throws AssertionError.
 */
package app.navigation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.flutter.plugins.urllauncher.WebViewActivity;

import app.gps.AdapterStateListener;
import app.readiness.ConnectivityReadiness;
import app.async.DeferredFuture;
import app.checks.Preconditions;
import app.eventtrack.DumpScheduler;
import app.eventtrack.EventDumpTask;
import app.future.BaseFuture;
import app.identity.scope.ObjectHolder;
import app.tracking.EventTrackSource;

import java.util.Objects;

import net.eldatra.error.Descriptors;

/**
 * One receiver class shared by several features; {@code kind} selects the behaviour
 * and {@code target} is the object the broadcast is forwarded to.
 */
public final class MultiActionReceiver extends BroadcastReceiver {
   public final int kind;
   public final Object target;

   public MultiActionReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 1:
            if ("close action".equals(intent.getAction())) {
               ((WebViewActivity)this.target).finish();
            }
            return;
         case 3:
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
               ConnectivityReadiness readiness = (ConnectivityReadiness)this.target;
               // The future is read, completed or cleared under the readiness object's monitor, so
               // the check and the update happen as one step relative to other holders of that
               // lock.
               synchronized(readiness) {
                  BaseFuture pending = readiness.pending;
                  if (pending != null) {
                     Descriptors state = readiness.check();
                     if (state != null) {
                        pending.set(state);
                     } else if (pending.isDone()) {
                        readiness.pending = null;
                     }
                  }
               }
            }
            return;
         case 7:
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
               ((AdapterStateListener)this.target).onAdapterStateChanged();
            }

            return;
         case 8:
            Preconditions.checkNotNull("context", context);
            Preconditions.checkNotNull("intent", intent);
            ((DeferredFuture)((ObjectHolder)this.target).delegate).drainQueue();
            return;
         case 9:
            switch (intent.getAction()) {
               case "com.google.android.libraries.navigation.EVENT_TRACK_STOP_RECORDING":
                  ((DumpScheduler)this.target).dumpSource.setRecordingState(1);
                  break;
               case "com.google.android.libraries.navigation.EVENT_TRACK_START_RECORDING": {
                  // The extra defaults to 1. For example, 2 gives a limit of 7, 3 gives 5, and 1
                  // or any other value gives 1.
                  int limitExtra = intent.getIntExtra("RECORDING_LIMIT_EXTRA", 1);
                  int recordingLimit;
                  if (limitExtra == 2) {
                     recordingLimit = 7;
                  } else if (limitExtra == 3) {
                     recordingLimit = 5;
                  } else {
                     recordingLimit = 1;
                  }

                  EventTrackSource recorder = ((DumpScheduler)this.target).dumpSource;
                  recorder.setRecordingLimit(recordingLimit);
                  // The limit is set before the state is switched to 3, so recording starts with
                  // the requested limit.
                  recorder.setRecordingState(3);
                  break;
               }
               case "com.google.android.libraries.navigation.EVENT_TRACK_HANDSHAKE_DRIVER": {
                  DumpScheduler scheduler = (DumpScheduler)this.target;
                  // The flag is set before the reply broadcast, which is limited to the
                  // scheduler's package.
                  scheduler.pending = true;
                  scheduler.application.sendBroadcast((new Intent("com.google.android.libraries.navigation.EVENT_TRACK_HANDSHAKE_NAV")).setPackage(scheduler.packageName));
                  break;
               }
               case "com.google.android.libraries.navigation.EVENT_TRACK_COLLECT_DUMP": {
                  DumpScheduler scheduler = (DumpScheduler)this.target;
                  Objects.requireNonNull(scheduler);
                  EventDumpTask task = new EventDumpTask(scheduler, 0);
                  scheduler.executor.execute(task);
                  break;
               }
               default:
                  break;
            }
            return;
         // The other kinds (and the NetworkWatcher constructor) are in MultiActionReceiverKinds
         // (out of the build until their classes exist).
         default:
            throw new AssertionError(this.kind);
      }
   }
}
