package kn;

import collect.ActivityDefaults;
import collect.DefaultState;

/**
 * The category that a notification belongs to, and the channels made for it. Only the navigation
 * category brings channels of its own: the navigation status channel and the urgent settings one.
 */
public enum ChannelCategory {
    ACCOUNT_SETTINGS(false),
    COMMUTE_PROFILE(false),
    DIRECTIONS_FROM_YOUR_COMPUTER(false),
    GOOGLE_LOCATION_SHARING_FRIENDS(false),
    GOOGLE_LOCATION_SHARING_UPDATES(false),
    GOOGLE_LOCATION_SHARING_YOU(false),
    GOOGLE_MAPS_TIMELINE(false),
    GROUP_PLANNING(false),
    LIKES_MILESTONES_BADGES(false),
    MAPS_FEATURES_DEBUG(false),
    MAPS_FEATURES_URGENT(false),
    MESSAGES_FROM_MERCHANT(false),
    NAVIGATION_PRIORITY_BASED(true),
    NAVIGATION_URGENT(false),
    NEARBY_PLACES_EVENTS(false),
    NEW_ON_MAPS(false),
    NEW_TRENDING_PLACES(false),
    OFFLINE_MAPS(false),
    PARKING_LOCATION(false),
    PLACES_YOU_VISITED(false),
    SHARE_TAG_PHOTOS(false),
    SUGGESTION_WRITE_REVIEW(false),
    TRAFFIC_FROM_NEARBY_EVENTS(false),
    TRAFFIC_UPDATES_IN_BACKGROUND(false),
    TRANSIT_INFO_MAPS(false),
    YOUR_AREA_ROADS_TRIPS(false),
    YOUR_BUSINESS(false),
    YOUR_COMMUTE(false);

    /** The channels of this category, or null when it has none. */
    public final ActivityDefaults defaults;

    ChannelCategory(boolean navigation) {
        this.defaults = navigation
                ? DefaultState.fromArray(2, new Object[]{ChannelIds.foregroundChannel, ChannelIds.urgentSettingsChannel})
                : null;
    }
}
