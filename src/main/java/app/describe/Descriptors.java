package app.describe;

import app.core3.Holder;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * Marks a renderable layer that can be described: its empty state and its size on screen
 * (app.render.RenderSurfaceBase implements both).
 */
public interface Descriptors {
    Holder getEmptyState();

    n0_2 getSize();
}
