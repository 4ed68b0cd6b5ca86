/*
 * Draws a label whose glyphs follow a path. The constructor turns the shape's flat point list into
 * a path and reads the anchor offset and the two sizes from the first origin entry's segment.
 * drawLabel projects every path point into a screen polyline, optionally shifted by the element's
 * vertical anchor offset. It picks a sub-range from spacing and minSize, fits glyphBox around it,
 * and lays the glyphs along it through a CurveSpline that is kept across frames. When the current
 * view resolves against lastView, the glyphs and box are only translated. The glyphs are then
 * submitted as one batch.
 */
package labels;

import app.animation.TriangleHitTester;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.camera.ViewState;
import app.core3.Preconditions;
import app.velsaria.RenderTarget;
import app.navigation6.CurvePoints;
import app.proto11.Coordinate;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.PathShape;
import app.proto11.Segment;
import batches.RenderBatch;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.bz_2;
import com.google.android.libraries.geo.mapcore.renderer.eu_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import geometry.Polyline;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import labelcontext.ViewContext;
import labelgroups.LabelGroup;
import android.graphics.RectF;
import hints.LabelHint;

public final class PathCalloutLabel implements LabelNode {

   /**
    * Oriented box set on each full layout. getLeftBox returns this same instance, and getGroup
    * rounds its bounds into a LabelGroup.
    */
   public final LabelHint glyphBox = new LabelHint();
   /**
    * Written at the end of each successful draw from the middle glyph. It is volatile so readers
    * of getOpacity on another thread see the latest value.
    */
   public volatile float opacity = 0.0F;
   /**
    * View renderer recorded after the last successful submission. The next draw resolves the
    * current view against it to decide between translating and rebuilding.
    */
   public v_2 lastView = null;
   /**
    * Built once on the first full layout and kept afterwards. Full layouts recompute its points,
    * and translated frames move its glyph centers.
    */
   public CurveSpline layout = null;
   public final c_2 pathShape;
   public final ElementAnimator state;
   /**
    * Lengths handed to the CurveSpline. While this is null, drawLabel returns true without
    * drawing. attach replaces it.
    */
   public float[] pathCoords;
   /**
    * Fraction of the projected polyline's length at which the label's range starts.
    */
   public final float spacing;
   /**
    * Taken from the segment end's latitude and scaled by camera scale and path scale. It sets both
    * the minimum line length and the length of the glyph range.
    */
   public final float minSize;
   /**
    * Taken from the segment end's longitude. Scaled by camera scale, it gives the box height.
    */
   public final float maxSize;
   public final boolean alignHorizontal;


   public PathCalloutLabel(NavUpdate definition, ViewContext context, PathShape shape, ArrayList elements, float[] pathCoords, int order, List leadingItems, List trailingItems, boolean alignHorizontal) {
      // Requires a non-empty origin. Only the first entry's segment is used.
      Segment routeParams = ((NavConfig)definition.origin.get(0)).routeParams;
      Segment segment = routeParams == null ? Segment.DEFAULT_INSTANCE : routeParams;
      Coordinate start = segment.start;
      float startLatitude = (start == null ? Coordinate.DEFAULT_INSTANCE : start).latitude;
      float startLongitude = (start == null ? Coordinate.DEFAULT_INSTANCE : start).longitude;
      Coordinate end = segment.end;
      // Half the end longitude plus the start longitude. For example, start 4 and end 10 give 9,
      // so the anchor offset becomes (startLatitude, 9).
      float centerOffset = (end == null ? Coordinate.DEFAULT_INSTANCE : end).longitude / 2.0F + startLongitude;
      r_2 anchorOffset = new r_2(startLatitude, centerOffset);
      // The shape stores three values per point; the first two are x and y.
      int pointCount = shape.points.size() / 3;
      ArrayList points = new ArrayList<>(pointCount);

      for(int i = 0; i < pointCount; ++i) {
         int index = i * 3;
         int x = ((c0_2)shape.points).p(index);
         int y = ((c0_2)shape.points).p(index + 1);
         points.add(new n0_2(x, y));
      }

      this.pathShape = c_2.d(points);
      AnchorSource source = new AnchorSource(null, this.pathShape);
      // Every origin entry gets the same anchor offset.
      List anchorOffsets = Collections.nCopies(definition.origin.size(), anchorOffset);
      this.state = new ElementAnimator(definition, source, context, elements, anchorOffsets, order, leadingItems, trailingItems, null);
      Preconditions.checkNotNull(new PointSupplier(definition));
      this.pathCoords = pathCoords;
      this.spacing = shape.spacing;
      Coordinate size = segment.end;
      this.minSize = (size == null ? Coordinate.DEFAULT_INSTANCE : size).latitude;
      this.maxSize = (size == null ? Coordinate.DEFAULT_INSTANCE : size).longitude;
      this.alignHorizontal = alignHorizontal;
   }

   @Override
   public final LabelGroup getGroup() {
      RectF bounds = this.glyphBox.bounds;
      int left = Math.round(bounds.left);
      int top = Math.round(bounds.top);
      int right = Math.round(bounds.right);
      int bottom = Math.round(bounds.bottom);
      return new LabelGroup(left, top, right, bottom);
   }

   @Override
   public final ElementAnimator getState() {
      return this.state;
   }

   @Override
   public final float getOpacity() {
      return this.opacity;
   }

   @Override
   public final LabelHint getLeftBox() {
      return this.glyphBox;
   }

   // Pixel scale at the middle point of the path, capped at 1.
   public final float computeScale(RenderTarget target, MapCamera camera) {
      c_2 path = this.pathShape;
      // Picks the middle index, so 5 points give index 2. target.point is a scratch object and
      // gets overwritten.
      int middle = path.j() >> 1;
      n0_2 point = (n0_2)target.point;
      path.l(middle, point);
      return Math.min(1.0F, MapGeometry.pixelScale(camera, point));
   }

   @Override
   public final boolean drawLabel(RenderTarget target, MapCamera camera, LabelRenderer renderer) {
      RenderTarget boxTarget = target;
      if(camera.getPosition().zoom < this.getState().definition.bearing) {
         return true;
      }

      ElementAnimator state = this.state;
      if(state.pendingCount.get() > 0) {
         return false;
      } else if(state.done.get()) {
         return true;
      }

      // Only the first element's first drawable is drawn.
      ey_2 textures = state.allElements().get(0).textureGroup;
      if(textures == null || this.pathCoords == null) {
         return true;
      }

      ew_2 drawable = textures.b(0);
      if(drawable == null) {
         return true;
      }

      // Refreshes the camera matrices before pivotState and the scales are read.
      camera.updateMatrices();
      ViewState viewState = camera.pivotState;
      float scale = this.computeScale(target, camera);
      if(scale <= 0.0F) {
         return true;
      }

      // Breaking out of this block skips the full relayout. Both paths meet at the glyph
      // submission below.
      placed: {
         if(this.layout != null) {
            v_2 previousView = this.lastView;
            r_2 shift = (r_2)target.scratchA;
            // If the current view resolves against the last drawn one, the existing glyph centers
            // are moved by shift, and the box is recentered at its old center plus shift.
            if(viewState.resolvePivot(previousView, shift)) {
               // Reuse the existing glyph layout and only move it.
               CurveSpline spline = this.layout;
               r_2.j(shift, shift);

               for(int i = 0; i < ((Glyph[])spline.value).length; ++i) {
                  r_2 center = ((Glyph[])spline.value)[i].center;
                  r_2.h(center, shift, center);
               }

               shift.a += this.glyphBox.bounds.centerX();
               shift.b += this.glyphBox.bounds.centerY();
               this.glyphBox.setCenter(shift);
               break placed;
            }
         }

         // Resets the scratch polyline. Clearing lengthsValid keeps cached lengths from a previous
         // frame from being reused.
         Polyline line = (Polyline)target.polyline;
         c_2 path = this.pathShape;
         int count = path.j();
         line.pointCount = 0;
         line.lengthsValid = false;
         line.ensureCapacity(count);
         r_2 shift = (r_2)target.scratchD;
         // The shift is computed only for a non-zero vertical anchor offset. It is scaled by the
         // negated offset, the camera scale, units per zoom and screen density.
         if(!state.allElements().isEmpty()) {
            float offsetY = state.allElements().get(0).anchorOffset.b;
            shift.a = 0.0F;
            shift.b = 0.0F;
            if(offsetY != 0.0F) {
               path.y(camera.getScale(), shift);
               float factor = camera.getScale() * -offsetY;
               shift.m(MapGeometry.scaleToUnits(camera, camera.getPosition().zoom) * factor);
               shift.m(state.resources.density);
            }
         }

         float[] screen = (float[])target.screenBuffer;
         n0_2 point = (n0_2)target.point;

         for(int i = 0; i < count; ++i) {
            path.l(i, point);
            // The same condition is checked per point. Shifted coordinates are truncated to int.
            if(!state.allElements().isEmpty() && state.allElements().get(0).anchorOffset.b != 0.0F) {
               point.a = (int)(point.a + shift.a);
               point.b = (int)(point.b + shift.b);
            }

            // Any point that fails to project ends the draw with true, leaving layout, glyphBox
            // and lastView as they were.
            if(!MapGeometry.worldToScreen(camera, point, screen)) {
               return true;
            }

            float x = screen[0];
            float y = screen[1];
            line.ensureCapacity(line.pointCount + 1);
            float[] coords = line.points;
            int index = line.pointCount;
            // Points are stored interleaved, so point i sits at 2i and 2i + 1. For example, point
            // 3 uses slots 6 and 7.
            coords[index + index] = x;
            coords[index + index + 1] = y;
            line.pointCount = index + 1;
            line.lengthsValid = false;
         }

         float lineScale = this.computeScale(target, camera);
         float pathScale = camera.getScale() * lineScale;
         float minSize = this.minSize;
         float length = line.getLength();
         float minLength = minSize * pathScale;
         // A line shorter than minLength is passed to extractRange over the range 0 to minLength.
         if(length < minLength) {
            line.extractRange((r_2)target.scratchA, (r_2)target.scratchB, (r_2)target.scratchC, 0.0F, minLength);
         }

         if(state.allElements().isEmpty()) {
            return true;
         }

         float labelScale = camera.getScale() * this.computeScale(target, camera);
         float spacing = this.spacing;
         // The range starts at the spacing fraction of the length plus the scaled anchor x offset,
         // and runs minSize * labelScale further. For example, length 200, spacing 0.25, offset
         // 10, labelScale 2 and minSize 30 give 70 to 130.
         float spacingOffset = line.getLength() * spacing;
         float anchorShift = state.allElements().get(0).anchorOffset.a * labelScale;
         float rangeStart = spacingOffset + anchorShift;
         line.extractRange((r_2)target.scratchA, (r_2)target.scratchB, (r_2)target.scratchC, rangeStart, rangeStart + labelScale * minSize);
         float boxScale = camera.getScale() * scale;
         // Without horizontal alignment, a fresh RenderTarget supplies the scratch vectors for the
         // box. Otherwise the target's own scratchA to scratchD are reused.
         if(!this.alignHorizontal) {
            boxTarget = new RenderTarget();
         }

         int linePoints = line.pointCount;
         float height = this.maxSize * boxScale;
         r_2 center = (r_2)boxTarget.scratchA;
         float halfHeight;
         float halfWidth;
         // A two-point line gives a box centered at its midpoint, with half its length as the
         // half-width and half the scaled height as the half-height.
         if(linePoints == 2) {
            line.getPointAtFraction(0.5F, center);
            halfWidth = line.getLength() * 0.5F;
            halfHeight = height * 0.5F;
         } else {
            r_2 first = (r_2)boxTarget.scratchB;
            r_2 last = (r_2)boxTarget.scratchC;
            r_2 middle = (r_2)boxTarget.scratchD;
            line.getPoint(0, first);
            line.getPoint(linePoints - 1, last);
            line.getPoint(linePoints / 2, middle);
            r_2.e(first, last, 0.5F, center);
            r_2.o(last, first, last);
            float chord = last.c();
            r_2.o(middle, first, middle);
            // Offset the box center by half of the middle point's distance from the chord.
            r_2.i(last, middle.a(last) / (chord * chord), last);
            r_2.o(middle, last, middle);
            r_2.i(middle, 0.5F, middle);
            r_2.h(center, middle, center);
            halfHeight = (middle.c() + height) * 0.5F;
            halfWidth = chord * 0.5F;
         }

         // The box is rotated by the heading at the line's end.
         float heading = line.getEndHeading();
         this.glyphBox.setBox(center.a, center.b, heading, halfWidth, halfHeight);
         float[] lengths = this.pathCoords;
         // Built from the drawable's metrics and pathCoords on the first layout only.
         // computePoints then refreshes the glyph positions on every full layout.
         if(this.layout == null) {
            this.layout = CurveSpline.fromLengths(drawable.b, drawable.c, lengths, drawable.e);
         }

         this.layout.computePoints(line, lengths, drawable.h, scale, (CurvePoints)target.curvePoints);
      }

      CurveSpline spline = this.layout;
      if(spline != null) {
         eu_2 textureKey = drawable.i;
         int glyphCount = ((Glyph[])spline.value).length;
         // Requests one batch for the drawable's texture key, with one entry per glyph.
         RenderBatch batch = renderer.b.d(textureKey, bz_2.LABELS, glyphCount);
         // A null batch returns false without updating opacity or lastView.
         if(batch != null) {
            for(int i = 0; i < glyphCount; ++i) {
               Glyph glyph = ((Glyph[])spline.value)[i];
               r_2 center = glyph.center;
               float x = center.a;
               float y = center.b;
               float offsetX = glyph.dirX;
               float offsetY = glyph.dirY;
               float scaleX = glyph.width;
               float glyphScale = drawable.h;
               float scaleY = glyph.height;
               // Glyph size is scaled by the drawable's h factor and the path scale. All glyphs
               // share the first element's texture opacity.
               renderer.e(x, y, offsetX, offsetY, scaleX * glyphScale * scale, glyphScale * scaleY * scale, glyph.u, glyph.v, scaleX, scaleY, state.allElements().get(0).textureGroupOpacity, batch);
            }

            // The middle glyph is at glyphCount >> 1, so 7 glyphs give index 3.
            Glyph middleGlyph = ((Glyph[])spline.value)[glyphCount >> 1];
            this.opacity = middleGlyph != null ? middleGlyph.center.b : 0.0F;
            renderer.b.e(batch);
            this.lastView = viewState.targetState.renderer;
            return true;
         }
      }

      return false;
   }

   @Override
   public final int placeLabel(TriangleHitTester hitTester, boolean forced, n0_2 result) {
      // Path labels never report a hit.
      return 1;
   }

   @Override
   public final void attach(int index, ey_2 textures) {
      // Replaces the element's textures. A first drawable resets pathCoords to {0, drawable.d},
      // but the existing layout is kept.
      this.state.replaceElement(index, textures);
      if(textures != null) {
         ew_2 drawable = textures.b(0);
         if(drawable != null) {
            this.pathCoords = new float[]{0.0F, drawable.d};
         }
      }
   }
}
