package channels;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.notification.NotificationChannelHelper;
import compat.NotificationBuilder;
import kn.ChannelIds;
import kn.ChannelSpec;

/**
 * Puts a notification on its channel: makes sure the channel exists, and tells whether the user
 * lets it show.
 */
public final class ChannelGate {
    /** The navigation status channel. */
    public static final int NAVIGATION = 0;
    /** The channel of urgent navigation settings. */
    public static final int URGENT_SETTINGS = 1;

    public final Context context;

    public ChannelGate(Context context) {
        this.context = context;
    }

    /**
     * The gate the navigation service's notifications go through, made from the app's notification
     * channels (their manager) and the source of the channel list it creates.
     */
    public ChannelGate(notification.channels.NotificationChannels channels, app.notifications.NotificationIdFallback channelSource) {
        this.context = ((app.notify.NotificationChannelsManager) channels).application;
    }

    public static ChannelSpec specFor(int kind) {
        return kind == URGENT_SETTINGS ? ChannelIds.urgentSettingsChannel : ChannelIds.foregroundChannel;
    }

    /** Sets the builder's channel; false when the channel is switched off and nothing may show. */
    public boolean ensureChannel(NotificationBuilder builder, int kind) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        ChannelSpec spec = specFor(kind);
        NotificationChannelHelper.ensureChannel((Application) context.getApplicationContext(), spec, manager);
        NotificationChannel channel = manager.getNotificationChannel(spec.id);
        if (channel == null) {
            return false;
        }
        builder.channelId = channel.getId();
        return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
