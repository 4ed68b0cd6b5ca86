/*
 * Orders tiles finest level first, then by the Manhattan distance from each tile's center to
 * centerX, centerY, which callers set before sorting. Example: at equal level, a tile centered 3
 * across and 4 up from the center, at distance 7, comes before one at distance 10.
 */
package app.tiles.select;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import java.util.Comparator;

public final class TileDistanceComparator implements Comparator {
  public int centerX;
  public int centerY;

  @Override
  public final int compare(Object o1, Object o2) {
    cn_2 first = (cn_2)o1;
    int firstLevel = first.a;
    cn_2 second = (cn_2)o2;
    int secondLevel = second.a;
    if (firstLevel != secondLevel) {
      return secondLevel - firstLevel;
    } else {
      // Half the tile edge length in world units at this level.
      int half = 536870912 >> firstLevel;
      int firstX = first.e + half;
      int firstY = first.f + half;
      int secondX = second.e + half;
      int secondY = second.f + half;
      int centerX = this.centerX;
      int firstDx = Math.abs(firstX - centerX);
      int centerY = this.centerY;
      int firstDistance = Math.abs(firstY - centerY) + firstDx;
      int secondDx = Math.abs(secondX - centerX);
      int secondDistance = Math.abs(secondY - centerY) + secondDx;
      return firstDistance - secondDistance;
    }
  }
}
