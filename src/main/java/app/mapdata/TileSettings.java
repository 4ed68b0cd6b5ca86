package app.mapdata;

/**
 * The tile settings an app component hands out (AppComponent.getTileSource), built through
 * TileSettings.builder() (app.map3.MapOptionsProvider builds the default; CameraConfigProvider's
 * builder values are out of the build with it).
 */
public final class TileSettings {
    public static TileSettingsBuilder builder() {
        return new TileSettingsBuilder();
    }

    // The settings app/mapview2's settings providers (SettingsBundle's endpoints) read by name. The
    // component's creators pass positional values that no line pairs with these names, so each is off
    // until a creator sets it.
    public boolean bikeLaneSetting;
    public boolean borderSetting;
    public boolean buildingSetting;
    public boolean compassSetting;
    public boolean contourSetting;
    public boolean densitySetting;
    public boolean fadeSetting;
    public boolean gridSetting;
    public boolean highlightSetting;
    public boolean indoorSetting;
    public boolean labelSetting;
    public boolean landmarkSetting;
    public boolean languageSetting;
    public boolean lightingSetting;
    public boolean markerSetting;
    public boolean nightModeSetting;
    public boolean offlineSetting;
    public boolean outlineSetting;
    public boolean parkSetting;
    public boolean poiSetting;
    public boolean prefetchSetting;
    public boolean refreshSetting;
    public boolean roadSetting;
    public boolean rotationSetting;
    public boolean satelliteSetting;
    public boolean scaleSetting;
    public boolean shadingSetting;
    public boolean terrainSetting;
    public boolean tileCacheSetting;
    public boolean tileSizeSetting;
    public boolean tiltSetting;
    public boolean trafficSetting;
    public boolean transitSetting;
    public boolean waterSetting;
    public boolean zoomSetting;
}
