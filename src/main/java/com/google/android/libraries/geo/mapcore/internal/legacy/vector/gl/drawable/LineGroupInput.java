/*
 * Bundles one line model's geometry with its style key and the full width its strokes need;
 * LineGroupBuilder and the drawables read these to size textures and strips.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.navigation.internal.pk.c_2;

import app.dispatch4.IntQuad;

import app.messages4.CountMessage2;

public final class LineGroupInput {
   public final c_2[] lines;
   public final float maxWidth;
   public final LineStyleKey styleKey;
   public final IntQuad context;
   /**
    * Collected into outOverlays by buildLineGroups when not null.
    */
   public final CountMessage2 overlay;
   public final av_2 model;

   public LineGroupInput(av_2 model, am_2 colors, IntQuad context, int minorVersion) {
      this.model = model;
      this.lines = model.e;
      this.styleKey = new LineStyleKey(colors, minorVersion);
      this.context = context;
      float width = 0.0F;
      cc_2[] images = this.styleKey.strokes();
      int imageCount = images.length;

      for(int index = 0; index < imageCount; ++index) {
         cc_2 image = images[index];
         float contentWidth = Math.abs(image.g);
         contentWidth += image.c / 2.0F;
         if (contentWidth > width) {
            width = contentWidth;
         }
      }

      // The farthest stroke edge from the centre is |g| + c/2, using the fields createLineTexture
      // treats as offset and width; doubling makes the width symmetric. Offset -1.5 with width 2
      // gives 2.5, so maxWidth is 5; a key with no strokes gives 0.
      this.maxWidth = 2.0F * width;
      this.overlay = model.t;
   }
}
