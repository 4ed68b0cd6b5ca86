/*
 * Holds a list of ChannelSpec objects and picks a channel id from it by importance. The static
 * block sets DEFAULT_FLAGS to 0 and checks that an empty list can be made for the running API
 * level. Instances get their list from the constructor, as ChannelMapping.createChannels supplies
 * it.
 */
package kn;

import android.os.Build;

import app.phenotype2.EnumMappings;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

import z0.Settings;

public final class ChannelList {
    public static final int DEFAULT_FLAGS;
    public final DefaultState channels;

    static {
        DEFAULT_FLAGS = 0;
        ActivityDefaults emptyChannels = DefaultState.fromArray(0, new ChannelSpec[0]);
        int settingsValue = Settings.value;
        // Below API 26 the channel list is always empty.
        if ((Build.VERSION.SDK_INT < 26 ? DefaultState.fromArray(0, new ChannelSpec[0]) : emptyChannels) == null) {
            throw new IllegalStateException();
        }
    }

    public ChannelList(DefaultState channels) {
        this.channels = channels;
    }

    /**
     * Type 1 looks for importance 4 and any other type for importance 3; the first match wins,
     * otherwise the first channel's id is returned. Example: t=1 over importances [3, 4] returns
     * the second id, while t=2 over [4, 4] falls back to the first. Returns null for a null or
     * empty list.
     */
    public final String channelNameFor(int t) {
        DefaultState channels = this.channels;
        if (channels != null && !channels.isEmpty()) {
            int importanceToMatch = t != 1 ? 3 : 4;
            int size = channels.size();
            for (int i = 0; i < size; i++) {
                ChannelSpec channelSpec = (ChannelSpec) channels.get(i);
                if (channelSpec.importance == importanceToMatch) {
                    return channelSpec.id;
                }
            }
            return ((ChannelSpec) channels.get(0)).id;
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ChannelList)) {
            return false;
        }
        return CollectionUtils.objectsEqual(this.channels, ((ChannelList) object).channels);
    }

    @Override
    public final int hashCode() {
        return this.channels.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String channelsString = String.valueOf(this.channels);
        int length = channelsString.length();
        return EnumMappings.joinThree("{", channelsString, "}", new StringBuilder(length + 2));
    }
}
