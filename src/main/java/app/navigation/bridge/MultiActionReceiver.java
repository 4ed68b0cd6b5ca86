package app.navigation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.flutter.plugins.urllauncher.WebViewActivity;

import app.gps.AdapterStateListener;
import app.readiness.ConnectivityReadiness;

/**
 * One receiver class shared by several features; {@code kind} selects the behaviour
 * and {@code target} is the object the broadcast is forwarded to.
 */
public final class MultiActionReceiver extends BroadcastReceiver {
   /**
    * Selects the branch in onReceive; target must be of the type that branch casts to, or a
    * ClassCastException is thrown.
    */
   public final int kind;
   public final Object target;

   public MultiActionReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 1:
            new WebViewCloseReceiver((WebViewActivity)this.target).onReceive(context, intent);
            return;
         case 3:
            new ConnectivityChangeReceiver((ConnectivityReadiness)this.target).onReceive(context, intent);
            return;
         case 7:
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
               ((AdapterStateListener)this.target).onAdapterStateChanged();
            }

            return;
         case 8:
            new app.locale.LocaleChangeReceiver((app.identity.scope.ObservableHolder)this.target).onReceive(context, intent);
            return;
         case 9:
            new app.eventtrack.EventTrackReceiver((app.eventtrack.DumpScheduler)this.target).onReceive(context, intent);
            return;
         // The other kinds (and the NetworkWatcher constructor) are in MultiActionReceiverKinds
         // (kind-switched rule: same lines, out of the build until their classes exist).
         default:
            throw new AssertionError(this.kind);
      }
   }
}
