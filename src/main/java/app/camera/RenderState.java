/*
 * Holds an item list and a bounds rectangle of the given size. getSnapshot builds a DefaultState
 * from the items on its first call, then returns that same object until cachedSnapshot is set back
 * to null.
 */
package app.camera;

import android.graphics.Rect;

import java.util.ArrayList;

import collect.DefaultState;

public final class RenderState {
    public final ArrayList items;
    public final Rect bounds;
    public Rect cachedBounds;
    public DefaultState cachedSnapshot;

    public RenderState(int width, int height) {
        this.items = new ArrayList();
        this.bounds = new Rect(0, 0, width, height);
    }

    public final synchronized DefaultState getSnapshot() {
        if (this.cachedSnapshot == null) {
            this.cachedSnapshot = DefaultState.copyOf(this.items);
        }
        return this.cachedSnapshot;
    }
}
