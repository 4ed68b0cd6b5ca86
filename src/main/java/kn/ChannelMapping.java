/*
 * Maps integer keys to ChannelCategory values and turns one category's default channels into a
 * ChannelList. The static block fills a local ActivityMap, partly through Appender.putPair calls
 * that each carry two key/category pairs. It publishes the built result as categoryByKey only
 * after every entry is added. createChannels then reads key 1 from that map, takes the category's
 * defaults and wraps them in a ChannelList. It substitutes an empty list below API 26 or when no
 * defaults are found.
 */
package kn;

import android.os.Build;

import app.messages.MessageType;

import h20.Appender;

import collect.ActivityDefaults;
import collect.ActivityMap;
import collect.DefaultState;
import collect.RegularProviderFactory;

import z0.Settings;

public abstract class ChannelMapping {

    /**
     * Filled once during class initialisation and read here only by createChannels. Each key maps
     * to one ChannelCategory, though many keys share a category.
     */
    public static final RegularProviderFactory categoryByKey;

    /**
     * Always looks up key 1, which appears only in the putPair call beside
     * NAVIGATION_PRIORITY_BASED and 228514107.
     */
    public final ChannelList createChannels() {
        ChannelCategory category;
        category = (ChannelCategory) categoryByKey.get(1);
        ActivityDefaults defaults;
        // If no category comes back for the key, defaults stays null and falls through to the
        // empty list below rather than failing.
        if (category == null) {
            defaults = null;
        } else {
            defaults = category.defaults;
        }
        int flags = ChannelList.DEFAULT_FLAGS;
        // The empty list is the starting value, so both a missing category and a category without
        // defaults produce an empty ChannelList.
        DefaultState channels = DefaultState.fromArray(0, new ChannelSpec[0]);
        if (defaults != null) {
            channels = DefaultState.copyOf(defaults);
        }
        int settingsValue = Settings.value;
        // No channels are created below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            // This replaces any copied defaults, so on older releases the lookup result is
            // ignored.
            channels = DefaultState.fromArray(0, new ChannelSpec[0]);
        }
        // Keeps a null list from ever reaching ChannelList, whose hashCode dereferences it.
        if (channels == null) {
            throw new IllegalStateException();
        }
        return new ChannelList(channels);
    }

    static {
        ActivityMap createThirdParty2;
        
        // Entries go into a local map and reach categoryByKey only through build(true) at the end,
        // so the public field is assigned once, already complete.
        createThirdParty2 = new ActivityMap(4);

        MessageType unknownId = MessageType.UNKNOWN_NOTIFICATION_ID;

        // Keys range from 1 up to 872719623 with no order by size, and each put pairs one key with
        // one category.
        createThirdParty2.put(611505358, ChannelCategory.ACCOUNT_SETTINGS);
        createThirdParty2.put(116409198, ChannelCategory.NEW_ON_MAPS);
        createThirdParty2.put(122967602, ChannelCategory.SUGGESTION_WRITE_REVIEW);
        createThirdParty2.put(129447030, ChannelCategory.YOUR_BUSINESS);
        createThirdParty2.put(196176691, ChannelCategory.MESSAGES_FROM_MERCHANT);
        createThirdParty2.put(327866874, ChannelCategory.YOUR_BUSINESS);
        createThirdParty2.put(155505721, ChannelCategory.MESSAGES_FROM_MERCHANT);
        createThirdParty2.put(1555, ChannelCategory.NAVIGATION_URGENT);
        createThirdParty2.put(678065962, ChannelCategory.YOUR_COMMUTE);
        createThirdParty2.put(194198581, ChannelCategory.LIKES_MILESTONES_BADGES);
        createThirdParty2.put(248423582, ChannelCategory.MAPS_FEATURES_URGENT);
        createThirdParty2.put(1548, ChannelCategory.LIKES_MILESTONES_BADGES);
        createThirdParty2.put(127850489, ChannelCategory.PLACES_YOU_VISITED);
        createThirdParty2.put(280328122, ChannelCategory.NEARBY_PLACES_EVENTS);
        createThirdParty2.put(116741324, ChannelCategory.SHARE_TAG_PHOTOS);
        createThirdParty2.put(171112518, ChannelCategory.SHARE_TAG_PHOTOS);

        // Each putPair call passes a key, the map, a category, a second key and a second category,
        // in that order. When editing a pair, the map has to stay in the second position.
        Appender.putPair(
            416507772, createThirdParty2, ChannelCategory.NEARBY_PLACES_EVENTS,
            369552166, ChannelCategory.NEARBY_PLACES_EVENTS
        );

        Appender.putPair(
            581266557, createThirdParty2, ChannelCategory.NEARBY_PLACES_EVENTS,
            251263586, ChannelCategory.YOUR_BUSINESS
        );

        createThirdParty2.put(207917237, ChannelCategory.MESSAGES_FROM_MERCHANT);
        // GOOGLE_LOCATION_SHARING_FRIENDS, _YOU and _UPDATES are separate categories, and their
        // keys are spread through the block rather than grouped.
        createThirdParty2.put(228432010, ChannelCategory.GOOGLE_LOCATION_SHARING_FRIENDS);
        createThirdParty2.put(497075872, ChannelCategory.NAVIGATION_PRIORITY_BASED);
        createThirdParty2.put(409913646, ChannelCategory.NAVIGATION_PRIORITY_BASED);

        // NAVIGATION_URGENT here is the same category already given to key 1555 above.
        Appender.putPair(
            678308500, createThirdParty2, ChannelCategory.NAVIGATION_URGENT,
            257161995, ChannelCategory.NEARBY_PLACES_EVENTS
        );

        createThirdParty2.put(215235767, ChannelCategory.NEW_TRENDING_PLACES);
        createThirdParty2.put(254137460, ChannelCategory.NEARBY_PLACES_EVENTS);
        createThirdParty2.put(1552, ChannelCategory.TRAFFIC_FROM_NEARBY_EVENTS);
        createThirdParty2.put(179519349, ChannelCategory.LIKES_MILESTONES_BADGES);
        createThirdParty2.put(387886891, ChannelCategory.GOOGLE_LOCATION_SHARING_YOU);
        createThirdParty2.put(180734296, ChannelCategory.MAPS_FEATURES_DEBUG);
        createThirdParty2.put(357043552, ChannelCategory.GOOGLE_LOCATION_SHARING_YOU);
        createThirdParty2.put(357043018, ChannelCategory.GOOGLE_LOCATION_SHARING_FRIENDS);
        createThirdParty2.put(169854708, ChannelCategory.GOOGLE_LOCATION_SHARING_UPDATES);
        createThirdParty2.put(319270841, ChannelCategory.GOOGLE_LOCATION_SHARING_YOU);

        Appender.putPair(
            155595117, createThirdParty2, ChannelCategory.LIKES_MILESTONES_BADGES,
            366136506, ChannelCategory.YOUR_BUSINESS
        );

        Appender.putPair(
            211725264, createThirdParty2, ChannelCategory.MAPS_FEATURES_DEBUG,
            1532, ChannelCategory.NAVIGATION_PRIORITY_BASED
        );

        // This is the only entry for key 1, the key that createChannels looks up.
        Appender.putPair(
            1, createThirdParty2, ChannelCategory.NAVIGATION_PRIORITY_BASED,
            228514107, ChannelCategory.YOUR_BUSINESS
        );

        // From here through the next ten putPair calls, twenty-two keys are given OFFLINE_MAPS,
        // the largest group in the map.
        createThirdParty2.put(1540, ChannelCategory.OFFLINE_MAPS);
        createThirdParty2.put(1542, ChannelCategory.OFFLINE_MAPS);

        Appender.putPair(
            217615878, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            145025828, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            6, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            225554803, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            225554804, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            160216752, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            150369017, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            1563, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            272962310, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            1545, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            1543, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            272963696, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            272963412, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            272961823, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            154770466, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            245838081, ChannelCategory.OFFLINE_MAPS
        );

        // Neighbouring numbers such as 245838081 down to 245838078 are separate keys. Each needs
        // its own entry, because nothing here maps ranges.
        Appender.putPair(
            245838080, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            245838079, ChannelCategory.OFFLINE_MAPS
        );

        Appender.putPair(
            245838078, createThirdParty2, ChannelCategory.OFFLINE_MAPS,
            145015910, ChannelCategory.OFFLINE_MAPS
        );

        createThirdParty2.put(275100662, ChannelCategory.PARKING_LOCATION);
        // 115957582 is the number ChannelIds turns into summaryId, and 174000404 and 145029960
        // below are its alertId and countId, so these entries and those ids share values.
        createThirdParty2.put(115957582, ChannelCategory.SHARE_TAG_PHOTOS);
        createThirdParty2.put(252824331, ChannelCategory.GROUP_PLANNING);
        createThirdParty2.put(154123948, ChannelCategory.PLACES_YOU_VISITED);

        Appender.putPair(
            158047337, createThirdParty2, ChannelCategory.MESSAGES_FROM_MERCHANT,
            174000404, ChannelCategory.LIKES_MILESTONES_BADGES
        );

        Appender.putPair(
            163020470, createThirdParty2, ChannelCategory.SUGGESTION_WRITE_REVIEW,
            184800990, ChannelCategory.LIKES_MILESTONES_BADGES
        );

        Appender.putPair(
            314759691, createThirdParty2, ChannelCategory.NEARBY_PLACES_EVENTS,
            313815092, ChannelCategory.NEARBY_PLACES_EVENTS
        );

        Appender.putPair(
            314760758, createThirdParty2, ChannelCategory.NEARBY_PLACES_EVENTS,
            313821570, ChannelCategory.NEARBY_PLACES_EVENTS
        );

        Appender.putPair(
            145029960, createThirdParty2, ChannelCategory.SUGGESTION_WRITE_REVIEW,
            315649518, ChannelCategory.SUGGESTION_WRITE_REVIEW
        );

        Appender.putPair(
            165883558, createThirdParty2, ChannelCategory.SUGGESTION_WRITE_REVIEW,
            217516401, ChannelCategory.MESSAGES_FROM_MERCHANT
        );

        Appender.putPair(
            1564, createThirdParty2, ChannelCategory.PLACES_YOU_VISITED,
            142039439, ChannelCategory.PARKING_LOCATION
        );

        // 1558 goes to MAPS_FEATURES_URGENT, the category also given to 248423582, 152763358 and
        // 151966456.
        Appender.putPair(
            143448413, createThirdParty2, ChannelCategory.PARKING_LOCATION,
            1558, ChannelCategory.MAPS_FEATURES_URGENT
        );

        createThirdParty2.put(719014765, ChannelCategory.DIRECTIONS_FROM_YOUR_COMPUTER);
        createThirdParty2.put(150227180, ChannelCategory.COMMUTE_PROFILE);
        createThirdParty2.put(1537, ChannelCategory.GOOGLE_LOCATION_SHARING_FRIENDS);
        createThirdParty2.put(157672924, ChannelCategory.GOOGLE_LOCATION_SHARING_YOU);
        createThirdParty2.put(639134224, ChannelCategory.TRAFFIC_UPDATES_IN_BACKGROUND);
        createThirdParty2.put(208546498, ChannelCategory.GROUP_PLANNING);

        Appender.putPair(
            195666667, createThirdParty2, ChannelCategory.GROUP_PLANNING,
            198093372, ChannelCategory.GROUP_PLANNING
        );

        createThirdParty2.put(619689322, ChannelCategory.GOOGLE_MAPS_TIMELINE);
        createThirdParty2.put(254179442, ChannelCategory.GOOGLE_MAPS_TIMELINE);

        Appender.putPair(
            1550, createThirdParty2, ChannelCategory.GOOGLE_MAPS_TIMELINE,
            164122108, ChannelCategory.GOOGLE_MAPS_TIMELINE
        );

        Appender.putPair(
            119604319, createThirdParty2, ChannelCategory.SUGGESTION_WRITE_REVIEW,
            125759054, ChannelCategory.SHARE_TAG_PHOTOS
        );

        Appender.putPair(
            128787453, createThirdParty2, ChannelCategory.SUGGESTION_WRITE_REVIEW,
            152763358, ChannelCategory.MAPS_FEATURES_URGENT
        );

        createThirdParty2.put(219069338, ChannelCategory.YOUR_AREA_ROADS_TRIPS);
        createThirdParty2.put(872719623, ChannelCategory.TRANSIT_INFO_MAPS);
        createThirdParty2.put(151966456, ChannelCategory.MAPS_FEATURES_URGENT);

        Appender.putPair(
            167670050, createThirdParty2, ChannelCategory.MAPS_FEATURES_DEBUG,
            133338996, ChannelCategory.TRANSIT_INFO_MAPS
        );

        Appender.putPair(
            142628608, createThirdParty2, ChannelCategory.TRANSIT_INFO_MAPS,
            264991908, ChannelCategory.LIKES_MILESTONES_BADGES
        );

        Appender.putPair(
            264993433, createThirdParty2, ChannelCategory.LIKES_MILESTONES_BADGES,
            160855434, ChannelCategory.YOUR_AREA_ROADS_TRIPS
        );

        Appender.putPair(
            209531391, createThirdParty2, ChannelCategory.YOUR_AREA_ROADS_TRIPS,
            159764301, ChannelCategory.YOUR_AREA_ROADS_TRIPS
        );

        // New entries belong above the build(true) call that produces the value stored in
        // categoryByKey.
        createThirdParty2.put(176369356, ChannelCategory.COMMUTE_PROFILE);

        // build(true) turns the filled ActivityMap into the RegularProviderFactory that
        // createChannels queries.
        categoryByKey = createThirdParty2.build(true);
    }
}
