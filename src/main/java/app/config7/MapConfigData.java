package app.config7;

/**
 * The client parameters' map configuration (ClientParameters.getMapConfigData; camera.CameraConfigProvider reads it):
 * the camera's zoom bounds, mode and default zoom, the map's controls and layers. No parameter group carries it yet,
 * so each value is its default (the style id empty, not null).
 */
public final class MapConfigData {
    public static final MapConfigData DEFAULT = new MapConfigData();
    public boolean hasZoomBounds;
    public Float minZoomBound;
    public Float maxZoomBound;
    public boolean showTraffic;
    public SharingSettings sharing;
    public GestureSettings gestures;
    public boolean showIndoorPicker;
    public boolean showLanes;
    public boolean showSpeedometer;
    public boolean showEta;
    public boolean showIncidents;
    public boolean showAlternates;
    public boolean showCompass;
    public boolean zoomControls;
    public boolean scrollGestures;
    public int minZoom;
    public int maxZoom;
    public boolean showScaleBar;
    public int cameraMode;
    public int defaultZoom;
    public boolean followBearing;
    public String styleId = "";
    public boolean showMyLocation;
    public int padding;
    public boolean liteMode;
    public boolean showBuildings;
    public boolean showLandmarks;
    public boolean showRouteOverview;
    public int frameRate;
}
