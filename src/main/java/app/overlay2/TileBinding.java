package app.overlay2;

import maps.render.TileRequest;

/**
 * Pairs a layer with its request key. Both are fixed at construction.
 */
public final class TileBinding {
  public final TileRequest tileKey;
  public final TileLayer overlay;

  public TileBinding(TileLayer overlay, TileRequest tileKey) {
    this.tileKey = tileKey;
    this.overlay = overlay;
  }
}
