/*
 * Packs the distinct line styles of a batch of inputs into one shared index texture, giving each
 * style its own row pair. It maps a style to the texture coordinate at the centre of that pair.
 * fromLineData collects the styles and the widest input, then fromIndexMap paints the texture and
 * reads the divisor that getOffset needs. A base scale of 0 keeps V constant per style in the
 * meshes built with it.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.renderer.ck;
import com.google.android.libraries.geo.mapcore.renderer.fd_2;

import java.util.ArrayList;
import java.util.Iterator;

import collections.IndexedKeyMap;

import checks.Checks;

final class IndexedLineDrawable extends LineDrawable {
   /**
    * Style keys in first-seen order; a key's position picks its row pair in the texture.
    */
   private final IndexedKeyMap indexMap;
   /**
    * Divisor for getOffset, read from the texture's raster after the texture is painted.
    */
   private final int groupCount;

   private IndexedLineDrawable(fd_2 texture, IndexedKeyMap indexMap, int groupCount) {
      super(texture);
      this.indexMap = indexMap;
      this.groupCount = groupCount;
   }

   public static IndexedLineDrawable fromLineData(ArrayList data) {
      // Starts at 1, so the texture width never drops below one unit even when every input reports
      // a max width of 0.
      float maxWidth = 1.0F;

      float indexWidth;
      for(Iterator iterator = data.iterator(); iterator.hasNext(); maxWidth = Math.max(maxWidth, indexWidth)) {
         LineGroupInput input = (LineGroupInput)iterator.next();
         indexWidth = input.maxWidth;
      }

      IndexedKeyMap indexMap = new IndexedKeyMap();
      Iterator inputIterator = data.iterator();

      while(inputIterator.hasNext()) {
         LineGroupInput input = (LineGroupInput)inputIterator.next();
         LineStyleKey styleKey = input.styleKey;
         // Duplicates keep their first index; inserting at the current size appends, so indices
         // run 0, 1, 2 in order of first appearance.
         if (!indexMap.containsKey(styleKey)) {
            int size = indexMap.size;
            indexMap.insert(size, styleKey);
         }
      }

      return fromIndexMap(indexMap, maxWidth);
   }

   public static IndexedLineDrawable fromIndexMap(IndexedKeyMap indexMap, float maxWidth) {
      int size = indexMap.size;
      // Passing true doubles the bitmap height, giving each of the size keys two rows.
      fd_2 texture = LineDrawable.createLineTexture(indexMap, maxWidth, size, true);
      ck raster = texture.b;
      int rows = raster.g;
      return new IndexedLineDrawable(texture, indexMap, rows);
   }

   /**
    * Zero keeps the builder's running distance at 0 along every segment.
    */
   @Override
   public final float getBaseScale() {
      return 0.0F;
   }

   @Override
   public final float getOffset(LineStyleKey key) {
      IndexedKeyMap indexMap = this.indexMap;
      // Rejects keys that were not among the inputs this texture was built from.
      Checks.checkArgument(indexMap.containsKey(key));
      int i = indexMap.indexOf(key);
      // Centre of the key's row: each key occupies two texture rows.
      float n = i + i + 1.0F;
      // With groupCount 8, the key at index 2 maps to 5 / 8 = 0.625.
      return n / (float)this.groupCount;
   }

   @Override
   public final float getWidthFactor(int zoom) {
      return 1.0F;
   }

   @Override
   public final float getCenterOffset(int zoom) {
      return 0.0F;
   }
}
