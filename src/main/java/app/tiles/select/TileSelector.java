/*
 * Contract for choosing tiles: select fills out and returns a change counter, while childrenOf and
 * parentOf step between zoom table levels near a view center.
 */
package app.tiles.select;

import app.camera.MapCamera;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.List;

public interface TileSelector {
  long select(MapCamera camera, ArrayList out);

  List childrenOf(cn_2 tile, n0_2 viewCenter);

  cn_2 parentOf(cn_2 tile, n0_2 viewCenter);

  void prefetch(n0_2 center);
}
