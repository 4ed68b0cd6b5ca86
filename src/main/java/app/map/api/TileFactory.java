/*
 * Declares how callers get map geometry and features by id, index or location, from a timestamped
 * request, from a list, or from an index with request options, plus a version number.
 */
package app.map.api;

import com.google.android.libraries.geo.mapcore.internal.model.cd_2;

import tilerequest.TileRequestOptions;

import java.util.List;

import app.messages4.TimestampMessage;

import map.render.CameraController;
import map.render.ViewportLayer;

public interface TileFactory {
    int getVersion();

    cd_2 getGeometry(long id);

    ViewportLayer createFromRequest(TimestampMessage request);

    cd_2 getTile(int index);
    CameraController getFeature(long id);
    cd_2 getLayer(int location);
    CameraController createFromList(List list);
    cd_2 getTileWithTimestamp(int data, TileRequestOptions options);
}
