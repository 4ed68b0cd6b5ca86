/*
 * Holds state for sending low-priority requests: a scheduler, a lock, a SettableFuture, and a
 * current future that starts out already completed with a LowPrioritySend=true descriptor.
 */
package app.readiness;

import app.future.ClockSource;
import app.future.SettableFuture;

import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.TimeUnit;

import net.eldatra.error.Descriptors;

public final class LowPrioritySender {
   public static final Descriptors lowPriorityState = new Descriptors("LowPrioritySend", Boolean.toString(true));
   public static final long timeoutMillis;
   public bx_2 current;
   public final Object lock = new Object();
   public final ClockSource scheduler;
   public SettableFuture subject = new SettableFuture();

   static {
      // 25 seconds, kept as 25000 milliseconds.
      timeoutMillis = TimeUnit.SECONDS.toMillis(25L);
   }

   public LowPrioritySender(ClockSource scheduler) {
      this.scheduler = scheduler;
      // A completed future here makes current read as ready from construction.
      this.current = RouteConverters.wrapNullable(lowPriorityState);
   }
}
