package layers;

import android.graphics.Rect;

import collect.ItemSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The map renderer's popup layers (the primary of the decorations' renderer holder): the map states its items stand
 * at, the rect its popup covers, and the layers the decorations added.
 */
public final class LayerManager {
    public ItemSet items = collect.ItemSet.of(new ArrayList());
    public final Rect popupRect = new Rect();
    public final List layers = new ArrayList();

    /** Measures the popup of {@code layer} (null: the shown one) into {@code out}. */
    public final synchronized void measure(Object layer, Rect out) {
        out.set(popupRect);
    }

    public final synchronized void removeLayers(Collection removed) {
        layers.removeAll(removed);
    }

    public final synchronized void clearLayers() {
        layers.clear();
    }
}
