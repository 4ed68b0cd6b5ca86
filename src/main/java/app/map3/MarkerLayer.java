package app.map3;

import android.graphics.Rect;

import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.navigation.bridge2.MainThreadGuard;

import bitmaps.EncoderBuilder;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.function.Consumer;

import model.MarkerOptions;

/**
 * The markers of the launcher's map: the map's calls add them (addMarker; a marker moves with
 * setPosition and goes with remove), its MarkerManager carries their changes to their render states,
 * which this source makes as entities of the map renderer (MarkerEntity), and a tap picks the
 * marker drawn under it (pick), which reports its click to clickListener.
 */
public final class MarkerLayer implements MarkerSource {
    public final dk_2 renderer;
    public final MapCamera camera;
    public final EncoderBuilder icons;
    /** The map's usage record: each marker reports the options it was given other than the defaults. */
    public final MapHandle usage;
    public final MarkerManager manager;
    /** Told of each marker a tap picks; null: marker taps are dropped. */
    public Consumer<MapMarker> clickListener;
    private final ArrayList<MapMarker> markers = new ArrayList<>();
    private int nextId;

    public MarkerLayer(dk_2 renderer, MapCamera camera, EncoderBuilder icons, MapHandle usage) {
        this.renderer = renderer;
        this.camera = camera;
        this.icons = icons;
        this.usage = usage;
        // The launcher's map shows no marker views (MarkerOptions.iconView), only icons.
        this.manager = new MarkerManager(null, this, MainThreadGuard.MAIN, false);
    }

    /** On the main thread: the new marker is held, and its render state made and attached (MarkerTask's making kind). */
    public MapMarker addMarker(MarkerOptions options) {
        MapMarker marker = new MapMarker("m" + nextId++, options, manager, icons, manager.threadGuard, usage);
        synchronized (markers) {
            markers.add(marker);
        }
        new MarkerTask(manager, marker, 2).run();
        return marker;
    }

    /** The markers on the map, in the order they were added; removed ones are dropped. */
    @Override
    public ArrayList getMarkerList() {
        synchronized (markers) {
            markers.removeIf(MapMarker::isDestroyed);
            return new ArrayList<>(markers);
        }
    }

    @Override
    public ArrayList getPendingMarkers() {
        return getMarkerList();
    }

    @Override
    public MarkerRenderState createMarker(MapMarker marker) {
        return new MarkerEntity(this, marker);
    }

    /**
     * The shown marker whose drawn bitmap covers the map point's place on the screen, the one drawn
     * on top (highest z-index, then the latest added) where several do; null when none does.
     */
    public MapMarker pick(n0_2 point) {
        float[] screen = new float[8];
        if (!MapGeometry.worldToScreen(camera, point, screen)) {
            return null;
        }
        MapMarker picked = null;
        for (Object item : getMarkerList()) {
            MapMarker marker = (MapMarker) item;
            MarkerRenderState state = manager.getRenderState(marker);
            if (state == null || !marker.isVisibleOnMap()) {
                continue;
            }
            Rect bounds = state.getBounds();
            if (bounds.contains(Math.round(screen[0]), Math.round(screen[1]))
                    && (picked == null || marker.zIndex >= picked.zIndex)) {
                picked = marker;
            }
        }
        return picked;
    }
}
