package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a tile's features in order and can look at the next one without moving past it, so a
 * loop can stop at the first feature of another kind and leave it for the next loop.
 */
public final class TileIterator {
    private final List<? extends TileFeature> features;
    private int index;

    public TileIterator(List<? extends TileFeature> features) {
        this.features = features;
    }

    public boolean hasNext() {
        return index < features.size();
    }

    /** Returns the next feature without consuming it. */
    public TileFeature peek() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return features.get(index);
    }

    /** Returns the next feature and moves past it. */
    public TileFeature next() {
        TileFeature feature = peek();
        index++;
        return feature;
    }
}
