package app.navigation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.flutter.plugins.urllauncher.WebViewActivity;

/**
 * Closes the url launcher's in-app web view when the plugin broadcasts "close action". Kind 1 of
 * the merged MultiActionReceiver, moved here under the kind-switched rule.
 */
public final class WebViewCloseReceiver extends BroadcastReceiver {
   public final Object target;

   public WebViewCloseReceiver(WebViewActivity target) {
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
            if ("close action".equals(intent.getAction())) {
               ((WebViewActivity)this.target).finish();
            }
   }
}
