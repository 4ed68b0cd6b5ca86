/*
 * Builds the string ids and the two ChannelSpec objects once, at class load, and exposes them as
 * constants for other classes. The ids come from fixed numbers and suffixes. Each channel is set
 * up on a MapConfigBuilder from ChannelSpec.createBuilder and finished with buildAlt.
 */
package kn;

import beyondHal2000.hanyan.R;

import app.messages.MessageType;

import app.map2.MapConfigBuilder;

public abstract class ChannelIds {
    public static final String baseId;
    /** The foreground channel's earlier id, "1_foreground", replaced by "1_foreground_1". */
    public static final String DEPRECATED_ID;
    public static final String countId;
    public static final String summaryId;
    public static final String alertId;
    public static final String keyedId;
    public static final ChannelSpec foregroundChannel;
    public static final ChannelSpec urgentSettingsChannel;

    static {
        MessageType unknownId = MessageType.UNKNOWN_NOTIFICATION_ID;
        baseId = Integer.toString(1);
        int length = String.valueOf(1).length();
        StringBuilder sb = new StringBuilder(length + 11);
        sb.append(baseId);
        sb.append("_foreground");

        // key2 is "1_2" and key1 is "1_foreground_1". They label the urgent settings and
        // foreground channels, while sb still holds "1_foreground", which becomes DEPRECATED_ID.
        String key2 = String.valueOf(baseId).concat("_2");
        String key1 = String.valueOf(sb.toString()).concat("_1");
        DEPRECATED_ID = sb.toString();
        // These three numbers are also keys in ChannelMapping.categoryByKey.
        countId = Integer.toString(145029960);
        summaryId = Integer.toString(115957582);
        alertId = Integer.toString(174000404);
        // keyedId is the number, a colon and b, giving "221534767:4".
        length = String.valueOf(221534767).length();
        StringBuilder sb2 = new StringBuilder(length + 2);
        int b = 4;
        sb2.append(221534767);
        sb2.append(":");
        sb2.append(b);
        keyedId = sb2.toString();

        MapConfigBuilder builder3 = ChannelSpec.createBuilder(3);
        builder3.setLabel(key1);
        builder3.setSecondaryValue(R.string.NAVIGATION_CATEGORY_TITLE);
        builder3.enabled = false;
        byte set2 = (byte) (builder3.setFlags | 4);
        builder3.visible = false;
        builder3.setFlags = (byte) (set2 | 8);
        foregroundChannel = builder3.buildAlt();
        MapConfigBuilder builder4 = ChannelSpec.createBuilder(4);
        builder4.setLabel(key2);
        builder4.setSecondaryValue(R.string.NAVIGATION_URGENT_SETTINGS_TITLE);
        // createBuilder(4) turned enabled and visible on. Resetting them here gives the urgent
        // settings channel the same switches as the foreground one.
        builder4.enabled = false;
        byte set3 = (byte) (builder4.setFlags | 4);
        builder4.visible = false;
        builder4.setFlags = (byte) (set3 | 8);
        urgentSettingsChannel = builder4.buildAlt();
    }
}
