/*
 * Maps tiles between neighbouring levels of the zoom table that the tile store returns for a view
 * center and tile type, and holds the state that the concrete selectors share. childrenOf steps
 * one table level finer and lists every covering child, while parentOf steps one level coarser by
 * shifting coordinates down. Subclasses implement select, raise changeCount when a selection gains
 * a new tile and sort results with the shared distance comparator.
 */
package app.tiles.select;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.TileSet;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.level.LevelId;
import app.messages5.TileType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

public abstract class BaseTileSelector implements TileSelector {
  public final TileType context;
  public final ZoomTableManager tileStore;
  /**
   * Only ever incremented; select returns it so that callers can tell whether the selection
   * changed.
   */
  public long changeCount = 0L;
  public final TileDistanceComparator distanceComparator = new TileDistanceComparator();
  public v_2 lastView = null;

  public BaseTileSelector(TileType context, ZoomTableManager tileStore) {
    this.context = context;
    this.tileStore = tileStore;
  }

  @Override
  public final void prefetch(n0_2 center) {
    ZoomTableManager zoomTables = this.tileStore;
    TileType tileType = this.context;
    zoomTables.getTileSet(center, tileType);
  }

  @Override
  public final List childrenOf(cn_2 parent, n0_2 viewCenter) {
    int level = parent.a;
    ZoomTableManager zoomTables = this.tileStore;
    TileType tileType = this.context;
    byte[] levels = zoomTables.getTileSet(viewCenter, tileType).a;
    byte childLevel;
    // binarySearch needs the table sorted in ascending order. Levels above 127 would wrap when
    // cast to byte, so they get no child.
    if (levels.length == 0) {
      childLevel = -1;
    } else if (level > 127) {
      childLevel = -1;
    } else {
      int index = Arrays.binarySearch(levels, (byte)level);
      // A level absent from the table, or the last and finest entry, yields no child level.
      if (index >= 0 && index != levels.length - 1) {
        childLevel = levels[index + 1];
      } else {
        childLevel = -1;
      }
    }

    if (childLevel < 0) {
      Log2 sharedState = DefaultState.shared;
      return ActivityDefaults.EMPTY;
    } else {
      // Example: parent level 10 with table {10, 12, 14} gives child level 12, shift 2, four tiles
      // per side and 16 children, each at x = (b << 2) + column and y = (c << 2) + row.
      int shift = childLevel - parent.a;
      int perSide = 1 << shift;
      List children = new ArrayList(perSide * perSide);

      for (int row = 0; row < perSide; ++row) {
        for (int column = 0; column < perSide; ++column) {
          int x = parent.b << shift;
          int y = (parent.c << shift) + row;
          LevelId levelId = parent.d;
          children.add(new cn_2(childLevel, x + column, y, levelId));
        }
      }

      return children;
    }
  }

  @Override
  public final cn_2 parentOf(cn_2 tile, n0_2 viewCenter) {
    int level = tile.a;
    ZoomTableManager zoomTables = this.tileStore;
    TileType tileType = this.context;
    TileSet tileSet = zoomTables.getTileSet(viewCenter, tileType);
    byte parentLevel;
    if (level > 127) {
      parentLevel = -1;
    } else {
      byte[] levels = tileSet.a;
      if (levels.length == 0) {
        parentLevel = -1;
      } else {
        int index = Arrays.binarySearch(levels, (byte)level);
        // Index 0 is the coarsest level and a negative index means the level is absent, so both
        // give null.
        if (index > 0) {
          parentLevel = levels[index - 1];
        } else {
          parentLevel = -1;
        }
      }
    }

    if (parentLevel < 0) {
      return null;
    } else {
      // Example: a level 14 tile with table {10, 12, 14} gets parent level 12, shift 2 and
      // coordinates b >> 2, c >> 2.
      int shift = tile.a - parentLevel;
      if (shift <= 0) {
        return tile;
      } else {
        int x = tile.b;
        int y = tile.c;
        LevelId levelId = tile.d;
        return new cn_2(parentLevel, x >> shift, y >> shift, levelId);
      }
    }
  }
}
