/*
 * Selects, for a render state, the tiles of a single tile zoom that the camera frustum covers,
 * ordered nearest to the camera target first. It skips the work when the render state object and
 * the tile zoom match the last full selection, or, for a flat unrotated view, when the stored
 * viewport still holds two frustum corners. A present zoom hint first rebuilds the frustum with
 * extra tilt. changeCount rises at most once per call, when the output holds any tile absent from
 * the previous selection.
 */
package app.tiles.select;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.collect.TileKeySet;
import app.core3.EmptyPayload;
import app.core3.Holder;
import logging.ErrorReporter;
import logging.NativeLoader;
import levels.LogLevels;
import app.messages5.TileType;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.TileSet;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.m0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;
import com.google.android.libraries.navigation.internal.pk.v_2;

import java.util.ArrayList;
import java.util.Collections;

public final class FrustumTileSelector extends BaseTileSelector {
  /**
   * Previous selection, compared against each new result and returned whenever a result is reused.
   */
  public final TileKeySet selectedTiles = new TileKeySet();
  public final v_2 viewport = new v_2(new f_2(new n0_2(0), new n0_2(0)));
  public final f_2 scratchRect;
  public Holder zoomOverride;
  /**
   * Zoom of the last flat selection; it is set to -1 after a tilted one so that the flat reuse
   * check fails.
   */
  public float lastScale;
  public int lastTileZoom;
  public static final NativeLoader LOGGER = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.qr.e");

  public FrustumTileSelector(TileType tiles, ZoomTableManager tileZoomTables, Holder override) {
    super(tiles, tileZoomTables);
    this.scratchRect = new f_2(new n0_2(0), new n0_2(0));
    this.lastScale = -1.0F;
    this.lastTileZoom = -1;
    this.zoomOverride = EmptyPayload.INSTANCE;
    this.zoomOverride = override;
  }

  @Override
  public final synchronized long select(MapCamera camera, ArrayList out) {
    out.clear();
    TileKeySet selected = this.selectedTiles;
    com.google.android.libraries.geo.mapcore.renderer.v_2 renderState = camera.getRenderState();
    boolean wasEmpty = selected.isEmpty();
    CameraPosition position = renderState.a;
    int stateX = renderState.h;
    int stateY = renderState.i;
    n0_2 center = new n0_2(stateX, stateY, renderState.j);
    float zoom = position.zoom;
    TileSet tileSet = this.tileStore.getTileSet(center, this.context);
    int tileZoom;
    // Without a tile set the camera zoom is truncated, so 15.7 becomes 15.
    if (tileSet != null) {
      tileZoom = tileSet.a(zoom);
    } else {
      tileZoom = (int)zoom;
    }

    if (!wasEmpty && renderState == this.lastView && tileZoom == this.lastTileZoom) {
      out.addAll(selected);
      return this.changeCount;
    } else {
      u_2 frustum = renderState.u;
      if (this.zoomOverride.isPresent()) {
        // Rebuild the frustum with the tilt adjusted for the configured offset.
        float offset = m0_2.a(camera.getFocus()) * 256.0F * (Float) this.zoomOverride.get();
        // Example: an offset of 0 makes the atan2 numerator 0, so tiltDelta is 0 and the frustum
        // is rebuilt with the tilt unchanged.
        double tilt = (double)position.tilt;
        float cameraDistance = renderState.q;
        double tan = Math.tan(0.017453292519943295 * tilt);
        double shifted = offset + cameraDistance;
        double tiltDelta = Math.atan2(shifted - cameraDistance, shifted * tan) * 57.29577951308232;

        frustum = new u_2(new n0_2[]{new n0_2(0), new n0_2(0), new n0_2(0), new n0_2(0)});
        float[] scratch = new float[8];
        com.google.android.libraries.geo.mapcore.renderer.u_2.H(position, stateX, stateY, renderState.k, renderState.l, renderState.m, renderState.b, renderState.c, renderState.r, (float)(tiltDelta + tilt), renderState.y, frustum, scratch);
      }

      boolean withinLimit;
      // Only flat, unrotated views use the viewport shortcut; all other views are culled tile by
      // tile below.
      if (position.tilt == 0.0F && position.bearing == 0.0F) {
        if (!wasEmpty && this.lastScale == zoom && this.lastTileZoom == tileZoom) {
          v_2 viewport = this.viewport;
          if (viewport.e(frustum.c[0]) && viewport.e(frustum.c[2])) {
            out.addAll(selected);
            return this.changeCount;
          }
        }

        withinLimit = cn_2.i(frustum.e, tileZoom, out, this.viewport);
        this.lastScale = zoom;
      } else {
        withinLimit = cn_2.i(frustum.e, tileZoom, out, null);
        int size = out.size();
        int kept = 0;

        // Keep only the tiles whose bounds intersect the frustum, compacting in place.
        for (int index = 0; index < size; ++index) {
          cn_2 tile = (cn_2)out.get(index);
          f_2 rect = this.scratchRect;
          int x = tile.e;
          int y = tile.f;
          // World edge length of a tile at this level; level 10, for example, gives 1048576.
          int side = 1073741824 >> tile.a;
          rect.n(x, y, x + side, side + y);
          if (frustum.f(rect)) {
            out.set(kept, tile);
            ++kept;
          }
        }

        // Removes the entries past kept, working from the end, so that only intersecting tiles
        // remain.
        while (--size >= kept) {
          out.remove(size);
        }

        this.lastScale = -1.0F;
      }

      if (!withinLimit) {
        LOGGER.at(LogLevels.DEFAULT).withSiteId(1013).log(frustum.e, position, "Excessive tile coordinate count from rect %s and %s");
      }

      n0_2 target = position.targetCoordinates;
      // The comparator is shared, so its center is set just before sorting; a list of fewer than
      // two tiles needs no ordering.
      if (out.size() > 1) {
        this.distanceComparator.centerX = target.a;
        this.distanceComparator.centerY = target.b;
        Collections.sort(out, this.distanceComparator);
      }

      int count = out.size();

      // Dropping tiles alone does not raise changeCount; one newly present tile does, and the loop
      // stops there.
      for (int index = 0; index < count; ++index) {
        if (!selected.contains(out.get(index))) {
          ++this.changeCount;
          break;
        }
      }

      selected.clear();
      selected.addAll(out);
      // Recorded only on a full selection, so the early returns keep the earlier values.
      this.lastView = renderState;
      this.lastTileZoom = tileZoom;
      return this.changeCount;
    }
  }
}
