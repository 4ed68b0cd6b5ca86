/*
 * Drawable for a single dashed style: its texture holds the dash pattern down its height, and V
 * grows with distance along the line, scaled by the tile's zoom and the pattern's repeat length.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.renderer.fd_2;

import collections.SessionDelegate;

import tiles.Descriptors;

final class ScaledLineDrawable extends LineDrawable {
   private final float scale;

   public ScaledLineDrawable(fd_2 texture, float scale) {
      super(texture);
      this.scale = scale;
   }

   public static ScaledLineDrawable create(LineGroupInput data, Descriptors tile) {
      // The floor of 1 keeps the texture at least one unit wide.
      float maxWidth = Math.max(data.maxWidth, 1.0F);
      LineStyleKey styleKey = data.styleKey;
      int rows = styleKey.dashRepeatLength();
      // Integer division: a repeat length of 32 gives 2 rows, doubled to 4.
      rows /= 16;
      int textureRows = rows + rows;
      SessionDelegate images = new SessionDelegate(styleKey);
      fd_2 texture = LineDrawable.createLineTexture(images, maxWidth, textureRows, false);
      int tileSize = 256 << Math.max(tile.zoom(), 4);
      // Example: repeat length 32 at zoom 10 gives a tile size of 262144 and a scale of 64 /
      // 262144 = 0.000244140625.
      float scale = 2048.0F / (float)styleKey.dashRepeatLength() / (float)tileSize;
      return new ScaledLineDrawable(texture, scale);
   }

   @Override
   public final float getBaseScale() {
      return this.scale;
   }

   @Override
   public final float getOffset(LineStyleKey key) {
      return 0.0F;
   }

   @Override
   public final float getWidthFactor(int zoom) {
      // Grows by 0.75 per zoom level; zoom 4 gives 4.
      return 1.0F + (float)zoom / 1.3333334F;
   }

   @Override
   public final float getCenterOffset(int zoom) {
      // Centres the widened strip: zoom 4 gives (1 - 4) / 2 = -1.5.
      return (1.0F - this.getWidthFactor(zoom)) * 0.5F;
   }
}
