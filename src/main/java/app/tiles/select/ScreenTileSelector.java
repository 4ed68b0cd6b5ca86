/*
 * Selects tiles by their projected screen size. Roots at the tile zoom derived from the camera
 * scale cover the frustum, and each root is split into finer zoom table levels until its area on
 * screen falls to the size squared or no finer level exists. Results are sorted by distance to the
 * camera target and reused while the render state object is unchanged. Through firstPass,
 * changeCount rises at most once per selection, on the first tile missing from the previous
 * selection.
 */
package app.tiles.select;

import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.collect.TileKeySet;
import app.math.LogConstants;
import app.messages5.TileType;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.TileSet;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ScreenTileSelector extends BaseTileSelector {
  public final TileKeySet selectedTiles = new TileKeySet();
  public final n0_2 scratchPoint = new n0_2(0);
  public u_2 frustum;
  public float cosTilt;
  public MapCamera view;
  /**
   * Square of the size given at construction; a size of 256 gives 65536.
   */
  public final float thresholdSq;
  public boolean firstPass = true;

  public ScreenTileSelector(TileType tileType, int size, ZoomTableManager zoomTables) {
    super(tileType, zoomTables);
    this.thresholdSq = size * size;
  }

  public final void collectTiles(List out, cn_2 tile, n0_2 viewCenter, boolean checkCulling) {
    // Roots skip the frustum test, while children are tested so that parts outside the view are
    // dropped.
    if (!checkCulling || this.frustum.f(tile.b())) {
      MapCamera camera = this.view;
      int depth = tile.a;
      // Half the tile edge length in world units at this depth.
      int half = 536870912 >> depth;
      this.scratchPoint.T(tile.e + half, tile.f + half);

      // The distance from the camera to the tile center scales the projected edge length below.
      float distance = camera.getDistance(this.scratchPoint, true);

      int side = half + half;
      v_2 renderState = (v_2) camera.viewState.get();
      float dist = Math.round(side * renderState.r * camera.getHeight() / distance);
      // Example: a 300 pixel projected edge at tilt 0 gives an area of 90000, above 65536 for size
      // 256, so the tile is split; at tilt 60 the cosine halves the area to 45000 and the tile is
      // kept.
      float screenArea = Math.round(this.cosTilt * dist * dist);
      float thresholdSq = this.thresholdSq;
      TileKeySet selected = this.selectedTiles;

      // Tiles that cover too much of the screen are replaced by their children.
      if (screenArea > thresholdSq && depth < 30) {
        List children = this.childrenOf(tile, viewCenter);
        // The table has no finer level, so the tile is kept even though it is large.
        if (children.isEmpty()) {
          out.add(tile);
          if (this.firstPass && !selected.contains(tile)) {
            this.firstPass = false;
            ++this.changeCount;
          }
        } else {
          Iterator childIterator = children.iterator();
          while (childIterator.hasNext()) {
            cn_2 child = (cn_2) childIterator.next();
            collectTiles(out, child, viewCenter, true);
          }
        }
      } else {
        out.add(tile);
        if (this.firstPass && !selected.contains(tile)) {
          this.firstPass = false;
          ++this.changeCount;
        }
      }
    }
  }

  @Override
  public final synchronized long select(MapCamera camera, ArrayList out) {
    out.clear();
    v_2 renderState = camera.getRenderState();
    if (renderState == this.lastView && !this.selectedTiles.isEmpty()) {
      out.addAll(this.selectedTiles);
      return this.changeCount;
    } else {
      // Reset so that this call can raise changeCount once.
      this.firstPass = true;
      u_2 frustum = camera.getRenderState().u;
      this.frustum = frustum;
      n0_2[] corners = frustum.d.b;
      float edgeLength = corners[3].a0(corners[2]);
      n0_2 center = camera.getCenter();
      TileSet tileSet = this.tileStore.getTileSet(center, this.context);
      float invLn2 = MapGeometry.INV_LN2;
      float log2Scale = LogConstants.LOG2_SCALE;
      float scale = camera.getScale();
      float viewWidth = camera.getWidth();
      // World span per view pixel, scaled by 256 and by the camera scale.
      float level = 256.0F * scale * (edgeLength / viewWidth);

      // Convert the world span per pixel into a zoom level.
      level = 30.0F - (float) Math.log(level) * log2Scale;
      int tileZoom = tileSet.a(level);

      this.view = camera;

      this.cosTilt = (float)Math.cos(0.017453292519943295 * (double)camera.getPosition().tilt);
      ArrayList roots = new ArrayList();

      cn_2.i(frustum.e, tileZoom, roots, null);

      for (int i = 0; i < roots.size(); i++) {
        cn_2 root = (cn_2) roots.get(i);
        collectTiles(out, root, camera.getCenter(), false);
      }

      // Replaced only after collection, so collectTiles compared its tiles against the previous
      // selection.
      this.selectedTiles.clear();
      this.selectedTiles.addAll(out);
      n0_2 target = camera.getPosition().targetCoordinates;
      if (out.size() > 1) {
        this.distanceComparator.centerX = target.a;
        this.distanceComparator.centerY = target.b;
        Collections.sort(out, this.distanceComparator);
      }

      this.lastView = renderState;
      return this.changeCount;
    }
  }
}
