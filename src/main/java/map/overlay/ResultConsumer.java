/*
 * Removes the CameraController of a cached value's raster supplier from the owner's render
 * context. Kind 0 expects a LayerEntry and any other kind expects a LayerSources. Values built in
 * vector mode have a null raster supplier, so getClass() throws NullPointerException for them.
 */
package map.overlay;

import app.core3.Endpoint;
import java.util.function.Consumer;
import map.render.CameraController;

public final class ResultConsumer implements Consumer {

  public final int kind;
  public final CalloutFactory owner;

  public ResultConsumer(CalloutFactory owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0: {
        LayerEntry entry = (LayerEntry) value;
        Endpoint factory = entry.rasterSupplier;
        factory.getClass();
        CameraController controller = (CameraController) factory.get();
        owner.renderEngine.renderContext.removeLayer(controller);
        return;
      }
      default: {
        LayerSources sources = (LayerSources) value;
        Endpoint factory = sources.rasterSupplier;
        factory.getClass();
        CameraController controller = (CameraController) factory.get();
        owner.renderEngine.renderContext.removeLayer(controller);
        return;
      }
    }
  }
}
