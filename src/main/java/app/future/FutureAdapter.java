/*
 * wrap returns an existing FutureAdapter unchanged, so it is never wrapped twice; any other bx_2
 * is wrapped in a DirectFuture.
 */
package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public abstract class FutureAdapter extends BaseFuture {
   public static FutureAdapter wrap(bx_2 future) {
      if (future instanceof FutureAdapter) {
         return (FutureAdapter)future;
      } else {
         return new DirectFuture(future);
      }
   }
}
