package app.describe;

import app.core3.Holder;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/** Marks a renderable layer that can be described. */
public interface Descriptors {
    /** What the layer shows while it has nothing to draw (RenderSurfaceBase: the empty payload). */
    Holder getEmptyState();

    /** The layer's size (RenderSurfaceBase: none; RegisteredTile: its anchor's size). */
    n0_2 getSize();
}
