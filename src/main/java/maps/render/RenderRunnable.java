/*
 * Holds one label-render call so it can be queued and run later; run forwards the stored request,
 * key and flags to renderLabels, always passing true as the fourth argument.
 */
package maps.render;

import labeling.model.LabelHost;
import labeling.model.LabelKey;

public final class RenderRunnable implements Runnable {
   public final boolean sticky;
   public final LabelHost request;
   public final LabelKey tileKey;
   public final TileRequest renderer;
   public final boolean forced;

   public RenderRunnable(TileRequest renderer, LabelHost request, LabelKey tileKey, boolean forced, boolean sticky) {
      super();
      this.renderer = renderer;
      this.request = request;
      this.tileKey = tileKey;
      this.forced = forced;
      this.sticky = sticky;
   }

   @Override
   public void run() {
      this.renderer.renderLabels(this.request, this.tileKey, this.forced, true, this.sticky);
   }
}
