/*
 * Readiness signal satisfied while ConnectivitySettings reports enabled, yielding a fixed
 * connectivity=true descriptor. The first check() registers a broadcast receiver for connectivity
 * changes on the Application. future() returns a completed future when the check passes. Otherwise
 * it returns a lazily created SettableFuture that all waiters share.
 */
package app.readiness;

import android.app.Application;
import android.content.IntentFilter;

import app.future.SettableFuture;

import app.navigation.bridge.MultiActionReceiver;

import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import connectivity.ConnectivitySettings;

import java.util.concurrent.atomic.AtomicBoolean;

import net.eldatra.error.Descriptors;

public final class ConnectivityReadiness implements ReadinessSignal {
   public static final Descriptors connectivityState;
   public final Application application;
   public final MultiActionReceiver connectivityReceiver = new MultiActionReceiver(3, this);
   public final AtomicBoolean registered = new AtomicBoolean(false);
   /**
    * Null until future() first finds the check failing; created and read only under the instance
    * lock.
    */
   public SettableFuture pending;
   public final ConnectivitySettings settings;

   static {
      connectivityState = new Descriptors("connectivity", Boolean.toString(true));
   }

   public ConnectivityReadiness(Application application, ConnectivitySettings settings) {
      this.settings = settings;
      this.application = application;
   }

   @Override
   public ReadinessType type() {
      return ReadinessType.CONNECTIVITY;
   }

   @Override
   public Descriptors check() {
      // Registration is one-shot; later checks only re-read the settings.
      if (!this.registered.getAndSet(true)) {
         IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
         this.application.registerReceiver(this.connectivityReceiver, filter);
      }

      if (this.settings.isEnabled()) {
         return connectivityState;
      }
      // Null means not ready, and future() relies on it to pick the waiting path.
      return null;
   }

   @Override
   public bx_2 future() {
      Descriptors signalState = this.check();
      if (signalState != null) {
         return RouteConverters.wrapNullable(signalState);
      } else {
         synchronized (this) {
            // Creating the future only when absent means repeated unready calls share one future.
            if (this.pending == null) {
               this.pending = new SettableFuture();
               return RouteConverters.toCancellableFuture(this.pending);
            }

            return RouteConverters.toCancellableFuture(this.pending);
         }
      }
   }
}
