package app.runner;

import app.future.FutureBase;
import app.incident2.RateLimitMonitor;
import app.map3.MarkerDispatcher;

import beltetor.BelteTorTileWork;

import app.concurrent.FutureUtils;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

// Kinds 6, 10, 23 and 28 stay here; the other kinds (with the helpers and the TraceWorker constructor only they use)
// are in DispatchRunnableKinds (out of the build): nothing in
// the build creates them and their classes are not in the build.
/** Runnable that performs one of several small tasks, selected by {@link #kind}. */
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run(). Kinds other than 6, 10, 23 and 28 run in DispatchRunnableKinds.
    */
   public final int kind;
   /**
    * Cast to a different type by each case, so it must match the type that kind expects or run()
    * throws ClassCastException.
    */
   public final Object target;

   public DispatchRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 6: {
            FutureBase future = (FutureBase) target;
            try {
               FutureUtils.getDone(future);
               return;
            } catch (ExecutionException e) {
               throw new IllegalStateException("Failed to initialize", e);
            }
         }
         case 10: {
            RateLimitMonitor poller = (RateLimitMonitor) target;
            // Cleared before update so that update can schedule a new pending update.
            poller.resetTask = null;
            poller.updateLimited(poller.clock.start().toEpochMilli());
            return;
         }
         case 23:
            flushIfPending();
            return;
         case 28:
            // Both creators of kind 28
            // (navigation/callout CalloutManager and FrameSyncListener) post it with their MarkerDispatcher target and
            // run target.updateAll() inline instead while the target is loading.
            ((MarkerDispatcher) target).updateAll();
            return;
         default:
            throw new AssertionError(kind);
      }
   }

   private final void flushIfPending() {
      BelteTorTileWork tileWork = (BelteTorTileWork) target;
      synchronized (tileWork) {
         if (tileWork.running) {
            tileWork.runBelteTorTileWork();
         }
      }
   }

   /**
    * Fixes kind to 23, the flush-if-pending step. A null tileWork is rejected here rather than
    * when the step runs.
    */
   public DispatchRunnable(BelteTorTileWork tileWork) {
      kind = 23;
      Objects.requireNonNull(tileWork);
      target = tileWork;
   }
}
