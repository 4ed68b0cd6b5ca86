/*
 * One readiness condition: check() reports its current descriptor, future() gives a future for it,
 * and type() says which condition it is.
 */
package app.readiness;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import net.eldatra.error.Descriptors;

public interface ReadinessSignal {
   Descriptors check();

   bx_2 future();

   default ReadinessSignal asSignal() {
      return this;
   }

   ReadinessType type();
}
