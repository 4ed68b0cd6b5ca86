package app.render;

import java.util.HashMap;

import com.google.android.libraries.geo.mapcore.internal.model.aj_2;

/**
 * The map's styles group (maps.render.GlTilePrepper hands it to each tile drawable it builds): it
 * gives each tile drawable its {@link Marker} and holds it, by id, until the tile leaves the
 * renderer. Markers are ranked in the order they were made, which the tiles' labels carry.
 */
public final class Group implements aj_2 {
    public final HashMap markers = new HashMap();
    private int nextId;

    public Marker createMarker(Object tileId) {
        synchronized (markers) {
            int id = nextId++;
            Marker marker = new Marker(id, id);
            markers.put(Integer.valueOf(id), marker);
            return marker;
        }
    }
}
