/*
 * Third index-to-setting table over the same AppComponent provider, covering route options, map
 * display options and a few incident options. Each get call asks the provider for the component,
 * casts it to AppComponent, then reads one field from its route, tile or incident source according
 * to the index fixed at construction. Indexes 0 to 28 have their own case, and all others,
 * including 29, fall to the default that reads the incident source's expirySetting. Nothing here
 * stores the result, so repeated get calls repeat both the provider call and the field read.
 */
package app.mapview2;

import app.core3.Endpoint;
import app.mapdata.AppComponent;
import app.util7.Provider;

public final class MapSettingsProvider implements Endpoint {

    /**
     * Selects the branch in get; it is set once and never changed.
     */
    public final int index;
    /**
     * Queried on every get; its object must be an AppComponent for any branch to succeed.
     */
    public final Provider source;

    public MapSettingsProvider(Provider source, int i) {
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider ref = this.source;
        // Example: index 11 reads getIncidentSource().rerouteSetting, the endpoint behind
        // SettingsBundle.compactFlag that isHeaderVisible unboxes as a Boolean.
        switch (i) {
            case 0:
                return ((AppComponent) ref.get()).getIncidentSource().detailsSetting;
            case 1:
                return ((AppComponent) ref.get()).getRouteSource().speedLimitSetting;
            case 2:
                return ((AppComponent) ref.get()).getTileSource().scaleSetting;
            case 3:
                return ((AppComponent) ref.get()).getRouteSource().voiceSetting;
            case 4:
                return ((AppComponent) ref.get()).getRouteSource().arrivalSetting;
            case 5:
                return ((AppComponent) ref.get()).getTileSource().offlineSetting;
            case 6:
                return ((AppComponent) ref.get()).getRouteSource().departureSetting;
            case 7:
                return ((AppComponent) ref.get()).getTileSource().refreshSetting;
            case 8:
                return ((AppComponent) ref.get()).getTileSource().tiltSetting;
            case 9:
                return ((AppComponent) ref.get()).getTileSource().rotationSetting;
            case 10:
                return ((AppComponent) ref.get()).getTileSource().lightingSetting;
            case 11:
                return ((AppComponent) ref.get()).getIncidentSource().rerouteSetting;
            case 12:
                return ((AppComponent) ref.get()).getTileSource().highlightSetting;
            case 13:
                return ((AppComponent) ref.get()).getRouteSource().waypointSetting;
            case 14:
                return ((AppComponent) ref.get()).getRouteSource().detourSetting;
            case 15:
                return ((AppComponent) ref.get()).getTileSource().densitySetting;
            case 16:
                return ((AppComponent) ref.get()).getTileSource().fadeSetting;
            case 17:
                return ((AppComponent) ref.get()).getTileSource().nightModeSetting;
            case 18:
                return ((AppComponent) ref.get()).getRouteSource().routePreviewSetting;
            case 19:
                return ((AppComponent) ref.get()).getRouteSource().routeColorSetting;
            case 20:
                return ((AppComponent) ref.get()).getRouteSource().routeWidthSetting;
            case 21:
                return ((AppComponent) ref.get()).getTileSource().outlineSetting;
            case 22:
                return ((AppComponent) ref.get()).getIncidentSource().clusteringSetting;
            case 23:
                return ((AppComponent) ref.get()).getRouteSource().recalculationSetting;
            case 24:
                return ((AppComponent) ref.get()).getRouteSource().headingSetting;
            case 25:
                return ((AppComponent) ref.get()).getTileSource().markerSetting;
            case 26:
                return ((AppComponent) ref.get()).getTileSource().languageSetting;
            case 27:
                return ((AppComponent) ref.get()).getRouteSource().parkingSetting;
            case 28:
                return ((AppComponent) ref.get()).getRouteSource().fuelSetting;
            // Index 29 and any out-of-range value land here.
            default:
                return ((AppComponent) ref.get()).getIncidentSource().expirySetting;
        }
    }

}
