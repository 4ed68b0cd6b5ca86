package map.render;

import app.messages4.ConfigBuilder;
import app.messages4.PointPair;
import app.messages4.RouteOptionsBuilder;
import app.messages4.WaypointListBuilder;

public interface CameraController {

	WaypointListBuilder getProjection();

	ConfigBuilder getAnimator();

	PointPair getTilePlanner();

	RouteOptionsBuilder getViewport();

	void post(Runnable runnable);

	/** Runs the callback once the style is loaded, on its thread (post): a style that is ready runs it now (MapOverlayImpl.addLayer). */
	default void addCallback(Runnable callback) {
		post(callback);
	}

	int getZoom();

	/** The style's feature id in its style factory (RenderableManager: SensorReading.deviceId); -1 when it has none. */
	default int getDeviceId() {
		return -1;
	}
}
