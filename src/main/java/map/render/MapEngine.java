package map.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.core3.Filter;
import app.map.api.TileFactory;
import app.messages4.RouteRequest2;
import app.messages4.RouteStart;
import app.plugin.ServiceHolder;
import app.proto.core2.EmptyMessage;
import app.render.PickableLayer;
import app.render.RegisteredTile;

/**
 * Map drawing engine. It builds overlays (polylines, circles, paths and animations) that come back
 * as ServiceHolder handles, and attaches, detaches and removes RenderableLayers. It also adds and
 * removes Filter markers, converts RouteRequest2 values to tile-side results, and holds
 * RenderCallbacks, which requestUpdate makes run again.
 */
public interface MapEngine {

	void clearAll();

	void removeOverlay(ServiceHolder overlay);

	ServiceHolder createPolyline(RouteStart start, n0_2 point);

	ServiceHolder createCircle(n0_2 center);

	ServiceHolder createPath(EmptyMessage message, double first, double second, int count);

	void attachLayer(RenderableLayer layer);

	void detachLayer(RenderableLayer layer);

	void removeLayerFrom(RenderableLayer layer);

	void setBounds(
			RegisteredTile layer,
			RegisteredTile other,
			float leftBorder,
			float rightBorder
	);

	void addMarker(Filter filter);

	void removeMarker(Filter filter);

	ServiceHolder createAnimation(double first, double second, long time);

	/**
	 * To stop callbacks, pass this same instance to removeRenderCallback.
	 */
	void addRenderCallback(RenderCallback cb);

	PickableLayer getLatLngForPoint(RouteRequest2 point, TileFactory factory);

	RegisteredTile getPointForLatLng(RouteRequest2 latLng);

	void removeRenderCallback(RenderCallback cb);

	/** Asks for another frame, so the render callbacks run again (ResultTileJob after registering a layer). */
	void requestUpdate();
}
