/*
 * Base for a drawing surface that keeps its size and clear color in volatile fields and replaces
 * each value whole, so another thread never sees a half-written one.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public abstract class RenderSurface {
   protected volatile ExtraData size = new ExtraData(0, 0);
   protected volatile float[] clearColor;

   public RenderSurface(int width, int height) {
      this.clearColor = new float[4];
      this.size = new ExtraData(width, height);
      // The default clear color is opaque black.
      this.setClearColor(0.0F, 0.0F, 0.0F, 1.0F);
   }

   public final void setClearColor(float red, float green, float blue, float alpha) {
      // A new array is built each time rather than writing into the old one.
      this.clearColor = new float[]{red, green, blue, alpha};
   }

   public final int getWidth() {
      return this.size.width;
   }

   public final int getHeight() {
      return this.size.height;
   }
}
