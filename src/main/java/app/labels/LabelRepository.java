package app.labels;

import java.util.EnumSet;
import java.util.function.Supplier;

import app.map2.MapLayer;

/**
 * The map's labels as the follow controller switches them: direct (drawn here) or through the map
 * components' screen; in follow mode they are rebuilt when stale, else redrawn while the satellite layer shows.
 */
public final class LabelRepository {
    public boolean direct = true;
    public boolean followMode;
    public boolean stale;
    public final EnumSet<MapLayer> visibleLayers = EnumSet.noneOf(MapLayer.class);
    public final Supplier componentsProvider;
    public int rebuilds;
    public int redraws;

    public LabelRepository(Supplier componentsProvider) {
        this.componentsProvider = componentsProvider;
    }

    public boolean isDirect() {
        return direct;
    }

    public boolean isStale() {
        return stale;
    }

    public void rebuild() {
        stale = false;
        rebuilds++;
    }

    public boolean isLayerVisible(MapLayer layer) {
        return visibleLayers.contains(layer);
    }

    public void redraw() {
        redraws++;
    }
}
