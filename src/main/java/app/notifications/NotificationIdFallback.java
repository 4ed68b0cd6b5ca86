package app.notifications;

import resources.ResourceRef;

import kn.ChannelMapping;

public final class NotificationIdFallback extends ChannelMapping {

    public NotificationIdFallback() {
        super();

        ResourceRef ref = ResourceRef.UNKNOWN_NOTIFICATION_ID;

        byte flag = 3;
        if (flag != 3) {
            throw new IllegalStateException();
        }
    }
}
