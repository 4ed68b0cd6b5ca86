package q0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the support library's notification manager compat class (outside code): wraps the
 * platform NotificationManager.
 */
public final class i0_2 {
    public final Context a;
    public final NotificationManager b;

    public i0_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts the notification under the tag and id. */
    public final void b(String tag, int id, Notification notification) {
        b.notify(tag, id, notification);
    }
}
