package app.mapdata;

/**
 * The style settings an app component hands out (AppComponent.getStyleSource): 29 values in the order
 * their two creators pass them (app.map3.MapOptionsProvider, camera.CameraConfigProvider);
 * the names are the ones CameraConfigProvider's arguments carry (the 28th is a fixed false there).
 */
public final class StyleSettings {
    public final boolean enabled;
    public final boolean highAccuracy;
    public final Object source; // a DefaultSource (MapOptionsProvider) or the location providers (CameraConfigProvider)
    public final boolean standardCamera;
    public final int defaultZoom;
    public final boolean followBearing;
    public final boolean showMyLocation;
    public final String styleId;
    public final int padding;
    public final boolean darkTheme;
    public final boolean showBuildings;
    public final boolean showLandmarks;
    public final boolean liteMode;
    public final boolean offlineEnabled;
    public final boolean syncEnabled;
    public final boolean showRouteOverview;
    public final boolean indoorVisible;
    public final int frameRate;
    public final boolean showHeader;
    public final boolean twentyFourHour;
    public final boolean announceIncidents;
    public final java.util.Optional textScale;
    public final boolean transliterate;
    public final boolean cachingEnabled;
    public final boolean phoneCallAudio;
    public final boolean telemetryEnabled;
    public final boolean diagnosticsEnabled;
    public final boolean fixedFlag;
    public final boolean showLocalNames;

    public StyleSettings(boolean enabled, boolean highAccuracy, Object source,
            boolean standardCamera, int defaultZoom, boolean followBearing, boolean showMyLocation,
            String styleId, int padding, boolean darkTheme, boolean showBuildings, boolean showLandmarks,
            boolean liteMode, boolean offlineEnabled, boolean syncEnabled, boolean showRouteOverview,
            boolean indoorVisible, int frameRate, boolean showHeader, boolean twentyFourHour,
            boolean announceIncidents, java.util.Optional textScale, boolean transliterate,
            boolean cachingEnabled, boolean phoneCallAudio, boolean telemetryEnabled,
            boolean diagnosticsEnabled, boolean fixedFlag, boolean showLocalNames) {
        this.enabled = enabled;
        this.highAccuracy = highAccuracy;
        this.source = source;
        this.standardCamera = standardCamera;
        this.defaultZoom = defaultZoom;
        this.followBearing = followBearing;
        this.showMyLocation = showMyLocation;
        this.styleId = styleId;
        this.padding = padding;
        this.darkTheme = darkTheme;
        this.showBuildings = showBuildings;
        this.showLandmarks = showLandmarks;
        this.liteMode = liteMode;
        this.offlineEnabled = offlineEnabled;
        this.syncEnabled = syncEnabled;
        this.showRouteOverview = showRouteOverview;
        this.indoorVisible = indoorVisible;
        this.frameRate = frameRate;
        this.showHeader = showHeader;
        this.twentyFourHour = twentyFourHour;
        this.announceIncidents = announceIncidents;
        this.textScale = textScale;
        this.transliterate = transliterate;
        this.cachingEnabled = cachingEnabled;
        this.phoneCallAudio = phoneCallAudio;
        this.telemetryEnabled = telemetryEnabled;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.fixedFlag = fixedFlag;
        this.showLocalNames = showLocalNames;
    }

    // The settings app/mapview2's settings providers (SettingsBundle's endpoints) read by name. The
    // component's creators pass positional values that no line pairs with these names, so each is off
    // until a creator sets it.
    public boolean themeSetting;
}
