/*
 * Adapts either an AsyncCall that yields a future (mode 0) or a plain Callable (mode 1) into a
 * TaskFuture whose outcome goes into the Source future. The constructor fixes the mode, and every
 * override switches on it to cast task correctly. compute runs the task, setValue forwards the
 * result to the Source as a future to follow via setFuture or as a plain value via set, and
 * setFailure forwards exceptions. isDone reports the Source's state in both modes.
 */
package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Callable;

import app.checks.Checks;

public final class CallableFuture extends TaskFuture {
   public final int mode;
   public final Source future;
   public final Object task;

   public CallableFuture(Source future, AsyncCall callable) {
      this.mode = 0;
      this.future = future;
      // Dereferencing the argument throws NullPointerException for a null callable, so task is
      // never stored as null.
      callable.getClass();

      this.task = callable;
   }

   public CallableFuture(Source future, Callable callable) {
      this.mode = 1;
      this.future = future;
      callable.getClass();

      this.task = callable;
   }

   @Override
   public final String pendingToString() {
     int mode = this.mode;

         switch (mode) {
            case 0:
               return ((AsyncCall) this.task).toString();
            default:
               return ((Callable) this.task).toString();
         }

   }

   @Override
   public final Object compute() throws Exception {
      int mode = this.mode;

         switch (mode) {
            case 0:
               AsyncCall obj = (AsyncCall) this.task;
               bx_2 future = obj.call();

               Checks.checkNotNull(future, obj, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");

               return future;
            default:
               return ((Callable) this.task).call();
         }
      
   }

   @Override
   public final boolean isDone() {
      int mode = this.mode;

         switch (mode) {
            case 0:
               return this.future.isDone();
            default:
               return this.future.isDone();
         }
     
   }

   @Override
   public final void setValue(Object value) {
      int mode = this.mode;

         switch (mode) {
            case 0:
               // In mode 0, compute returns the bx_2 from AsyncCall.call, so the value here is
               // that future and goes to setFuture rather than set.
               this.future.setFuture((bx_2) value);
               break;
            default:
               this.future.set(value);
               break;
         }
      
   }

   @Override
   public final void setFailure(Throwable failure) {
      int mode = this.mode;


         switch (mode) {
            case 0:
               this.future.setException(failure);
               break;
            default:
               this.future.setException(failure);
               break;
         }
   }
}
