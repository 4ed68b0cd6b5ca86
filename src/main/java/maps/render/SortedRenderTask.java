/*
 * Queues one tile render as a Runnable that can also be ordered against other tasks. The
 * constructor computes a squared distance between the tile set's position and the frame's
 * position. run forwards the stored tile data to renderTile. compareTo orders tasks whose request
 * id equals TileRequest.PREFERRED_ID first, then compares the requests themselves, then compares
 * distanceSquared.
 */
package maps.render;

import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.u_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.m_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.Objects;

import labeling.model.LabelKey;

import util.Comparisons;

public final class SortedRenderTask implements Runnable, Comparable {
   public final cn_2 tileSet;
   public final LabelKey tileKey;
   public final aa_2 tile;
   public final cm_2 layerState;
   public final boolean sticky;
   public final TileRequest renderer;
   public final float distanceSquared;
   public final m_2 request;

   public SortedRenderTask(TileRequest renderer, u_2 frame, m_2 request, cn_2 tileSet, LabelKey tileKey, aa_2 tile, cm_2 layerState, boolean sticky) {
      super();
      Objects.requireNonNull(renderer);
      this.renderer = renderer;
      this.request = request;
      this.tileSet = tileSet;
      this.tileKey = tileKey;
      this.tile = tile;
      this.layerState = layerState;
      this.sticky = sticky;
      float distance = 0.0F;
      // Without a frame the distance stays 0, the same value a tile at the frame's own position
      // would get.
      if (frame != null) {
         n0_2 position = tileSet.b();
         float dx = (float)(position.a - frame.j());
         float dy = position.b - ((v_2)frame.e.get()).i;
         // Example: dx 3 and dy 4 give 25. Skipping the square root leaves the order of distances
         // unchanged.
         distance = dy * dy + dx * dx;
      }

      this.distanceSquared = distance;
   }

   @Override
   public void run() {
      this.renderer.renderTile(this.tileSet, this.tileKey, this.tile, this.layerState, this.sticky);
   }

   @Override
   public int compareTo(Object other) {
      SortedRenderTask task = (SortedRenderTask)other;
      String preferred = TileRequest.PREFERRED_ID;
      m_2 ownRequest = this.request;
      // Calling equals on the constant means a null id counts as not preferred instead of
      // throwing.
      boolean ownPreferred = preferred.equals(ownRequest.b);
      m_2 otherRequest = task.request;
      // The arguments to Boolean.compare are swapped, so a preferred task compared with a
      // non-preferred one yields -1 and sorts first.
      return Comparisons.fromResult(Boolean.compare(preferred.equals(otherRequest.b), ownPreferred)).thenCompare(ownRequest, otherRequest).thenCompareFloat(this.distanceSquared, task.distanceSquared).result();
   }
}
