package app.mapdata;

import app.messages5.LocationPipeline;
import app.mapdata.Settings2;
import app.messages5.Itinerary; // Join: the settings value SettingsDelegate, MapOptionsProvider and TileRequestManager type so
import app.proto3.CacheConfig; // Join: MapOptionsProvider's cache getter (CacheConfig.STANDARD); app.proto3.CacheSource exists nowhere

/**
 * Each getter returns the type it declares; the getter names do not say which source that is.
 */
public interface AppComponent {
    Itinerary getSettings();

    CacheConfig getCacheSource(); // Join: CacheSource -> app.proto3.CacheConfig (see import)

    StyleSettings getStyleSource(); // Join: StyleSource -> StyleSettings, which MapOptionsProvider and CameraConfigProvider construct

    MapSettings getIncidentSource();

    LocationPipeline getTrafficSource();

    Settings2 getRouteSource();

    TileSettings getTileSource(); // Join: ModeState -> TileSettings, which MapOptionsProvider and CameraConfigProvider construct

    MapStyleRegistry getLabelSource();
}
