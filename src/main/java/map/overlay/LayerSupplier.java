/*
 * Produces a map layer object on each get() call, from a LayerSources and stored layout values, in
 * one of two forms fixed by the constructor used. Kind 0 renders the raster supplier's
 * CameraController through the owner's TileRenderer and wraps the result in a
 * TransformableAreaAdapter. Kind 1 gets a Layer from the vector supplier and asks the owner's
 * OverlayFactory for a MapOverlayImpl. In both forms the CameraOptions are applied last, and only
 * when non-null.
 */
package map.overlay;

import app.core3.Endpoint;
import app.map5.CameraOptions;
import app.map5.MapOverlayImpl;
import app.map5.OverlayFactory;
import app.map5.ShapeOptions;
import app.render.TransformableLayer;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import map.adapter.TransformableAreaAdapter;
import map.render.CameraController;
import map.render.TileLayerFactory;
import map.tiles.TileRenderer;
import map.vector.Layer;

public final class LayerSupplier implements Endpoint {

  /**
   * Set to 0 by the first constructor and 1 by the second; get() sends any value but 0 down the
   * vector path.
   */
  public final int kind;
  public final CalloutFactory owner;
  public final int zoom;
  public final boolean labelsEnabled;
  public final LayerSources sources;
  public final boolean reversed;
  public final int priority;
  public final CameraOptions listener;

  /**
   * This is the raster form; sources coming before reversed in the parameter list is what tells
   * the two overloads apart.
   */
  public LayerSupplier(CalloutFactory owner, int zoom, boolean labelsEnabled, LayerSources sources, boolean reversed, int priority, CameraOptions listener) {
    this.kind = 0;
    this.owner = owner;
    this.zoom = zoom;
    this.labelsEnabled = labelsEnabled;
    this.sources = sources;
    this.reversed = reversed;
    this.priority = priority;
    this.listener = listener;
  }

  public LayerSupplier(CalloutFactory owner, int zoom, boolean labelsEnabled, boolean reversed, int priority, LayerSources sources, CameraOptions listener) {
    this.kind = 1;
    this.owner = owner;
    this.zoom = zoom;
    this.labelsEnabled = labelsEnabled;
    this.reversed = reversed;
    this.priority = priority;
    this.sources = sources;
    this.listener = listener;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        Endpoint factory = sources.rasterSupplier;
        factory.getClass();
        CameraController controller = (CameraController) factory.get();
        TileRenderer renderEngine = owner.renderEngine;
        // The layer is placed at 0.0, 0.0 with this supplier's zoom, labelsEnabled, reversed and
        // priority, and the other arguments are fixed at 2.0F, 3 and 0.
        TransformableLayer layer = renderEngine.createLayer(0.0, 0.0, zoom, 2.0F, labelsEnabled, controller, reversed, 3, priority, 0);
        TileLayerFactory layerFactory = renderEngine.layerFactory;
        TransformableAreaAdapter wrapper = new TransformableAreaAdapter(layer, layerFactory);
        CameraOptions opts = listener;
        if (opts != null) {
          wrapper.applyOptions(opts);
        }
        return wrapper;
      }
      default: {
        h0_2 center = new h0_2(0.0, 0.0);
        // Integrity check on the combined flag bits; always equals 511.
        short flags = (short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) (0
            | 2) | 128) | 64) | 256) | 16) | 1) | 2) | 4) | 8) | 32) | 64) | 128) | 16);
        if (flags != 511) {
          throw new IllegalStateException();
        }
        ShapeOptions shape = new ShapeOptions(center, zoom, 2.0F, labelsEnabled, reversed, 3, priority);
        // owner.builder must be non-null here, which isVectorMode already requires before kind 1
        // suppliers are made; if it is null, getClass() throws NullPointerException.
        OverlayFactory rendererFactory = owner.builder;
        rendererFactory.getClass();
        Endpoint factory = sources.vectorSupplier;
        factory.getClass();
        // A fresh overlay is created on every get() call, with no caching in this class.
        Layer layer = (Layer) factory.get();
        MapOverlayImpl overlay = rendererFactory.createOverlay(shape, layer);
        CameraOptions opts = listener;
        if (opts != null) {
          overlay.applyOptions(opts);
        }
        return overlay;
      }
    }
  }
}
