package app.mapdata;

/**
 * The map's camera settings: whether camera moves animate (MapTransitionController jumps when they
 * don't). MapOptionsProvider builds it as (65, true); no caller in the tree reads the first value.
 */
public final class Settings2 {
    public final float value;
    public final boolean animationsEnabled;

    public Settings2(float value, boolean animationsEnabled) {
        this.value = value;
        this.animationsEnabled = animationsEnabled;
    }

    // The settings app/mapview2's settings providers (SettingsBundle's endpoints) read by name. The
    // component's creators pass positional values that no line pairs with these names, so each is off
    // until a creator sets it.
    public boolean alternateRoutesSetting;
    public boolean arrivalSetting;
    public boolean avoidFerriesSetting;
    public boolean avoidHighwaysSetting;
    public boolean avoidTollsSetting;
    public boolean departureSetting;
    public boolean detourSetting;
    public boolean etaSetting;
    public boolean fuelSetting;
    public boolean headingSetting;
    public boolean laneGuidanceSetting;
    public boolean parkingSetting;
    public boolean recalculationSetting;
    public boolean routeColorSetting;
    public boolean routePreviewSetting;
    public boolean routeWidthSetting;
    public boolean speedLimitSetting;
    public boolean voiceSetting;
    public boolean waypointSetting;
}
