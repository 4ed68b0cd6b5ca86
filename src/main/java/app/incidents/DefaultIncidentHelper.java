/*
 * Supplies the concrete online incident source for IncidentHelper and defines the marker colors
 * that IncidentHelper's iconFor and createMarker choose from. fetchIncidents reads the route from
 * the trip parameters and passes its incident list through filterIncidents. The constructor only
 * forwards its six collaborators to the superclass.
 */
package app.incidents;

import app.navigation.bridge.NavigationBridge;

import app.proto3.Route3;

import app.ui.resources.ColorResource;
import app.ui.resources.DrawableFactory;

import app.navigation.decor.LifecycleAwareLoader;

import config.ClientConfig;

import config.suppliers.ClientParametersBlockingReference;

import settings.ReportingSettings;

import collect.DefaultState;

public final class DefaultIncidentHelper extends IncidentHelper {
    public static final ColorResource ACCIDENT_COLOR;
    public static final ColorResource WHITE_COLOR;
    public static final ColorResource ORANGE_COLOR;
    public static final ColorResource TRANSPARENT_COLOR;
    public static final ColorResource DARK_BLUE_COLOR;
    public static final ColorResource WHITE_TEXT_COLOR;
    public static final ColorResource GREY_COLOR;
    public static final ColorResource NO_COLOR;

    static {
        // Each color is built once, at class load. WHITE_COLOR and WHITE_TEXT_COLOR are built from
        // the same argument, as are TRANSPARENT_COLOR and NO_COLOR, yet they are separate fields,
        // so changing one role's color leaves the other alone.
        ACCIDENT_COLOR = DrawableFactory.opaqueColor(0xDC362E);
        WHITE_COLOR = DrawableFactory.opaqueColor(0xFFFFFF);
        ORANGE_COLOR = DrawableFactory.opaqueColor(0xFFBB29);
        TRANSPARENT_COLOR = DrawableFactory.opaqueColor(0);
        DARK_BLUE_COLOR = DrawableFactory.opaqueColor(0x1B6EF3);
        WHITE_TEXT_COLOR = DrawableFactory.opaqueColor(0xFFFFFF);
        GREY_COLOR = DrawableFactory.opaqueColor(0xD7E4EF);
        NO_COLOR = DrawableFactory.opaqueColor(0);
    }

    /**
     * IncidentHelper calls this from hasIncidents and collectIncidents when isNavigatingOnline
     * holds, and from findIncidentDetails in every case; each call goes back to tripParams.
     */
    @Override
    public final DefaultState fetchIncidents() {
        // A missing route is replaced by the default instance, so filterIncidents never receives a
        // null incident list.
        // The parameter group's one Route3 field is theme, read here as route.
        Route3 route = ((app.proto3.NavigationOptions2) tripParams.getUgcPelvator()).theme;
        return IncidentHelper.filterIncidents(
            (route == null ? Route3.DEFAULT_INSTANCE : route).incidentList);
    }

    /**
     * Keeps no state of its own; all six arguments end up in IncidentHelper's final fields.
     */
    public DefaultIncidentHelper(NavigationBridge navigationBridge, NavigationFlags settings, ClientParametersBlockingReference tripParams, ClientConfig analytics, LifecycleAwareLoader navigator, ReportingSettings config) {
        super(navigationBridge, settings, tripParams, analytics, navigator, config);
    }
}
