/*
 * Immutable holder for how a tile fetch is requested: disk, network and prefetch flags, plus the
 * ClientParams and TileMetadata.
 */
package cache.style;

import app.clientparams.ClientParams;
import tilemeta.TileMetadata;

public final class TileFetchOptions {

  public final boolean fromDisk;
  public final boolean isPrefetch;
  public final boolean fromNetwork;
  public final ClientParams tileId;
  public final TileMetadata metadata;

  /**
   * The constructor takes its parameters in a different order from the fields: tileId and metadata
   * come between fromDisk and isPrefetch.
   */
  public TileFetchOptions(boolean fromDisk, ClientParams tileId, TileMetadata metadata, boolean isPrefetch, boolean fromNetwork) {
    this.fromDisk = fromDisk;
    this.tileId = tileId;
    this.metadata = metadata;
    this.isPrefetch = isPrefetch;
    this.fromNetwork = fromNetwork;
  }
}
