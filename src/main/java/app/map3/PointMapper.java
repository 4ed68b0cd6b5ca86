package app.map3;

import android.graphics.Point;

import mapmodel.MapState;

import model.LatLng;

/**
 * The map's projection as the map view API hands it out: screen pixels for a coordinate, over the
 * map state it was made for (maps.render2.PointProjector).
 */
public interface PointMapper {
    /** The map state this projection was made for. */
    MapState getCamera();

    /** The screen pixel of {@code latLng}; implementations say what an unprojectable one gives. */
    Point toScreenPoint(LatLng latLng);
}
