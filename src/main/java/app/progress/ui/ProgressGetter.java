/*
 * Value function that reads the progress field of a ModelState node for a bound view, while its
 * equality, hashing and delegate all describe it as a reference to ModelState.getProgress.
 */
package app.progress.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.functions.FunctionDelegateHolder;
import app.functions.MethodReference;
import app.core3.Preconditions;
import app.lang.FunctionHandle;
import app.model.ClockSource;
import app.model.ModelState;

public final class ProgressGetter implements FunctionDelegateHolder, ValueFunction {

   public static final ProgressGetter instance = new ProgressGetter();


   @Override
   public final Object invoke(ModelNode node) {
      ModelState state = (ModelState)node;
      Preconditions.checkParameter("p0", state);
      // The state must also be a ClockSource, or this cast throws ClassCastException; the field's
      // value is returned as is.
      return ((ClockSource)state).progress;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
         MethodReference reference = new MethodReference(1, ModelState.class, "getProgress", "getProgress()Ljava/lang/Integer;", 0);
         return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
      }

      return false;
   }

   @Override
   public final FunctionHandle getFunctionDelegate() {
      return new MethodReference(1, ModelState.class, "getProgress", "getProgress()Ljava/lang/Integer;", 0);
   }

   @Override
   public final int hashCode() {
      // A new reference is built on every call, so the result rests on MethodReference's own
      // hashCode.
      return (new MethodReference(1, ModelState.class, "getProgress", "getProgress()Ljava/lang/Integer;", 0)).hashCode();
   }
}
