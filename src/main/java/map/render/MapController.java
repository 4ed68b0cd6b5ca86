package map.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import geo.gesture.PickDispatcher;
import maps.render.MapViewController;

/**
 * Entry point to one map. It exposes the viewport, renderer, tile layer factory, camera animator,
 * overlay and marker controllers and label manager, and takes touch input, a pick listener and the
 * visible layer ids.
 */
public interface MapController {

	RenderContext getViewport();

	MapEngine getRenderer();

	TileLayerFactory getTileLayer();

	CameraAnimator getCameraAnimator();

	MapViewController getOverlayLayer();

	MapViewController getMarkerLayer();

	PathRenderer getLabelManager();

	void handleInput(TouchType type, n0_2 point);

	void setListener(PickDispatcher listener);

	void setVisibleLayers(int[] layerIds);
}
