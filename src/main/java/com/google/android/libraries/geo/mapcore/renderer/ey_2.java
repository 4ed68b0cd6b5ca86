package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A label's texture group: its layers (ew_2), drawn stacked at one anchor. a and b are the group's
 * width and height, the largest of its layers', which the label scales each layer against.
 */
public final class ey_2 implements LabelOutput {
    public final ArrayList layers;
    public final float a;
    public final float b;

    public ey_2(List layers) {
        this.layers = new ArrayList(layers);
        float width = 0.0F;
        float height = 0.0F;
        for (Object layer : this.layers) {
            width = Math.max(width, ((ew_2) layer).a());
            height = Math.max(height, ((ew_2) layer).b());
        }
        this.a = width;
        this.b = height;
    }

    /** A group of the one layer. */
    public ey_2(ew_2 layer) {
        this(java.util.Collections.singletonList(layer));
    }

    /** A copy holding the same layers. */
    public ey_2(ey_2 group) {
        this(group.layers);
    }

    /** The number of layers. */
    public final int a() {
        return this.layers.size();
    }

    /** The layer at index. */
    public final ew_2 b(int index) {
        return (ew_2) this.layers.get(index);
    }

    /** Releases every layer; used on groups being discarded. */
    public final void c() {
        for (Object layer : this.layers) {
            ((ew_2) layer).c();
        }
    }

    @Override
    public final int getCount() {
        return this.a();
    }
}
