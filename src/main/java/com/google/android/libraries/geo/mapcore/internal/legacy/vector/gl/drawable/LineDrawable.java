/*
 * Base for the textures that line meshes sample: each subclass pairs one painted texture with the
 * base scale and per-style offset that LineGroupBuilder writes into vertex V coordinates.
 * createLineTexture places each style's strokes across the width, centred and shifted by their
 * offsets, and down the height by entry index. The index variant paints one thin band per style.
 * The other variant repeats each dash pattern down the full height.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.renderer.ck;
import com.google.android.libraries.geo.mapcore.renderer.fd_2;

import java.util.Iterator;

import collections.EntrySet;
import collections.VerbContext;

import util.Alignment;

abstract class LineDrawable {
   /**
    * Bound to texture slot 0 of every renderable the builder makes with this drawable.
    */
   public final fd_2 texture;

   public LineDrawable(fd_2 texture) {
      this.texture = texture;
   }

   // Paints every style of the given entries into its own row band of a texture; dashed styles repeat their pattern down the band.
   public static fd_2 createLineTexture(EntrySet images, float baseWidth, int rows, boolean isIndexTexture) {
      // Grows with the global widthScale and rounds up to whole units; baseWidth 3.2 with
      // widthScale 1 gives 4.
      float scaledWidth = (float)Math.ceil((double)(LineGroupBuilder.widthScale * baseWidth));
      int height = Alignment.align(rows, 1);
      int textureHeight = isIndexTexture ? height + height : height;
      // A third wider than the strokes need; for 4 this is 5.333..., truncated to 5 before
      // alignment.
      float widthFactor = scaledWidth * 1.3333334F;
      int width = (int)widthFactor;
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      int alignedWidth = Alignment.align(width, 8);
      Bitmap bitmap = Bitmap.createBitmap(alignedWidth, textureHeight, config);
      // Starts fully transparent, so only the painted strokes show.
      bitmap.eraseColor(0);
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint();
      // Width 2 covers both rows of an index texture's row pair; the other variant uses 1.
      paint.setStrokeWidth(isIndexTexture ? 2.0F : 1.0F);
      paint.setAntiAlias(true);
      float bitmapWidth = (float)bitmap.getWidth();

      Iterator iterator = images.entries().iterator();
      while(iterator.hasNext()) {
         VerbContext entry = (VerbContext)iterator.next();
         int index = entry.getIndex();
         cc_2[] lineImages = ((LineStyleKey)entry.getKey()).strokes();
         int count = ((LineStyleKey)entry.getKey()).dashRepeatLength();
         float start = (float)index;
         float canvasHeight = (float)canvas.getHeight();
         float countAsFloat = (float)count;

         for(cc_2 image : lineImages) {
            // Ratio of the aligned width to the unaligned one, so stroke positions and widths
            // scale with the final bitmap width.
            float x = (float)alignedWidth / widthFactor;
            float offset = image.g;
            float lineWidth = image.c;
            int color = image.a;
            int[] dashes = image.d;
            paint.setColor(color);
            int dashCount = dashes.length;
            // Strokes are centred horizontally and shifted by their offset; a positive offset
            // moves the stroke left.
            float center = bitmapWidth * 0.5F - offset * x;
            float halfWidth = lineWidth * x * 0.5F;
            if (dashCount == 0) {
               float right = center + halfWidth;
               float left = center - halfWidth;
               // A repeat length of exactly 1 gets one line at the centre of its row pair, so
               // index 3 draws at y 7; any other length without dashes fills the whole height.
               if (count == 1) {
                  float y = start + start + 1.0F;
                  canvas.drawLine(left, y, right, y, paint);
               } else {
                  canvas.drawRect(left, 0.0F, right, (float)canvas.getHeight(), paint);
               }
            } else {
               float y = start;
               boolean draw = true;
               int covered = 0;
               // Runs until the summed dash lengths reach the repeat length; the last dash may end
               // past it.
               while(covered < count) {
                  // An odd-length pattern runs twice so that on and off phases alternate.
                  for(int pass = 0; pass <= (dashes.length & 1); ++pass) {
                     for(int dashIndex = 0; dashIndex < dashes.length; ++dashIndex) {
                        int dash = dashes[dashIndex];
                        // Each dash unit spans canvasHeight / count pixels, so one full pattern
                        // fills the height; a 64-pixel canvas with count 32 makes a dash of 4
                        // eight pixels tall.
                        float end = canvasHeight / countAsFloat * 16.0F * ((float)dash / 16.0F) + y;
                        if (draw) {
                           canvas.drawRect(center - halfWidth, y, center + halfWidth, end, paint);
                        }

                        covered += dash;
                        draw = !draw;
                        y = end;
                     }
                  }
               }
            }
         }
      }

      ck raster = new ck(bitmap, true);
      String name;
      if (isIndexTexture) {
         name = "solid_line_group";
      } else {
         name = "dashed_line_group";
      }

      return new fd_2(name, raster, 3, 4);
   }

   /**
    * Multiplier from segment length to V coordinate, used only for styles whose repeat length is
    * above 1.
    */
   public abstract float getBaseScale();

   /**
    * Constant V coordinate given to every vertex of a style whose repeat length is 1 or less.
    */
   public abstract float getOffset(LineStyleKey key);

   public abstract float getWidthFactor(int zoom);

   public abstract float getCenterOffset(int zoom);
}
