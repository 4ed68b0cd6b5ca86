package containers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The labels of a CurveSpline of kind 3 by zoom, presized for {@code expectedSize} zooms (CurveSpline
 * makes it with 16). Its readers add a label under a zoom (OverlayController.restoreStates'
 * a(0, event), GlVectorTile's add(zoom, label)) and walk its entries (rh.he_2).
 */
public final class SizedMap<K, V> extends LinkedHashMap<K, V> {
    public SizedMap(int expectedSize) {
        super(expectedSize);
    }

    /** Its entries, one a label under its zoom (rh.he_2 walks them). */
    @SuppressWarnings("unchecked")
    public maps.SizedMapView entryView() {
        return new maps.SizedMapView((Map) this);
    }

    /** Adds {@code label} to the labels of {@code zoom}, after the ones added before it. */
    @SuppressWarnings("unchecked")
    public final void add(int zoom, Object label) {
        ((ArrayList<Object>) ((Map) this).computeIfAbsent(zoom, k -> new ArrayList<>())).add(label);
    }
}
