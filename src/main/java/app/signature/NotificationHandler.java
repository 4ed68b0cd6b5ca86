/*
 * Handles message 1 by querying service availability. For availability results 1, 2, 3 and 9 it
 * posts an error notification carrying an optional resolution PendingIntent. Any other result is
 * dropped silently, and other message codes are only logged.
 */
package app.signature;

import app.navigation.bridge.DelayedHandler;
import app.notification4.AvailabilityNotifier;
import app.notification4.Descriptors;
import app.notification4.VerificationStates;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class NotificationHandler extends DelayedHandler {
    public final AvailabilityNotifier availability;
	public final Context appContext;

    public NotificationHandler(AvailabilityNotifier modeState, Context applicationContext) {
		// Uses the calling thread's looper when it has one and otherwise the main looper, so the
		// handler can be built on a thread without a looper.
		super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        availability = modeState;
		// Stores the application context rather than the one passed in, so a shorter-lived context
		// is not held by the handler.
		appContext = applicationContext.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
		String string = "GoogleApiAvailability";
		int i = msg.what;
        if (i == 1) {
			int mayberAvailability = AvailabilityNotifier.SERVICE_AVAILABILITY;
			AvailabilityNotifier modeState = availability;
			Context context = appContext;

            int availabilityCheck = modeState.getAvailability(context, mayberAvailability);
			// The same availability-state flag ErrorNotificationHandler reads.
			boolean statusCode = VerificationStates.enabled;
            // Only these four results produce a notification; for example, a result of 0 returns
            // here without notifying.
            if (availabilityCheck != 1 && availabilityCheck != 2 && availabilityCheck != 3 && availabilityCheck != 9) {
				return;
            }
			Context appContext = context;
            Intent dialog = modeState.getErrorResolutionIntent(availabilityCheck, appContext, "n");
			// When no resolution intent exists, the PendingIntent is null and the notification is
			// still shown without one.
			PendingIntent pendingIntent = dialog == null ? null : PendingIntent.getActivity(appContext, 0, dialog, 201326592);
            modeState.showErrorNotification(appContext, new Descriptors(availabilityCheck, pendingIntent, 0));
            return;
        }
		StringBuilder sb = new StringBuilder("Don't know how to handle this message: ");
		sb.append(i);
		Log.w(string, sb.toString());
    }
}
