package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import kn.ChannelSpec;

/** Creates a notification channel from its spec, or brings an existing one's name up to date. */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    /**
     * The spec's third value (set through the builder's secondary value) is the string resource of
     * the channel's name.
     */
    public static NotificationChannel ensureChannel(Context context, ChannelSpec spec, NotificationManager manager) {
        CharSequence name = spec.lockscreenVisibility == 0 ? spec.id : context.getString(spec.lockscreenVisibility);
        NotificationChannel existing = manager.getNotificationChannel(spec.id);
        if (existing != null) {
            if (!name.toString().contentEquals(existing.getName())) {
                existing.setName(name);
                manager.createNotificationChannel(existing);
            }
            return existing;
        }
        NotificationChannel channel = new NotificationChannel(spec.id, name, spec.importance);
        channel.setShowBadge(spec.showBadge);
        channel.setBypassDnd(spec.bypassDnd);
        manager.createNotificationChannel(channel);
        return channel;
    }
}
