/*
 * Runnable whose kind picks the step. Kind 0 posts a new kind-1 task to the owner's executor
 * instead of reporting, so the report runs wherever that executor runs it. Kind 1, and every other
 * kind, calls reportPendingCrash directly.
 */
package app.clearcut;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final ProcessCrashReporter owner;

   public DeferredTask(ProcessCrashReporter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ProcessCrashReporter owner = this.owner;
         DeferredTask task = new DeferredTask(owner, 1);
         owner.executor.execute(task);
         return;
      case 1:
         this.owner.reportPendingCrash();
         return;
      default:
         this.owner.reportPendingCrash();
      }
   }
}
