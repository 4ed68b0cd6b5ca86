/*
 * Holds public fields that camera.CameraConfigProvider reads as defaults for its map tile options,
 * and produces a TileSettings through build. Unless a caller sets them, each field keeps Java's
 * default of zero or false.
 */
package app.mapdata;

/** Builds the {@link TileSettings} an app component hands out (TileSettings.builder()). */
public final class TileSettingsBuilder {
    /**
     * Each call returns a new TileSettings whose boolean settings all start false. None of this
     * builder's fields are copied into it.
     */
    public TileSettings build() {
        return new TileSettings();
    }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public int maxTiles;
    public byte setMask;
    /**
     * Each tile flag below starts false, so it reads as off until a caller assigns it.
     */
    public boolean tileAirports;
    public boolean tileBathymetry;
    public boolean tileBikeLanes;
    public boolean tileBorders;
    public boolean tileBuildings;
    public boolean tileBuildingsThreeD;
    public boolean tileChargers;
    public boolean tileClosures;
    public boolean tileConstruction;
    public boolean tileContours;
    public boolean tileDebugGrid;
    public boolean tileFerries;
    public boolean tileFootpaths;
    public boolean tileFuel;
    public boolean tileHighDetail;
    public boolean tileHillshade;
    public boolean tileIncidents;
    public boolean tileIndoor;
    public boolean tileLabels;
    public boolean tileLandcover;
    public boolean tileLandmarks;
    public boolean tileLowBandwidth;
    public boolean tileNightTint;
    public boolean tileParking;
    public boolean tileParks;
    public boolean tilePoi;
    public boolean tileRail;
    public boolean tileRestAreas;
    public boolean tileRoads;
    public boolean tileSatellite;
    public boolean tileSpeedCameras;
    public boolean tileStreetNumbers;
    public boolean tileTerrain;
    public boolean tileTolls;
    public boolean tileTraffic;
    public boolean tileTransit;
    public boolean tileWater;
    public boolean tileWeather;
}
