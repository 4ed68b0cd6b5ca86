package tiles;

import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;

/**
 * What the drawables of one vector tile are built against: the tile's coordinates
 * ({@link #tileCoords}), the scale its packed vertices are decoded with, and {@link #zoom()}, the
 * tile's coordinate precision (the tile spans {@code 256 << zoom()} units on a side).
 */
public class Descriptors {
    public final RenderContext tileCoords;
    public final int scale;
    private final int zoom;

    public Descriptors(RenderContext tileCoords, int scale, int zoom) {
        this.tileCoords = tileCoords;
        this.scale = scale;
        this.zoom = zoom;
    }

    public final int zoom() {
        return zoom;
    }
}
