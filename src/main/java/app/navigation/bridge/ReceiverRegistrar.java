/*
 * Registers a receiver with no sender permission, delivering broadcasts on the given handler with
 * the caller's registration flags.
 */
package app.navigation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverRegistrar {
   public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler, int flags) {
      context.registerReceiver(receiver, filter, (String)null, handler, flags);
   }
}
