package app.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.async.DeferredFuture;
import app.checks.Preconditions;
import app.identity.scope.ObservableHolder;

/**
 * The LOCALE_CHANGED receiver of LocaleStateHolder's observable: on each broadcast the observable's
 * DeferredFuture drains its queue, so listeners see the new locale. Kind 8 of the merged
 * MultiActionReceiver (its one creator, LocaleStateHolder), moved here under the kind-switched rule.
 */
public final class LocaleChangeReceiver extends BroadcastReceiver {
   public final Object target;

   public LocaleChangeReceiver(ObservableHolder target) {
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
            // Both checks run before the queue is drained.
            Preconditions.checkNotNull("context", context);
            Preconditions.checkNotNull("intent", intent);
            ((DeferredFuture)((ObservableHolder)this.target).delegate).drainQueue();
            return;
   }
}
