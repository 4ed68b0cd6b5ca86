/*
 * Delayed re-check behind error code 18. On message 1 it queries availability again, and for codes
 * 1, 2, 3 or 9 it passes a new error notification to AvailabilityNotifier.
 */
package app.notification4;

import app.navigation.bridge.DelayedHandler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

public final class ErrorNotificationHandler extends DelayedHandler {
  public final AvailabilityNotifier notifier;
  public final Context context;

  public ErrorNotificationHandler(AvailabilityNotifier notifier, Context context) {
    // Uses the calling thread's looper, or the main looper on threads without one. Only the
    // application context is kept, so no shorter-lived context is held across the delay.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 7);
    this.notifier = notifier;
    this.context = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message message) {
    if (message.what == 1) {
      AvailabilityNotifier notifier = this.notifier;
      Context context = this.context;
      int errorCode = LabelBase.getAvailability(context, 17895000);
      boolean enabled = VerificationStates.enabled;
      // Any other result, including 18 again, ends the check without rescheduling. A null
      // resolution intent gives a null PendingIntent, which makes showErrorNotification do
      // nothing.
      if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9) {
        Intent intent = LabelBase.getErrorResolutionIntent(errorCode, context, "");
        PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592);
        notifier.showErrorNotification(context, new Descriptors(errorCode, pendingIntent, 0));
      }
    }
  }

}
