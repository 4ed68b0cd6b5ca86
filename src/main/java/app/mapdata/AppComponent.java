/*
 * Declares accessors for eight settings and source objects; getLabelSource supplies the
 * MapStyleRegistry that holds names and labels for each style.
 */
package app.mapdata;

import app.messages5.LocationPipeline;
import app.mapdata.Settings2;
import app.messages5.Itinerary;
import app.proto3.CacheConfig;

public interface AppComponent {
    Itinerary getSettings();

    CacheConfig getCacheSource();

    StyleSettings getStyleSource();

    MapSettings getIncidentSource();

    LocationPipeline getTrafficSource();

    Settings2 getRouteSource();

    TileSettings getTileSource();

    MapStyleRegistry getLabelSource();
}
