package app.navigation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.future.BaseFuture;
import app.readiness.ConnectivityReadiness;

import net.eldatra.error.Descriptors;

/**
 * Completes a connectivity readiness signal's pending future on the connectivity broadcast once
 * the signal reports ready. Kind 3 of the merged MultiActionReceiver (its one creator,
 * ConnectivityReadiness), moved here under the kind-switched rule.
 */
public final class ConnectivityChangeReceiver extends BroadcastReceiver {
   public final Object target;

   public ConnectivityChangeReceiver(ConnectivityReadiness target) {
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
               ConnectivityReadiness readiness = (ConnectivityReadiness)this.target;
               // Holds the readiness lock so pending cannot be replaced or cleared while it is
               // being completed.
               synchronized(readiness) {
                  BaseFuture pending = readiness.pending;
                  if (pending != null) {
                     Descriptors state = readiness.check();
                     // With no state yet, a pending future stays in place for the next broadcast
                     // unless it has already completed, in which case it is dropped.
                     if (state != null) {
                        pending.set(state);
                     } else if (pending.isDone()) {
                        readiness.pending = null;
                     }
                  }
               }
            }
   }
}
