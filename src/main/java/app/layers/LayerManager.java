package app.layers;

import dm.MapLayer;
import dm.MapStateHolder;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** The map's optional layers that are on (traffic, satellite...), and the listeners told when they change. */
public final class LayerManager {
    public final EnumSet enabledLayers = EnumSet.noneOf(MapLayer.class);
    public final List listeners = new ArrayList();

    public final synchronized void setTrafficEnabled(boolean enabled) {
        if (enabled) {
            enabledLayers.add(MapLayer.TRAFFIC);
        } else {
            enabledLayers.remove(MapLayer.TRAFFIC);
        }
    }

    public final synchronized void register(MapStateHolder listener) {
        listeners.add(listener);
    }
}
