/*
 * Pairs a raster supplier with a vector supplier; every caller shown sets only the current mode's
 * one.
 */
package map.overlay;

import app.core3.Endpoint;

public final class LayerSources {
  public final Endpoint rasterSupplier;
  public final Endpoint vectorSupplier;

  public LayerSources(Endpoint rasterSupplier, Endpoint vectorSupplier) {
    this.rasterSupplier = rasterSupplier;
    this.vectorSupplier = vectorSupplier;
  }
}
