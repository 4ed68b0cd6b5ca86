/*
 * Holds one notification channel spec, built once when the interface initializes, labelled
 * OtherChannel, with the OTHER_NOTIFICATION_CHANNEL string resource as its secondary value.
 */
package notification.channels;

import beyondHal2000.hanyan.R;

import app.map2.MapConfigBuilder;

import kn.ChannelSpec;

public interface NotificationChannels {
    ChannelSpec otherChannel = createOtherChannel();

    static ChannelSpec createOtherChannel() {
        MapConfigBuilder b = ChannelSpec.createBuilder(2);
        b.label = "OtherChannel";
        b.setSecondaryValue(R.string.OTHER_NOTIFICATION_CHANNEL);
        return b.buildAlt();
    }
}
