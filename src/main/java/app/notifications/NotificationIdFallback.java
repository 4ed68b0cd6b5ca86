/*
 * ChannelMapping subclass with no fields; its constructor calls super and reads
 * MessageType.UNKNOWN_NOTIFICATION_ID without storing it.
 */
package app.notifications;

import app.messages.MessageType;

import kn.ChannelMapping;

public final class NotificationIdFallback extends ChannelMapping {

    public NotificationIdFallback() {
        super();

        MessageType ref = MessageType.UNKNOWN_NOTIFICATION_ID;

        byte flag = 3;
        if (flag != 3) {
            throw new IllegalStateException();
        }
    }
}
