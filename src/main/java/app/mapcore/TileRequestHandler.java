package app.mapcore;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import tilemeta.TileMetadata;
import app.time.TimeSpan;

/** Handles tile requests on top of a {@link TileStore}. */
public interface TileRequestHandler extends TileStore {

  /** Returns the request parameters for the given tile. */
  public abstract TileMetadata getTile(cn_2 renderContext);

  /** Reports an error that occurred while trying to service a tile request. */
  public abstract void reportError(
      int code, int severity, cn_2 renderContext, String description, String stackTrace);

  /** Called with the data received for a tile request. */
  public abstract void onTileLoaded(
      TileMetadata params, byte[] data, TimeSpan timeToFirstByte);

  /**
   * Every handler is also a TileStore, so entries and requests go through one object.
   */
  public abstract void release();

  public abstract boolean isReady();

  /** Returns false unless overridden. */
  public default boolean isCacheable() {
    // Handlers that cache must override this, or callers treat them as non-cacheable.
    return false;
  }

  public abstract void storeTile(TileMetadata params);

  public abstract byte[] loadTile(cn_2 renderContext);
}
