package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;

import java.util.Objects;

/** A feature's style as a tile resolves it: the style reference and the level it is resolved at; equal keys share one resolved style id and texture slot. */
final class StyledFeatureKey {
    final ModelValue style;
    final int level;

    StyledFeatureKey(ModelValue style, int level) {
        this.style = style;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyledFeatureKey)) {
            return false;
        }
        StyledFeatureKey key = (StyledFeatureKey) other;
        return level == key.level && Objects.equals(style, key.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, level);
    }
}
