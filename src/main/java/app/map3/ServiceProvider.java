/*
 * Interface through which map code obtains its service objects, from preferences and scheduling to
 * tiles, networking, rendering and the camera model. It declares only getters.
 */
package app.map3;

import analytics.Analytics;
import cameramodel.CameraModel;
import logs.LogSink;
import network.NetworkClient;
import preferences.Preferences;
import rendering.Renderer;
import scheduling.Scheduler;
import styling.StyleParser;
import tiles.TileCache;

public interface ServiceProvider {
    Preferences getPreferences();

    Scheduler getScheduler();

    LogSink getLogger();

    TileCache getTileCache();

    Analytics getAnalytics();

    NetworkClient getNetworkClient();

    StyleParser getStyleParser();

    Renderer getRenderer();

    CameraModel getCameraModel();
}
