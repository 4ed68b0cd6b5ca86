/*
 * Draws one map tile as a quad in Mercator space. When enabled, it builds a model matrix from its
 * tile coordinates, zoom and the camera state, multiplies it into the view-projection matrix and
 * draws a four-vertex triangle strip. Consecutive tile entities in a bin share GL setup: the first
 * of a run binds the program and vertex buffer, and the last unbinds them. attach and detach only
 * change a reference count. The entity is always visible and restorable and has no transform, so
 * the supplier bookkeeping in the add and remove operations skips it.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;

import app.animation.Transform;
import app.dispatch4.IntQuad;
import app.math.InflaterHelper;

public final class TileEntity implements Entity {
   private int refCount = 0;
   private final int zoom;
   private final int tileX;
   private final int tileY;
   private final Enum layer;
   private final DrawContext drawContext;
   private final int sortKey;
   private boolean enabled = false;
   private static final IntQuad defaultQuad;

   static {
      // Every tile returns this same order key, so between tiles the kind-0 comparator falls
      // through to layer priority.
      defaultQuad = new IntQuad(Integer.MIN_VALUE, Integer.MIN_VALUE, 0, Integer.MIN_VALUE, 1);
   }

   public TileEntity(DrawContext drawContext, int tileX, int tileY, int zoom, LayerType layerType) {
      this.drawContext = drawContext;
      this.tileX = tileX;
      this.tileY = tileY;
      this.zoom = zoom;
      this.layer = (Enum) layerType;
      // This key is used later as a stencil value in draw.
      this.sortKey = DrawState.sortKey(tileX, tileY, zoom);
   }

   @Override
   public final RenderContext renderContext() {
      return ((LayerType) this.layer).renderContext();
   }

   @Override
   public final void attach(GlState glState) {
      ++this.refCount;
   }

   @Override
   public final void detach(boolean released) {
      // The released flag is ignored, so every detach lowers the count by one.
      --this.refCount;
   }

   @Override
   public final boolean isAttached() {
      if (this.refCount > 0) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean isRestorable() {
      return true;
   }

   @Override
   public final int level() {
      return this.zoom;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final EntityKey entityKey() {
      // Every tile shares the default entity key, so the kind-1 comparator finds any two tiles
      // equal.
      return EntityKey.DEFAULT;
   }

   @Override
   public final IntQuad orderKey() {
      return defaultQuad;
   }

   @Override
   public final boolean isVisible() {
      return true;
   }

   @Override
   public final void update(long deltaTime) {
   }

   @Override
   public final void draw(Entity previousEntity, Entity nextEntity, GlyphRasterizer drawControl) {
      DrawState drawState = this.drawContext.drawState();
      if (drawState != null) {
         GlState glState = drawState.glState;
         // Shared GL state is set up at the start of a run of tiles and reset at its end.
         if (!(previousEntity instanceof TileEntity)) {
            // Setup also runs for the first entity in a bin, since previous is null there and null
            // is not an instance of TileEntity.
            glState.useProgram(drawState.program);
            glState.setBlendFunc(0, 1);
            // 519 is GL_ALWAYS, so the depth test passes every fragment.
            glState.setDepthFunc(519);
            glState.setPolygonOffset(0.0F, 0.0F);
            glState.bindVertexBuffer(drawState.vertexBuffer);
            glState.enableVertexAttribArray(0);
            int maxVertexAttribs = GlConstantsLoader.get().maxVertexAttribs;

            // Only attribute 0, the position, stays enabled; all others up to the device limit are
            // switched off so arrays left by earlier draws are not read.
            for (int i = 1; i < maxVertexAttribs; ++i) {
               glState.disableVertexAttribArray(i);
            }

            // Each vertex is two GL_FLOAT (5126) values, tightly packed from offset 0 of the bound
            // buffer.
            GLES20.glVertexAttribPointer(0, 2, 5126, false, 0, 0);
         }

         if (this.enabled) {
            glState.setStencilFunc(519, this.sortKey, 248, true);
            float[] matrix = drawState.modelMatrix;
            MercatorPoint origin = drawState.origin;
            float[] projectionMatrix = drawState.projectionMatrix;
            Builder drawInfo = drawControl.cameraState.get();
            float width = drawInfo.width;
            float height = drawInfo.height;
            int centerX = drawInfo.centerX;
            int centerY = drawInfo.centerY;
            // If unprojecting the screen centre fails, origin falls back to the camera centre.
            if (!GlyphRasterizer.unproject(width / 2.0F, height / 2.0F, centerX, centerY, drawInfo.tilt, drawInfo.bearing, drawInfo.fieldOfView, drawInfo.inverseViewMatrix, origin, projectionMatrix)) {
               origin.set(centerX, centerY);
            }

            // The world spans 2^30 units and each zoom level halves the tile size: zoom 2 gives
            // 1073741824 >> 2 = 268435456.
            int tileSize = 1073741824 >> this.zoom;
            // Subtracting 2^29 centres the world on zero: at zoom 2, tile 0 starts at -536870912
            // and tile 3 at 268435456.
            int tileLeft = this.tileX * tileSize - 536870912;
            int halfTile = tileSize >> 1;
            int nextRow = this.tileY + 1;
            int originX = origin.x;
            int offsetX = originX - centerX;
            int dx = tileLeft + halfTile - originX;
            // The y offset uses row tileY + 1 and a negated sign: tileY 0 at zoom 2 gives
            // -(268435456 - 536870912) - centerY = 268435456 - centerY.
            int dy = -(nextRow * tileSize - 536870912) - centerY;
            float pixelsPerMeters = drawInfo.scale;
            float scaledSize = tileSize * pixelsPerMeters;
            // The diagonal scales the unit quad to the tile size in pixels; the matrix array from
            // drawState is overwritten for each tile.
            matrix[0] = scaledSize;
            matrix[1] = 0.0F;
            matrix[2] = 0.0F;
            matrix[3] = 0.0F;
            matrix[4] = 0.0F;
            matrix[5] = scaledSize;
            matrix[6] = 0.0F;
            matrix[7] = 0.0F;
            matrix[8] = 0.0F;
            matrix[9] = 0.0F;
            matrix[10] = scaledSize;
            matrix[11] = 0.0F;
            // When wrapCoordinate leaves dx unchanged, this is (tileLeft - centerX) * scale,
            // because the halfTile terms cancel and originX drops out.
            matrix[12] = (offsetX - halfTile + MercatorPoint.wrapCoordinate(dx)) * pixelsPerMeters;
            matrix[13] = dy * pixelsPerMeters;
            matrix[14] = 0.0F;
            matrix[15] = 1.0F;
            // The product is written back into the same array.
            InflaterHelper.multiply(matrix, drawInfo.viewProjectionMatrix, matrix);
            GlState.setUniformMatrix(drawState.matrixLocation, matrix);
            // 5 is GL_TRIANGLE_STRIP, so four vertices form the tile's two triangles.
            GLES20.glDrawArrays(5, 0, 4);
         }

         // Teardown also runs for the last entity in the list, whose next is null.
         if (!(nextEntity instanceof TileEntity)) {
            glState.disableVertexAttribArray(0);
            glState.unbindVertexBuffer();
         }

      }
   }

   @Override
   public final void prepareForSort() {
   }

   @Override
   public final Transform transform() {
      return null;
   }

   @Override
   public final TextureBinding textureBinding(int index) {
      throw null;
   }

   @Override
   public final LayerType layerType() {
      return (LayerType) this.layer;
   }
}
