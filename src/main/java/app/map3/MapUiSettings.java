/*
 * Interface over a map view and its settings, covering gestures, zoom limits, map type, traffic,
 * buildings, indoor and location layers, styling, listeners, rendering and lifecycle. It also
 * gives access to the camera controller, compass controller, markers, tile factory and services.
 * MapLoadTracker reads isLoaded and getStyleSpec from it when the map finishes loading.
 */
package app.map3;

import android.view.View;

import api.CameraIdleListener;
import api.CameraMoveListener;
import api.MapClickListener;
import encoding.EncoderBuilder;
import app.proto7.RootMessage;
import model.CameraUpdate;
import app.mapdata.MapStyleController;
import app.core2.TypedWorker;

public interface MapUiSettings {
    void setRotateEnabled(boolean enabled);

    void setMapTypeIndex(int mapType);

    boolean setZoomGesturesEnabled(boolean enabled);

    boolean setScrollGesturesEnabled(boolean enabled);

    boolean setRotateGesturesEnabled(boolean enabled);

    void moveCamera(CameraUpdate cameraUpdate);

    void setMapClickListener(MapClickListener mapClickListener);

    void startRendering();

    OverlayFactory getTileFactory();

    boolean isIndoorEnabled();

    View getView();

    void addOnMapReadyCallback(EncoderBuilder encoderBuilder);

    void setMapReadyHandler(TypedWorker typedWorker);

    void setOnCameraMoveListener(CameraMoveListener cameraMoveListener);

    void setZoomControlsEnabled(boolean enabled);

    void resetMapView();

    GestureDetector getGestureDetector();

    void pause();

    /**
     * MapLoadTracker.loadMap branches on this. True finishes the map-ready session with
     * getStyleSpec's message; false finishes the styled-map session.
     */
    boolean isLoaded();

    void setBuildingsEnabled(boolean enabled);

    void setCameraIdleListener(CameraIdleListener cameraIdleListener);

    String getStyleName();

    void setTrafficEnabled(boolean trafficEnabled);

    RootMessage getStyleSpec();

    void setMyLocationEnabled(boolean enabled);

    void destroy();

    void setMinZoomLevel(float minZoom);

    void release();

    boolean isScrollEnabled();

    int getMapType();

    void clearOverlays();

    void setMaxZoomLevel(float maxZoom);

    void setIndoorLevelIndex(int indoorLevelIndex);

    boolean isTiltGesturesEnabled();

    boolean isTrafficEnabled();

    /**
     * Takes a boxed Boolean, so the parameter type admits null.
     */
    void setRenderingEnabled(Boolean renderingEnabled);

    CameraController getCameraController();

    void setMapStyleJson(String mapStyleJson);

    CompassController getCompassController();

    void setAttribution(String attribution);

    MapStyleController getLocationSource();

    ServiceProvider getServices();

    MarkerManager getMarkerManager();

    void reset();
}
