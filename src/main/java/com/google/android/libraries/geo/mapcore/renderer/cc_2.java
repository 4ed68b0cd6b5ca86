package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The label and callout layers, drawn on the screen in the order declared here: map labels first,
 * then client areas meant to cover labels, then callouts, then client areas that cover both.
 */
public enum cc_2 implements ae_2 {
    PLACEMARK_LABELS,
    AR_MAPS_LABELS,
    MY_MAPS_LABELS,
    TRAFFIC_INCIDENTS,
    TRANSIT_VEHICLE,
    BIKESHARING_VEHICLE,
    VISUAL_EXPLORE_CLUSTER,
    SEARCH_RESULT_MEASLES,
    SEARCH_RESULT_ICONS,
    ADS,
    NAVIGATION_ADS,
    FRIEND,
    FRIEND_CLUSTER,
    STARS,
    CLIENT_INJECTED_AREAS_ABOVE_LABELS,
    CALLOUT_LABEL,
    CALLOUT_LABEL_OVER_PLACEMARKS,
    BLUE_DOT_CALLOUT,
    SDK_INFO_WINDOW,
    CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS;

    @Override
    public RenderContext renderContext() {
        return RenderContext.SCREEN;
    }

    @Override
    public int drawOrder() {
        return ordinal();
    }

    @Override
    public int priority() {
        return ordinal();
    }
}
