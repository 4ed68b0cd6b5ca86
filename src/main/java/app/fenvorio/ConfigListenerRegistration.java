package app.fenvorio;

import app.async.ListenerFuture;
import app.future.DefaultSink;

/**
 * Registers a ConfigListener on the server-state source its provider gives, once the service
 * binder runs it: kind 17 of the merged decor DispatchRunnable (its one creator, ConfigListener),
 * moved here under the kind-switched rule.
 */
public final class ConfigListenerRegistration implements Runnable {
   public final Object target;

   public ConfigListenerRegistration(ConfigListener target) {
      this.target = target;
   }

   @Override
   public final void run() {
               ConfigListener listener = (ConfigListener) this.target;
               ((ListenerFuture) listener.provider.get()).addListener(listener, DefaultSink.INSTANCE);
   }
}
