package app.runner;

import app.future.FutureBase;

import app.concurrent.FutureUtils; // Join: futures.FutureUtils.getDone is the tree's app.concurrent.FutureUtils.getDone

import java.util.concurrent.ExecutionException;

// Kind 6 stays here; the other kinds (with the helpers and the TraceWorker constructor only they use)
// moved, same lines, to DispatchRunnableKinds (out of the build) under the kind-switched rule: nothing in
// the build creates them and their classes are not in the build.
/** Runnable that performs one of several small tasks, selected by {@link #kind}. */
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run(). Kinds other than 6 run in DispatchRunnableKinds.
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
         default:
            throw new AssertionError(kind);
      }
   }
}
