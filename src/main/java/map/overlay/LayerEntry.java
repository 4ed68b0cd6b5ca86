/*
 * Holds a loaded layer's zoom and its raster and vector suppliers, of which loadEntry sets only
 * one.
 */
package map.overlay;

import app.core3.Endpoint;

public final class LayerEntry {
  public final int zoom;
  public final Endpoint rasterSupplier;
  public final Endpoint vectorSupplier;

  public LayerEntry(int zoom, Endpoint rasterSupplier, Endpoint vectorSupplier) {
    this.zoom = zoom;
    this.rasterSupplier = rasterSupplier;
    this.vectorSupplier = vectorSupplier;
  }
}
