/*
 * Turns a batch of line inputs into GPU buffers and renderables that draw each line as a textured
 * strip. buildLineGroups first gathers overlays and an optional shared transform, then sizes the
 * strip from the widest input and the zoom. Next it extrudes each line into segment quads plus
 * joint wedges, starting a new mesh before the vertex limit. Non-empty meshes become buffers, each
 * wrapped in a LineRenderable that samples the drawable's texture, and all meshes are released at
 * the end. The drawable supplies V: a per-style constant, or a scaled distance along the line.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshLimits;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.MeshBuilder;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.bx_2;
import com.google.android.libraries.geo.mapcore.renderer.ch_2;
import com.google.android.libraries.geo.mapcore.renderer.ek_2;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.render.RenderTaskQueue;

import animation.Defaults;
import animation.LineRenderable;
import app.animation.Transform;

import tasks.render.MultiTaskRunnable;

import app.dispatch4.IntQuad;

import app.messages4.CountMessage2;

import app.mapping.support.TileTransformHelper;

import tiles.Descriptors;

public final class LineGroupBuilder implements DrawableGroup {
   /**
    * Transform handed to every renderable; stays DEFAULT unless some input's model has u set.
    */
   private Transform style;
   /**
    * Buffers built from the non-empty meshes, in mesh order; c() sums over them.
    */
   public final ArrayList groups;
   public final LineDrawable drawable;
   /**
    * Global width multiplier read by both texture sizing and strip half-width, so the two stay in
    * step when it changes.
    */
   public static float widthScale = 1.0F;
   /**
    * Inputs kept for the estimate in d().
    */
   private final ArrayList lines;

   private LineGroupBuilder(ArrayList lines, LineDrawable drawable) {
      this.style = Transform.DEFAULT;
      this.groups = new ArrayList(2);
      this.lines = lines;
      this.drawable = drawable;
   }

   public static LineGroupBuilder buildLineGroups(GeometryUtil geometryCache, Descriptors tile, TileProjection features, RasterBitmap bitmap, ArrayList inputs, LineDrawable drawable, ae_2 layerType, MultiTaskRunnable task, ek_2 program, IntQuad projection, List outRenderables, List outOverlays) {
      // The builder holds the inputs for d() and the drawable for V coordinates and texture
      // binding.
      LineGroupBuilder builder = new LineGroupBuilder(inputs, drawable);
      Iterator overlayIterator = inputs.iterator();

      // Overlays are passed out as they are; null ones are skipped.
      while(overlayIterator.hasNext()) {
         CountMessage2 overlay = ((LineGroupInput)overlayIterator.next()).overlay;
         if (overlay != null) {
            outOverlays.add(overlay);
         }
      }

      ArrayList paths = new ArrayList();
      Iterator styleIterator = inputs.iterator();
      boolean styled = false;

      while(styleIterator.hasNext()) {
         av_2 model = ((LineGroupInput)styleIterator.next()).model;
         // Paths of each input with model.u set are pooled into one Defaults; a single such input
         // switches the whole group off the default transform.
         if (model.u) {
            Collections.addAll(paths, model.e);
            styled = true;
         }
      }

      Transform style;
      if (styled) {
         Defaults defaults = new Defaults(22.0F, paths);
         style = new Transform(true, false, defaults);
      } else {
         style = Transform.DEFAULT;
      }

      builder.style = style;
      // Zoom is clamped to at least 4 for the strip width.
      int zoom = Math.max(tile.zoom(), 4);
      Iterator widthIterator = inputs.iterator();
      float maxWidth = 1.0F;

      while(widthIterator.hasNext()) {
         maxWidth = Math.max(maxWidth, ((LineGroupInput)widthIterator.next()).maxWidth);
      }

      float scaledWidth = (float)Math.ceil((double)(maxWidth * widthScale));
      // Example: widest input 3.2 and widthScale 1 give 4; at zoom 10 the strip is 4 * 1024 = 4096
      // units wide, so each side sits 2048 from the centre line.
      float scale = scaledWidth * (float)(1 << zoom);
      Iterator sizeIterator = inputs.iterator();
      int capacity = 0;

      while(sizeIterator.hasNext()) {
         for(c_2 line : ((LineGroupInput)sizeIterator.next()).lines) {
            float geometryScale = GeometryUtil.geometryScale;
            // Capacity adds 8 per j() plus 6 for each line of every input; each mesh made later,
            // including after a split, is created with the same total.
            capacity = line.j() * 8 + 6 + capacity;
         }
      }

      ArrayList meshes = new ArrayList(2);
      int flags = (tile.zoom() > 6 ? 1 : 2) | 80;
      // Each mesh shares this name, capacity, flags and bitmap; the bitmap is null when called
      // through buildIndexed.
      MeshBuilder mesh = MeshBuilder.create("line_group", capacity, flags, true, false, bitmap);
      meshes.add(mesh);
      int vertexCount = 0;
      LineDrawable lineDrawable = builder.drawable;

      for(int inputIndex = 0; inputIndex < inputs.size(); ++inputIndex) {
         LineGroupInput input = (LineGroupInput)inputs.get(inputIndex);
         c_2[] lines = input.lines;

         for(int lineIndex = 0; lineIndex < lines.length; ++lineIndex) {
            // Five vertices per segment; a line whose j() is 1 adds none.
            int added = (lines[lineIndex].j() - 1) * 5;
            // Start a new mesh before the vertex count leaves the 16-bit index range.
            if (added + vertexCount >= MeshLimits.MAX_VERTICES) {
               mesh = MeshBuilder.create("line_group", capacity, flags, true, false, bitmap);
               meshes.add(mesh);
               vertexCount = 0;
            }

            vertexCount += added;
            c_2 line = lines[lineIndex];
            LineStyleKey styleKey = input.styleKey;
            // Lines with fewer than two points add no geometry.
            if (line.j() >= 2) {
               float halfWidth = scale * 0.5F;
               float baseScale = lineDrawable.getBaseScale();
               float offset = lineDrawable.getOffset(styleKey);
               // Repeat lengths above 1 take V from distance along the line so the pattern tiles;
               // other styles use the drawable's fixed offset.
               boolean multiRow = styleKey.dashRepeatLength() > 1;
               if (line.j() - 1 > 0) {
                  int[] coords = line.a;
                  int pointCount = line.j();
                  int limit = MeshLimits.MAX_VERTICES;
                  if (pointCount > 1) {
                     // Index of this line's first vertex; segment and joint triangles are numbered
                     // from it.
                     int firstVertex = mesh.vertexCount;
                     int prevX = coords[0];
                     int prevY = coords[1];
                     // point and the four corner objects are reused for every segment of this
                     // line.
                     n0_2 point = new n0_2(0);
                     n0_2 leftStart = new n0_2(0);
                     n0_2 rightStart = new n0_2(0);
                     n0_2 leftEnd = new n0_2(0);
                     n0_2 rightEnd = new n0_2(0);
                     int prevZ = 0;
                     float distance = 0.0F;

                     // Each segment adds five vertices: both sides of its start, both sides of its end and the end point.
                     for(int pointIndex = 1; pointIndex < pointCount; ++pointIndex) {
                        int coordIndex = pointIndex + pointIndex;
                        point.T(coords[coordIndex], coords[coordIndex + 1]);
                        int x = point.a;
                        int y = point.b;
                        int dx = x - prevX;
                        int dy = y - prevY;
                        float length = (float)Math.hypot((double)dx, (double)dy);
                        int normalX;
                        int normalY;
                        // A zero-length segment has no direction, so it widens along x by
                        // halfWidth instead of dividing by zero.
                        if (length == 0.0F) {
                           normalX = (int)halfWidth;
                           normalY = 0;
                        } else {
                           // The normal is the direction turned a quarter and scaled to halfWidth,
                           // then truncated; dx 3, dy 4 and halfWidth 2048 give (-1638, 1228).
                           float factor = halfWidth / length;
                           normalX = (int)((float)(-dy) * factor);
                           normalY = (int)((float)dx * factor);
                        }

                        float startV;
                        if (!multiRow) {
                           startV = offset;
                        } else {
                           startV = distance;
                        }

                        // Distance accumulates scaled length, so V continues across segments; with
                        // a base scale of 0 it stays 0.
                        distance = length * baseScale + distance;
                        float endV;
                        if (!multiRow) {
                           endV = offset;
                        } else {
                           endV = distance;
                        }

                        // Start corners take prevZ, which begins at 0 and then follows the
                        // previous end point's c; end corners take point.c.
                        leftStart.a = prevX - normalX;
                        leftStart.b = prevY - normalY;
                        leftStart.c = prevZ;
                        rightStart.a = prevX + normalX;
                        rightStart.b = prevY + normalY;
                        rightStart.c = prevZ;
                        leftEnd.a = point.a - normalX;
                        leftEnd.b = point.b - normalY;
                        leftEnd.c = point.c;
                        rightEnd.a = point.a + normalX;
                        rightEnd.b = point.b + normalY;
                        rightEnd.c = point.c;
                        // This order fixes the indices used below: base+0 right start, +1 left
                        // start, +2 left end, +3 right end, +4 end point; U runs from 0 on the
                        // right to 1 on the left, with 0.5 at the centre.
                        mesh.addVertex(rightStart, 0.0F, startV);
                        mesh.addVertex(leftStart, 1.0F, startV);
                        mesh.addVertex(leftEnd, 1.0F, endV);
                        mesh.addVertex(rightEnd, 0.0F, endV);
                        mesh.addVertex(point, 0.5F, endV);
                        prevX = point.a;
                        prevY = point.b;
                        prevZ = point.c;
                     }

                     int segmentCount = pointCount - 1;

                     for(int segment = 0; segment < segmentCount; ++segment) {
                        // Two triangles sharing the diagonal from right start to left end cover
                        // the segment's quad.
                        int base = segment * 5 + firstVertex;
                        int third = base + 2;
                        mesh.addTriangle(base, base + 1, third);
                        mesh.addTriangle(base, third, base + 3);
                     }

                     // Fill the wedge on the outer side of every joint.
                     int joinCount = pointCount - 2;
                     r_2 origin = r_2.c;

                     for(int join = 0; join < joinCount; ++join) {
                        int coordIndex = join + join;
                        int ax = coords[coordIndex];
                        int ay = coords[coordIndex + 1];
                        point.T(coords[coordIndex + 2], coords[coordIndex + 3]);
                        int cx = coords[coordIndex + 4];
                        int cy = coords[coordIndex + 5];
                        int bx = point.a;
                        int by = point.b;
                        float ox = origin.a;
                        float oy = origin.b;
                        int base = join * 5 + firstVertex;
                        if ((float)(cy - by) - oy * 1.0F != 0.0F || true) {
                           // The cross product's sign gives the turn direction: a positive sign
                           // joins the incoming left end (base+2) to the next segment's left start
                           // (base+6); otherwise the right end (base+3) joins the next right start
                           // (base+5), both fanned from the shared point at base+4.
                           if (((float)(cy - by) - oy) * ((float)(bx - ax) - ox) - ((float)(by - ay) - oy) * ((float)(cx - bx) - ox) > 0.0F) {
                              mesh.addTriangle(base + 2, base + 6, base + 4);
                           } else {
                              mesh.addTriangle(base + 3, base + 4, base + 5);
                           }
                        }
                     }

                     // A closed line also gets a joint where its last segment meets its first.
                     int lastIndex = pointCount + pointCount;
                     // A line counts as closed only when its first and last coordinates match
                     // exactly.
                     int firstX = coords[0];
                     int lastX = coords[lastIndex - 2];
                     if (firstX == lastX) {
                        int firstY = coords[1];
                        int lastY = coords[lastIndex - 1];
                        if (firstY == lastY) {
                           point.T(firstX, firstY);
                           int nextX = coords[2];
                           int nextY = coords[3];
                           int px = point.a;
                           int py = point.b;
                           int inX = coords[lastIndex - 4];
                           int inY = coords[lastIndex - 3];
                           float ox = origin.a;
                           float oy = origin.b;
                           // base is the last segment's block; with 5 points it is firstVertex +
                           // 15, and the wedge links that segment's end sides to the first
                           // segment's start sides at firstVertex and firstVertex + 1.
                           int base = joinCount * 5 + firstVertex;
                           if (((float)(nextY - py) - oy) * ((float)(px - inX) - ox) - ((float)(py - inY) - oy) * ((float)(nextX - px) - ox) > 0.0F) {
                              mesh.addTriangle(base + 2, firstVertex + 1, base + 4);
                           } else {
                              mesh.addTriangle(base + 3, base + 4, firstVertex);
                           }
                        }
                     }

                     // Closes this line's part of the mesh before the next line starts.
                     mesh.endPart();
                  }
               }
            }
         }
      }

      int meshCount = meshes.size();
      int totalVertices = 0;
      ArrayList groups = builder.groups;

      for(int meshIndex = 0; meshIndex < meshCount; ++meshIndex) {
         MeshBuilder current = (MeshBuilder)meshes.get(meshIndex);
         int vertices = current.vertexCount;
         // A mesh left empty, such as the first one when no line has two points, produces no
         // buffer.
         if (vertices > 0) {
            totalVertices += vertices;
            fk buffer = current.build(4);
            buffer.a(true);
            groups.add(buffer);
         }
      }

      // With no vertices at all, no renderable is created and the output list is left as it was.
      if (totalVertices != 0) {
         // Transit and indoor-line layers pass false here.
         boolean regularLayer = layerType != ch_2.TRANSIT && layerType != bx_2.INDOOR_LINES;
         int groupCount = groups.size();

         for(int groupIndex = 0; groupIndex < groupCount; ++groupIndex) {
            cn_2 tileCoords = (cn_2)tile.tileCoords;
            fk buffer = (fk)groups.get(groupIndex);
            TileTransformHelper labels = features.transformHelper;
            LineRenderable renderable = new LineRenderable(layerType, tileCoords, labels, projection, regularLayer);
            int bufferId = buffer.j;
            int coordsLength = String.valueOf(tileCoords).length();
            int idLength = String.valueOf(bufferId).length();
            new StringBuilder(coordsLength + 8 + idLength);
            renderable.setBuffer(buffer);
            // Each buffer binds the same drawable texture at slot 0.
            renderable.bindTexture(0, lineDrawable.texture);
            renderable.transform = builder.style;
            renderable.setCulling(false);
            // buildIndexed passes a null task, so its renderables take this branch.
            if (task == null) {
               renderable.setBlend(1, 771);
            } else {
               renderable.setBlend(770, 771);
               renderable.enableBlend();
               ((ArrayList)task.pendingItems).add(program);
               RenderTaskQueue queue = (RenderTaskQueue)task.queue;
               queue.postUrgentTask(task);
               queue.stopRendering();
            }

            renderable.setProgram(program);
            outRenderables.add(renderable);
         }
      }

      int releaseCount = meshes.size();

      for(int meshIndex = 0; meshIndex < releaseCount; ++meshIndex) {
         ((MeshBuilder)meshes.get(meshIndex)).release();
      }

      return builder;
   }

   /**
    * The line groups of inputs drawn over one index texture, as DrawableBatcher batches a single
    * pass (for callers outside this package, such as the route decorations).
    */
   public static LineGroupBuilder buildIndexed(Descriptors tile, TileProjection features, ArrayList inputs, ae_2 layerType, ek_2 program, IntQuad projection, List outRenderables) {
      // The drawable is built from these same inputs, so each input's style key has a row and
      // getOffset's check passes; overlays go to a list no caller receives.
      return buildLineGroups(null, tile, features, null, inputs, IndexedLineDrawable.fromLineData(inputs), layerType, null, program, projection, outRenderables, new ArrayList());
   }

   @Override
   public final int c() {
      ArrayList groups = this.groups;
      int size = groups.size();
      int total = 0;

      for(int index = 0; index < size; ++index) {
         total += ((fk)groups.get(index)).p;
      }

      return total;
   }

   @Override
   public final int d() {
      Iterator iterator = this.lines.iterator();
      int total = 608;

      while(iterator.hasNext()) {
         LineGroupInput input = (LineGroupInput)iterator.next();
         int lineBytes = 208;

         for(c_2 line : input.lines) {
            lineBytes += line.a.length * 4 + 160;
         }

         total += input.styleKey.strokes().length * 24 + lineBytes;
      }

      return total;
   }
}
