package app.tiles;

import app.camera.MapCamera;
import app.time.Clock;

import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;

import labeling.model.LabelKey;

/**
 * A tile drawable (GlVectorTile) as the map's tile layer uses it: its state and style updates, its
 * labels and copyrights, the render passes it draws in, its entities added to and removed from the
 * renderer, camera updates, expiry and staleness, and its element and byte counts.
 */
public interface HeaderMessage {
    boolean isDirty();

    void clearDirty();

    void resetTextureAnimation();

    int getVersion();

    LabelKey getMetadata();

    void collectDataProviders(la0.StringCollector collector);

    RenderContext getRenderContext();

    boolean supportsLabels();

    void collectLabels(m.LabelCollection collection);

    app.messages5.TileType getTileType();

    void onLabelRendererAdded(labels.RenderHost renderHost);

    void onLabelRendererRemoved(labels.RenderHost renderHost);

    boolean isPlaceholder();

    boolean setRenderPasses(int renderPasses);

    boolean hasRestrictedRenderPasses();

    boolean isLoaded();

    void updateCamera(MapCamera camera);

    void addToRenderer();

    void removeFromRenderer();

    boolean isExpired(Clock clock);

    boolean isMarkedExpired();

    void markExpired();

    boolean isStale(long time);

    void collectCopyrights(MapCamera camera, la0.StringCollector collector);

    int getEpoch();

    int getElementCount();

    int getSizeInBytes();

    int updateStyles();

    void setTimestamp(long timestamp);

    long getTimestamp();
}
