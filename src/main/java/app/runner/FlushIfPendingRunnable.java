package app.runner;

import beltetor.BelteTorTileWork;

import java.util.Objects;

/**
 * DispatchRunnable's kind 23 (the offline road-graph tile work's flush-if-pending step, scheduled by
 * app.core.TaskRunnable after a tile load), moved here as the same lines under the kind-switched
 * rule; DispatchRunnable's case 23 hands over to it.
 */
public final class FlushIfPendingRunnable implements Runnable {
   public final Object target;

   /**
    * The flush-if-pending step (DispatchRunnable's kind 23). A null tileWork is rejected here rather
    * than when the step runs.
    */
   public FlushIfPendingRunnable(BelteTorTileWork tileWork) {
      Objects.requireNonNull(tileWork);
      target = tileWork;
   }

   @Override
   public final void run() {
      flushIfPending();
   }

   private final void flushIfPending() {
      BelteTorTileWork tileWork = (BelteTorTileWork) target;
      synchronized (tileWork) {
         if (tileWork.running) { // Join: pending is BelteTorTileWork's one flag, running (TaskRunnable sets it when it schedules this step)
            tileWork.runBelteTorTileWork(); // Join: flush() is BelteTorTileWork's one work method, runBelteTorTileWork (it clears running)
         }
      }
   }
}
