/*
 * Holds fifty-eight public boolean switches, twenty named with a show prefix and thirty-eight with
 * a tile prefix, and no methods, so callers read and write the fields directly. Nothing here links
 * one switch to another.
 */
package app.proto3;

/**
 * The client parameters' UI settings (ClientParameters.getUiSettingsData; camera.CameraConfigProvider reads it): which
 * navigation controls show and which tile layers load. No parameter group carries it yet, so each is off.
 */
public final class UiSettingsData {
    /**
     * Made by the implicit constructor, so every field starts false. The fields are public and not
     * final, so a write through DEFAULT is seen by every holder of this shared instance.
     */
    public static final UiSettingsData DEFAULT = new UiSettingsData();
    /**
     * The show fields, through showHeader, stay false unless a caller sets them on its own
     * instance.
     */
    public boolean showMute;
    public boolean showFooter;
    public boolean showRouteOptions;
    public boolean showSearch;
    public boolean showLayersButton;
    public boolean showTripProgress;
    public boolean showRecenter;
    public boolean showManeuverCard;
    public boolean showReportButton;
    public boolean showZoomButtons;
    public boolean showCompassButton;
    public boolean showArrivalCard;
    public boolean showStreetNames;
    public boolean showTollInfo;
    public boolean showNextTurn;
    public boolean showLaneGuidance;
    public boolean showSpeedAlert;
    public boolean showFerryInfo;
    public boolean showParkingInfo;
    public boolean showHeader;
    /**
     * The tile fields, through tileDebugGrid, follow the same rule, and nothing keeps pairs such
     * as tileLowBandwidth and tileHighDetail from both being true.
     */
    public boolean tileRoads;
    public boolean tileBuildings;
    public boolean tileWater;
    public boolean tileParks;
    public boolean tileLabels;
    public boolean tileTransit;
    public boolean tilePoi;
    public boolean tileTerrain;
    public boolean tileTraffic;
    public boolean tileBorders;
    public boolean tileIndoor;
    public boolean tileLandcover;
    public boolean tileHillshade;
    public boolean tileContours;
    public boolean tileBathymetry;
    public boolean tileRail;
    public boolean tileAirports;
    public boolean tileFerries;
    public boolean tileBikeLanes;
    public boolean tileFootpaths;
    public boolean tileStreetNumbers;
    public boolean tileBuildingsThreeD;
    public boolean tileLandmarks;
    public boolean tileIncidents;
    public boolean tileConstruction;
    public boolean tileClosures;
    public boolean tileSpeedCameras;
    public boolean tileTolls;
    public boolean tileParking;
    public boolean tileChargers;
    public boolean tileFuel;
    public boolean tileRestAreas;
    public boolean tileWeather;
    public boolean tileSatellite;
    public boolean tileNightTint;
    public boolean tileHighDetail;
    public boolean tileLowBandwidth;
    public boolean tileDebugGrid;
}
