package app.mapdata;

import app.messages5.LocationPipeline;
import app.mapdata.Settings2;

/**
 * Each getter returns the type it declares; the getter names do not say which source that is.
 */
public interface AppComponent {
    Itinerary getSettings();

    CacheSource getCacheSource();

    StyleSource getStyleSource();

    MapSettings getIncidentSource();

    LocationPipeline getTrafficSource();

    Settings2 getRouteSource();

    ModeState getTileSource();

    MapStyleRegistry getLabelSource();
}
