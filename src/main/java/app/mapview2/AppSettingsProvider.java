/*
 * Resolves one application setting object on demand. The constructor fixes a Provider and an
 * index, and get uses the index to pick which setting field to read from the route, tile or
 * incident source of the AppComponent that the provider yields. The provider is queried on every
 * get call, so the result follows whatever component the provider returns at that moment. Indexes
 * 0 to 28 each name one field, and every other value, including 29 and negatives, falls to the
 * default branch.
 */
package app.mapview2;

import app.core3.Endpoint;
import app.mapdata.AppComponent;
import app.util7.Provider;

public final class AppSettingsProvider implements Endpoint {

    /**
     * Supplies the object that get casts to AppComponent; any other object makes every branch
     * throw ClassCastException.
     */
    public final Provider source;
    /**
     * Fixed at construction and read only by the switch in get, so one instance always resolves
     * the same field.
     */
    public final int index;

    public AppSettingsProvider(Provider source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider ref = this.source;
        // Example: index 8 reads getIncidentSource().alertSetting while index 2 reads
        // getTileSource().zoomSetting; the three sources are interleaved across indexes, so the
        // number alone does not tell which source is touched.
        switch (i) {
            case 0:
                return ((AppComponent) ref.get()).getRouteSource().avoidTollsSetting;
            case 1:
                return ((AppComponent) ref.get()).getRouteSource().avoidHighwaysSetting;
            case 2:
                return ((AppComponent) ref.get()).getTileSource().zoomSetting;
            case 3:
                return ((AppComponent) ref.get()).getRouteSource().avoidFerriesSetting;
            case 4:
                return ((AppComponent) ref.get()).getTileSource().labelSetting;
            case 5:
                return ((AppComponent) ref.get()).getTileSource().terrainSetting;
            case 6:
                return ((AppComponent) ref.get()).getRouteSource().alternateRoutesSetting;
            case 7:
                return ((AppComponent) ref.get()).getRouteSource().etaSetting;
            case 8:
                return ((AppComponent) ref.get()).getIncidentSource().alertSetting;
            case 9:
                return ((AppComponent) ref.get()).getIncidentSource().reportingSetting;
            case 10:
                return ((AppComponent) ref.get()).getTileSource().buildingSetting;
            case 11:
                return ((AppComponent) ref.get()).getTileSource().trafficSetting;
            case 12:
                return ((AppComponent) ref.get()).getTileSource().transitSetting;
            case 13:
                return ((AppComponent) ref.get()).getTileSource().compassSetting;
            case 14:
                return ((AppComponent) ref.get()).getTileSource().bikeLaneSetting;
            case 15:
                return ((AppComponent) ref.get()).getTileSource().satelliteSetting;
            case 16:
                return ((AppComponent) ref.get()).getTileSource().contourSetting;
            case 17:
                return ((AppComponent) ref.get()).getTileSource().poiSetting;
            case 18:
                return ((AppComponent) ref.get()).getTileSource().borderSetting;
            case 19:
                return ((AppComponent) ref.get()).getIncidentSource().layerSetting;
            case 20:
                return ((AppComponent) ref.get()).getTileSource().waterSetting;
            case 21:
                return ((AppComponent) ref.get()).getTileSource().parkSetting;
            case 22:
                return ((AppComponent) ref.get()).getTileSource().roadSetting;
            case 23:
                return ((AppComponent) ref.get()).getTileSource().landmarkSetting;
            case 24:
                return ((AppComponent) ref.get()).getTileSource().indoorSetting;
            case 25:
                return ((AppComponent) ref.get()).getTileSource().shadingSetting;
            case 26:
                return ((AppComponent) ref.get()).getIncidentSource().votingSetting;
            case 27:
                return ((AppComponent) ref.get()).getTileSource().gridSetting;
            case 28:
                return ((AppComponent) ref.get()).getRouteSource().laneGuidanceSetting;
            // Reached for index 29 and for any value outside 0 to 28, so an out-of-range index
            // still returns prefetchSetting instead of throwing.
            default:
                return ((AppComponent) ref.get()).getTileSource().prefetchSetting;
        }
    }

}
