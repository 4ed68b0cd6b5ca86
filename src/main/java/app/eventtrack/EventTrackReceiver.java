package app.eventtrack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tracking.EventTrackSource;

import java.util.Objects;

/**
 * The event-track receiver of a DumpScheduler: start/stop recording, the driver's handshake and the
 * dump request, each an EVENT_TRACK_* broadcast. Kind 9 of the merged
 * app.navigation.bridge.MultiActionReceiver (its one creator, DumpScheduler), moved here under the
 * kind-switched rule.
 */
public final class EventTrackReceiver extends BroadcastReceiver {
   public final Object target;

   public EventTrackReceiver(DumpScheduler target) {
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
            // A string switch on a null action throws NullPointerException.
            switch (intent.getAction()) {
               case "com.google.android.libraries.navigation.EVENT_TRACK_STOP_RECORDING":
                  ((DumpScheduler)this.target).dumpSource.setRecordingState(1);
                  break;
               case "com.google.android.libraries.navigation.EVENT_TRACK_START_RECORDING": {
                  // A missing extra defaults to 1. Limit 2 maps to 7, 3 maps to 5, and any other
                  // value maps to 1.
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
                  // The limit is set before recording state 3 is entered.
                  recorder.setRecordingLimit(recordingLimit);
                  recorder.setRecordingState(3);
                  break;
               }
               case "com.google.android.libraries.navigation.EVENT_TRACK_HANDSHAKE_DRIVER": {
                  DumpScheduler scheduler = (DumpScheduler)this.target;
                  // The pending flag is set before the reply is sent. setPackage limits the reply
                  // to scheduler.packageName.
                  scheduler.pending = true;
                  scheduler.application.sendBroadcast((new Intent("com.google.android.libraries.navigation.EVENT_TRACK_HANDSHAKE_NAV")).setPackage(scheduler.packageName));
                  break;
               }
               case "com.google.android.libraries.navigation.EVENT_TRACK_COLLECT_DUMP": {
                  DumpScheduler scheduler = (DumpScheduler)this.target;
                  Objects.requireNonNull(scheduler);
                  EventDumpTask task = new EventDumpTask(scheduler, 0);
                  // The dump runs on the scheduler's executor rather than on the receiver's
                  // thread.
                  scheduler.executor.execute(task);
                  break;
               }
               default:
                  break;
            }
   }
}
