package app.signature;

import app.navigation.bridge.BaseHandler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Posts an availability notification when it receives message 1.
 */
public final class NotificationHandler extends BaseHandler {
    public final ModeState availability;
	public final Context appContext;

    public NotificationHandler(ModeState modeState, Context applicationContext) {
        availability = modeState;
		// Uses the calling thread's looper, falling back to the main looper when that thread has
		// none.
		super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
		// Keeps the application context so the handler does not hold on to an Activity.
		appContext = applicationContext.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
		String string = "GoogleApiAvailability";
		int i = msg.what;
        if (i == 1) {
			int mayberAvailability = HeaderMessage.REQUIRED_VERSION;
			ModeState modeState = availability;
			Context context = appContext;

            int availabilityCheck = modeState.checkAvailability(context, mayberAvailability);
			int statusCode = LocationPipeline.code;
            // Only these four status codes produce a notification; any other result is ignored.
            if (availabilityCheck != 1 && availabilityCheck != 2 && availabilityCheck != 3 && availabilityCheck != 9) {
				return;
            }
			Context appContext = context;
            Intent dialog = modeState.getResolutionIntent(availabilityCheck, appContext, "n");
			// 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. With no resolution intent, the
			// notification is shown without a PendingIntent.
			PendingIntent pendingIntent = dialog == null ? null : PendingIntent.getActivity(appContext, 0, dialog, 201326592);
            modeState.showNotification(appContext, availabilityCheck, pendingIntent);
            return;
        }
		StringBuilder sb = new StringBuilder("Don't know how to handle this message: ");
		sb.append(i);
		Log.w(string, sb.toString());
    }
}
