package app.tiles;

import java.lang.ref.WeakReference;

/** What the follow controller is owned by: the navigation view, held weakly. */
public final class TileMetadata {
    public final WeakReference viewRef;

    public TileMetadata(Object view) {
        this.viewRef = new WeakReference(view);
    }
}
