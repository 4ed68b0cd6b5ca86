/*
 * Value function that gives a bound view a fixed maximum of 1000 for a ModelState node, while its
 * equality, hashing and delegate all describe it as a reference to ModelState.getMaxProgress.
 */
package app.progress.ui;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.functions.FunctionDelegateHolder;
import app.functions.MethodReference;
import app.core3.Preconditions;
import app.lang.FunctionHandle;
import app.model.ModelState;

public final class MaxProgressGetter implements FunctionDelegateHolder, ValueFunction {

   public static final MaxProgressGetter instance = new MaxProgressGetter();


   @Override
   public final Object invoke(ModelNode node) {
      ModelState state = (ModelState)node;
      Preconditions.checkParameter("p0", state);
      // The state is only checked, never read, so every node yields 1000.
      return Integer.valueOf(1000);
   }

   @Override
   public final boolean equals(Object other) {
      // Matches any object that is both a ValueFunction and a FunctionDelegateHolder whose
      // delegate equals this reference, not only this singleton.
      if(other instanceof ValueFunction && other instanceof FunctionDelegateHolder) {
         MethodReference reference = new MethodReference(1, ModelState.class, "getMaxProgress", "getMaxProgress()Ljava/lang/Integer;", 0);
         return reference.equals(((FunctionDelegateHolder)other).getFunctionDelegate());
      }

      return false;
   }

   @Override
   public final FunctionHandle getFunctionDelegate() {
      return new MethodReference(1, ModelState.class, "getMaxProgress", "getMaxProgress()Ljava/lang/Integer;", 0);
   }

   @Override
   public final int hashCode() {
      return (new MethodReference(1, ModelState.class, "getMaxProgress", "getMaxProgress()Ljava/lang/Integer;", 0)).hashCode();
   }
}
