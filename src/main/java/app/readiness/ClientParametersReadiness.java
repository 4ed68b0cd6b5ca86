/*
 * Readiness signal that turns true once client parameters report level 2 or 4. The first check()
 * registers this object as a listener on the registry. future() returns an already-completed
 * future when ready, and otherwise the shared SettableFuture. onParametersUpdated sets ready,
 * completes that future with a fresh descriptor, and unregisters exactly once, guarded by
 * finished.
 */
package app.readiness;

import app.future.BaseFuture;
import app.future.ClockSource;
import app.future.SettableFuture;

import app.core3.Holder;

import app.async.ActionTask;

import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import config.suppliers.ClientParameters;
import config.suppliers.ListenerRegistry;

import java.util.concurrent.atomic.AtomicBoolean;

import net.eldatra.error.Descriptors;

import params.ParametersListener;

public final class ClientParametersReadiness implements ReadinessSignal, ParametersListener {
   public final ListenerRegistry parameters;
   public final ClockSource scheduler;
   public final SettableFuture subject;
   public final AtomicBoolean started = new AtomicBoolean(false);
   public final AtomicBoolean finished = new AtomicBoolean(false);
   public volatile boolean ready = false;

   public ClientParametersReadiness(ListenerRegistry parameters, ClockSource scheduler) {
      this.parameters = parameters;
      this.scheduler = scheduler;
      this.subject = new SettableFuture();
   }

   @Override
   public ReadinessType type() {
      return ReadinessType.NON_DEFAULT_CLIENT_PARAMETERS;
   }

   @Override
   public Descriptors check() {
      // getAndSet makes registration happen at most once, even when check() runs on several
      // threads.
      if (!this.started.getAndSet(true)) {
         this.parameters.register(this, this.scheduler);
      }

      // The flag travels as text; future() parses it back to decide whether to wait.
      return new Descriptors("NonDefaultClientParametersReady", Boolean.toString(this.ready));
   }

   @Override
   public bx_2 future() {
      Descriptors signalState = this.check();
      if (Boolean.parseBoolean(signalState.value)) {
         return RouteConverters.wrapNullable(signalState);
      } else {
         synchronized (this) {
            return RouteConverters.toCancellableFuture(this.subject);
         }
      }
   }

   @Override
   public void onParametersUpdated(ListenerRegistry registry) {
      Holder current = registry.resolveCurrent();
      if (current.isPresent()) {
         int level = ((ClientParameters)current.get()).getLevel();
         // Any other level, or an absent current value, leaves the signal unready and the listener
         // registered.
         if (level != 2 && level != 4) {
            return;
         }

         // ready is set before check() so the descriptor handed to waiters reads "true".
         this.ready = true;
         Descriptors signal = this.check();
         BaseFuture pending;
         synchronized (this) {
            pending = this.subject;
         }
         pending.set(signal);
         // Stop listening once the parameters have been seen.
         if (!this.finished.getAndSet(true)) {
            ListenerRegistry parameters = this.parameters;
            // The registry maps this listener to its ActionTask, which must also be detached from
            // the service.
            ActionTask registration = (ActionTask) parameters.listeners.remove(this);
            if (registration != null) {
               parameters.service.removeListener(registration);
            }
         }
      }
   }
}
