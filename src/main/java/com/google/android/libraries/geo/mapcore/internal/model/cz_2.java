package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.List;

/** Walks a decoded tile's features (da_2.f) in order, each a cb_2 (GlTilePrepper groups them by indoor level). */
public final class cz_2 {
    private final List features;
    private int index;

    public cz_2(List features) {
        this.features = features;
    }

    public boolean hasNext() {
        return index < features.size();
    }

    public cb_2 next() {
        return (cb_2) features.get(index++);
    }
}
