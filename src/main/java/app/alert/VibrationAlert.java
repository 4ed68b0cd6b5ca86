/*
 * Plays a vibration pattern once, either straight on an Android Vibrator (kind 0) or by posting a
 * VibrationEvent with the timings to an event bus (kind 1). play wraps that single step: the
 * listener, when given, hears onPlaybackStarted before it and onPlaybackFinished after it. Both
 * kinds report type 6, a duration of -1 and isRepeating true, and cancel stops nothing.
 */
package app.alert;

import android.os.Vibrator;

import app.eventbus.ListenerRegistry;
import app.playback.Alert;
import app.playback.PlaybackListener;
import app.signals.VibrationEvent;

import java.util.Arrays;

public final class VibrationAlert implements Alert {
   public final int kind;
   public final Object vibrator;
   public final Object pattern;

   public VibrationAlert(Vibrator vibrator, long[] pattern) {
      this.kind = 0;
      this.vibrator = vibrator;
      this.pattern = pattern;
   }

   private final void onDetached() {}

   private final void onReset() {}

   @Override
   public final boolean isRepeating() {
      switch (this.kind) {
         case 0:
            return true;
         default:
            return true;
      }
   }

   @Override
   public final long getDuration() {
      switch (this.kind) {
         case 0:
            return -1L;
         default:
            return -1L;
      }
   }

   @Override
   public final void cancel() {
      int kind = this.kind;
   }

   @Override
   public final int getType() {
      switch (this.kind) {
         case 0:
            return 6;
         default:
            return 6;
      }
   }

   public VibrationAlert(ListenerRegistry dispatcher, long[] timings) {
      this.kind = 1;
      this.vibrator = dispatcher;
      VibrationEvent event = new VibrationEvent();
      // Copying keeps the event independent of the shared static pattern array passed in.
      event.timings = Arrays.copyOf(timings, timings.length);
      this.pattern = event;
   }

   @Override
   public final void play(PlaybackListener listener) {
      switch (this.kind) {
         case 0:
            if (listener != null) {
               listener.onPlaybackStarted(this);
            }
            ((Vibrator) this.vibrator).vibrate((long[]) this.pattern, -1);
            if (listener != null) {
               listener.onPlaybackFinished(this);
            }
            return;
         default:
            {
               if (listener != null) {
                  listener.onPlaybackStarted(this);
               }
               ListenerRegistry dispatcher = (ListenerRegistry) this.vibrator;
               VibrationEvent event = (VibrationEvent) this.pattern;
               dispatcher.post(event);
               if (listener != null) {
                  listener.onPlaybackFinished(this);
               }
               return;
            }
      }
   }
}
