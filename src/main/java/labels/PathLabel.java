/*
 * Lays out a label, either text or a placement's prepared image, along a map path projected to the
 * screen. render() measures the label once, then stores a rotated box for it in vertexBuffer,
 * which selectPlacement() tests for overlap. renderLabel() trims the projected path to the label's
 * span, may reverse it so the label does not read backwards, places glyphs on it through
 * CurveSpline and adds them to a render batch. When resolvePivot succeeds, both methods shift
 * their cached results by the pivot it returns instead of rebuilding them. Text, size, width,
 * renderable and offsets are shared under the base class lock. The renderable loaded before the
 * first render() is released there, so loadResources() must run again before renderLabel() can
 * draw.
 */
package labels;

import android.graphics.Paint;

import app.messages4.Anchor;
import batches.RenderBatch;
import app.core3.Preconditions;
import hints.LabelHint;
import com.bumptech.glide.d_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.q;
import com.google.android.libraries.geo.mapcore.renderer.LabelRenderer;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.eu_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import app.navigation6.CurvePoints;
import geometry.Polyline;
import logging.NativeLoader;
import levels.LogLevel;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.camera.ViewState;
import app.animation.TriangleHitTester;
import placements.Placement;
import app.velsaria.RenderTarget;
import typography.TextMetrics;

import java.util.Optional;

/**
 * A label that is positioned along a curved path.
 */
public final class PathLabel extends LabelBase {

  public static final NativeLoader LOG = NativeLoader.forTag("com.google.android.libraries.navigation.internal.rh.bc");
  /**
   * Equals 0.5. computePath uses it to reject a path where consecutive checked segments turn by
   * more than 60 degrees.
   */
  public static final double COS_60 = Math.cos(Math.toRadians(60.0d));

  /**
   * Rotated screen box built by render() and tested by selectPlacement().
   */
  public final LabelHint vertexBuffer = new LabelHint();
  /**
   * Written by renderLabel while it holds the lock but read by getScreenY without it, so volatile
   * lets readers see the latest value.
   */
  public volatile float screenY = 0.0f;
  public final n0_2 anchorPoint = new n0_2(0);
  /**
   * computePath stores here the world point at the centre of the label's span, and selectPlacement
   * copies it out to its caller.
   */
  public final n0_2 scratchPoint = new n0_2(0);

  /**
   * computePath reads 1 as measured from the path start, 3 as measured back from the path end, and
   * any other non-zero value as centred on the anchor. Zero makes computePath throw.
   */
  public int anchorType = 2;
  public float anchorOffset;
  public int anchorIndex;

  /**
   * Per-glyph offsets from the text painter, or {0, image width} for a placement image.
   */
  public float[] offsets;

  public float textSize;
  public String text = "";

  public am_2 model;

  public c_2 projection;

  public boolean initialized;

  public TextMetrics textPainter;

  public ew_2 renderable;

  public float labelWidth;
  public float flipThreshold;
  public boolean flipped;
  public Placement placement;
  public boolean enabled;

  /**
   * Renderer state recorded when vertexBuffer was last built. resolvePivot compares against it to
   * decide whether a shift is enough.
   */
  public v_2 cachedBounds = null;
  /**
   * Same role as cachedBounds, but for the glyph positions built in renderLabel.
   */
  public v_2 lastRenderBounds = null;

  public CurveSpline glyphLayout;

  public float offsetX;

  @Override
  public final void loadResources() {
    lock.acquireUninterruptibly();
    try {
      // Already loaded, so repeated calls do nothing until render() or reset() releases the
      // renderable.
      if (this.renderable != null) {
        return;
      }

      String text = this.text;
      if (!text.isEmpty()) {
        this.renderable = this.textPainter.createLabel(text, this.model, this.textSize);
        this.offsets = this.textPainter.computeOffsets(this.text, this.model, this.textSize);
      } else {
        // With no text, the label shows the placement's first prepared image, if there is one.
        Placement placement = this.placement;
        if (placement != null) {
          ey_2 labelSet = placement.getLabels();
          if (labelSet != null) {
            ew_2 renderable = labelSet.b(0);
            this.renderable = renderable;
            if (renderable != null) {
              // An image is a single piece spanning its own width, so there is one range from 0 to
              // d.
              this.offsets = new float[]{0.0f, renderable.d};
            }
          }
        }
      }
    } finally {
      lock.release();
    }
  }

  @Override
  public final void onPrepare(RenderTarget context, MapCamera camera) {}

  /**
   * Returns the last computed Y screen coordinate of the label's middle glyph.
   */
  @Override
  public final float getScreenY() {
    return this.screenY;
  }

  @Override
  public final boolean render(RenderTarget context, MapCamera camera) {
    // Measuring runs only once per configure, because initialized stays true until reset().
    if (!this.initialized) {
      // Text size comes from the style's size, the display metrics and the camera scale. It uses 0
      // when the model has no style.
      float zoomWidth = d_2.p(this.model.c() ? this.model.r.c : 0, this.displayMetrics, camera.getScale());
      this.initialized = true;
      float textSize;
      lock.acquireUninterruptibly();
      try {
        String text = this.text;
        if (!text.isEmpty()) {
          this.textSize = zoomWidth;
          q style = this.model.r;
          // Padding defaults to 2.8 and is scaled by density. For example, a measured width of
          // 100, padding 2.8 and density 2 give labelWidth 105.6. A style whose b field is 0 turns
          // padding off.
          float padding = style != null ? style.d : 2.8f;
          if (style != null && style.b == 0) {
            padding = 0.0f;
          }
          TextMetrics backgroundShader = this.textPainter;
          backgroundShader.prepareTypeface(style);
          Paint paint = backgroundShader.paint;
          paint.setTextSize(zoomWidth);
          backgroundShader.prepareStroke(style);
          this.labelWidth = paint.measureText(text) + (padding * backgroundShader.density);
        } else {
          Placement labelSet = this.placement;
          if (labelSet != null) {
            // Image labels take their size and width from the placement instead of measuring.
            this.textSize = labelSet.textSize;
            this.labelWidth = labelSet.width;
          }
        }
        // Width is copied while the lock is held so the zero check below runs after release.
        textSize = this.labelWidth;
        ew_2 bitmapLabel = this.renderable;
        if (bitmapLabel != null) {
          // Any texture built at the old size is freed, so loadResources() rebuilds it with the
          // size just set.
          bitmapLabel.c();
          this.renderable = null;
        }
      } finally {
        lock.release();
      }
      // A zero width means the label cannot be placed. This check happens only on the measuring
      // call.
      if (textSize == 0.0f) {
        b0_2 labelStats = this.host.labelStats;
        return false;
      }
    }
    c_2 pointList = this.projection;
    n0_2 poolElement = (n0_2) context.worldPoint;
    // Uses the middle vertex: for 7 points, j()>>1 picks index 3.
    pointList.l(pointList.j() >> 1, poolElement);
    // Scale at that point, capped at 1, so the label shrinks but never grows.
    float labelDrawError = Math.min(1.0f, MapGeometry.pixelScale(camera, poolElement));
    camera.updateMatrices();
    ViewState viewState = camera.pivotState;
    r_2 pivot = (r_2) context.primaryVector;
    // When resolvePivot succeeds, the previous box is moved by the returned vector instead of
    // being recomputed.
    if (viewState.resolvePivot(this.cachedBounds, pivot)) {
      r_2.j(pivot, pivot);
      this.vertexBuffer.offset(pivot);
    } else {
      float displayedWidth;
      float displayedHeight;
      lock.acquireUninterruptibly();
      try {
        displayedWidth = this.labelWidth * labelDrawError;
        displayedHeight = this.textSize * labelDrawError;
      } finally {
        lock.release();
      }
      Polyline labelPath = (Polyline) context.polyline;
      if (!this.computePath(context, camera, this.offsetX, displayedWidth, displayedHeight, labelPath)) {
        return false;
      }
      int pointCount = labelPath.pointCount;
      float headingRad;
      float heightOffset;
      // For a straight two-point path, the box is centred on the midpoint, with half the path
      // length and half the text height.
      if (pointCount == 2) {
        labelPath.getPointAtFraction(0.5f, pivot);
        headingRad = labelPath.getLength() * 0.5f;
        heightOffset = displayedHeight * 0.5f;
      } else {
        // For a curve, the box is centred on the chord midpoint and moved half way toward the
        // middle point's perpendicular offset. For example, start (0,0), end (100,0), middle
        // (50,20) and height 10 give ratio 0.5, perpendicular (0,20), pivot (50,10), half width 50
        // and heightOffset (10+10)/2 = 10.
        r_2 p2 = (r_2) context.secondaryVector;
        r_2 p3 = (r_2) context.tertiaryVector;
        r_2 p4 = (r_2) context.auxiliaryVector;
        labelPath.getPoint(0, p2);
        labelPath.getPoint(pointCount - 1, p3);
        labelPath.getPoint(pointCount / 2, p4);
        r_2.e(p2, p3, 0.5f, pivot);
        r_2.o(p3, p2, p3);
        float chordLength = p3.c();
        r_2.o(p4, p2, p4);
        float projectionRatio = p4.a(p3) / (chordLength * chordLength);
        r_2.i(p3, projectionRatio, p3);
        r_2.o(p4, p3, p4);
        r_2.i(p4, 0.5f, p4);
        r_2.h(pivot, p4, pivot);
        float totalLen = p4.c();
        headingRad = chordLength * 0.5f;
        heightOffset = (totalLen + displayedHeight) * 0.5f;
      }
      float endHeading = labelPath.getEndHeading();
      // The values passed are centre, end heading, half chord or path length, and half height.
      // They are not a heading in radians despite the local name.
      this.vertexBuffer.set(pivot.a, pivot.b, endHeading, headingRad, heightOffset);
    }
    // Records the renderer state so the next call can try the shift shortcut.
    this.cachedBounds = viewState.targetState.renderer;
    return true;
  }

  @Override
  public final boolean isInteractive() {
    return false;
  }

  @Override
  public final LabelHint getVertexBuffer() {
    return this.vertexBuffer;
  }

  @Override
  public final boolean renderLabel(RenderTarget context, MapCamera camera, LabelRenderer renderer) {
    // Below min zoom, the label counts as handled without drawing unless the host ignores min
    // zoom.
    if (camera.getPosition().zoom < this.minZoom && !this.host.ignoresMinZoom()) {
      return true;
    }
    // Does not block. If another thread holds the lock, this frame reports failure.
    if (!lock.tryAcquire()) {
      return false;
    }

    try {
      ew_2 renderable = this.renderable;
      if (renderable == null) {
        return false;
      }
      c_2 pointList = this.projection;
      n0_2 poolElement = (n0_2) context.worldPoint;
      pointList.l(pointList.j() >> 1, poolElement);
      float labelDrawError = Math.min(1.0f, MapGeometry.pixelScale(camera, poolElement));
      camera.updateMatrices();
      ViewState viewState = camera.pivotState;
      v_2 lastRenderBounds = this.lastRenderBounds;
      r_2 pivot = (r_2) context.primaryVector;
      // In the shift case, every glyph position from the previous layout is moved by the same
      // vector.
      if (viewState.resolvePivot(lastRenderBounds, pivot)) {
        CurveSpline glyphLayout = this.glyphLayout;
        r_2.j(pivot, pivot);
        for (int i = 0; i < ((Glyph[]) glyphLayout.value).length; i++) {
          r_2 position = ((Glyph[]) glyphLayout.value)[i].position;
          r_2.h(position, pivot, position);
        }
      } else {
        Polyline labelPath = (Polyline) context.polyline;
        if (!this.computePath(context, camera, this.offsetX, this.labelWidth * labelDrawError, this.textSize * labelDrawError, labelPath)) {
          // No valid path this frame: nothing is drawn, but the label counts as handled.
          return true;
        }
        r_2 point = (r_2) context.secondaryVector;
        labelPath.getPoint(0, pivot);
        labelPath.getPoint(labelPath.pointCount - 1, point);
        float deltaX = point.a - pivot.a;
        // Hysteresis with threshold 15: while unflipped, the path flips only when its end lies
        // more than 15 pixels left of its start; once flipped, it stays flipped until deltaX
        // reaches 15. A host that keeps orientation never flips.
        if (!this.host.keepsOrientation() && (this.flipped ? deltaX < this.flipThreshold : deltaX < -this.flipThreshold)) {
          // Swaps point pairs i and pointCount-1-i in place. With an odd count, the middle point
          // stays put.
          for (int i = 0; i < labelPath.pointCount / 2; i++) {
            int mirror = (labelPath.pointCount - i) - 1;
            float[] coords = labelPath.points;
            float x = coords[i + i];
            float y = coords[(i + i) + 1];
            int mirrorOffset = mirror + mirror;
            labelPath.points[i + i] = labelPath.points[mirrorOffset];
            labelPath.points[(i + i) + 1] = labelPath.points[mirrorOffset + 1];
            labelPath.points[mirrorOffset] = x;
            labelPath.points[mirrorOffset + 1] = y;
          }
          // Reversing changes the cumulative lengths, so the cached ones must be recomputed.
          labelPath.lengthsValid = false;
          this.flipped = true;
        } else {
          this.flipped = false;
        }
        // The spline is built once from the renderable's metrics, while the glyph points are
        // recomputed on every full layout.
        if (this.glyphLayout == null) {
          this.glyphLayout = CurveSpline.fromLengths(renderable.b, renderable.c, this.offsets, renderable.e);
        }
        this.glyphLayout.computePoints(labelPath, this.offsets, renderable.h, labelDrawError, (CurvePoints) context.curvePoints);
      }
      this.lastRenderBounds = viewState.targetState.renderer;
      CurveSpline glyphLayout = this.glyphLayout;
      float depthClip = this.alpha;
      Enum type = this.layerType;

      int glyphCount = ((Glyph[]) glyphLayout.value).length;
      // A non-positive scale skips drawing, but the middle glyph's screenY is still updated below.
      if (!(labelDrawError <= 0.0f)) {
        eu_2 styleBatch = renderable.i;
        // A null batch means nothing is drawn this frame, yet the call still reports success.
        RenderBatch batchView = renderer.b.d(styleBatch, (ae_2) type, glyphCount);
        if (batchView != null) {
          for (int glyphIndex = 0; glyphIndex < glyphCount; glyphIndex++) {
            Glyph glyph = ((Glyph[]) glyphLayout.value)[glyphIndex];
            r_2 center = glyph.position;
            float advance = glyph.dirX;
            float baseline = glyph.dirY;
            // Drawn size is the glyph size times renderable.h and the scale. The unscaled width
            // and height are passed alongside.
            float scaledWidth = (glyph.width * renderable.h) * labelDrawError;
            float scaledHeight = (glyph.height * renderable.h) * labelDrawError;
            renderer.e(center.a, center.b, advance, baseline, scaledWidth, scaledHeight, glyph.u, glyph.v, glyph.width, glyph.height, depthClip, batchView);
          }
          renderer.b.e(batchView);
        }
      }
      Glyph[] glyphs = (Glyph[]) glyphLayout.value;
      // The middle glyph, at index length>>1, provides the Y value returned by getScreenY().
      Glyph glyph2 = glyphs[glyphs.length >> 1];
      this.screenY = glyph2 != null ? glyph2.position.b : 0.0f;
      return true;
    } finally {
      lock.release();
    }
  }

  @Override
  public final int selectPlacement(TriangleHitTester pattern, boolean inSelection, n0_2 invertOffset) {
    if (!this.enabled) {
      return 1;
    }
    // Passes the span's centre world point to the caller before the overlap test.
    invertOffset.B(this.scratchPoint);
    // Returns 2 when the box overlaps the tester's shape, and 1 when there is no overlap or the
    // label is disabled.
    return this.vertexBuffer.intersects(pattern.glBounds.shape) ? 2 : 1;
  }

  @Override
  public final void reset() {
    this.text = "";
    this.model = null;
    this.projection = null;
    this.initialized = false;
    // Width and size get the same sentinel value until the next measurement.
    this.labelWidth = -5.590387E8f;
    this.textPainter = null;
    this.textSize = -5.590387E8f;
    ew_2 renderable = this.renderable;
    if (renderable != null) {
      renderable.c();
      this.renderable = null;
    }
    this.glyphLayout = null;
    this.offsets = null;
    this.flipped = false;
    this.lastRenderBounds = null;
    this.cachedBounds = null;
    this.screenY = 0.0f;
    // Keeps selectPlacement returning 1 until configure enables the label again.
    this.enabled = false;
    super.reset();
  }

  /**
   * Configures this label for rendering.
   */
  public final void configure(LabelInput input, int id, String label, am_2 model, float xOffset, int anchorType, float anchorOffset, n0_2 anchorPoint, int anchorIndex, ae_2 layer, Anchor anchor, TextMetrics fontMetrics, Placement placement, boolean enabled, Optional<Float> flipThreshold) {
    initialize(input, id, layer, anchor);
    this.model = model;
    c_2 projection = input.anchor.path;
    // getClass() makes a null path fail here rather than at first use.
    projection.getClass();
    this.projection = projection;
    this.offsetX = xOffset;
    this.anchorType = anchorType;
    // A null label becomes empty text, which selects the placement-image path.
    this.text = label == null ? "" : label;
    this.anchorOffset = anchorOffset;
    this.textPainter = fontMetrics;
    this.anchorPoint.B(anchorPoint);
    this.anchorIndex = anchorIndex;
    this.placement = placement;
    this.enabled = enabled;
    // The threshold defaults to 15 pixels when none is supplied.
    this.flipThreshold = flipThreshold.isPresent() ? flipThreshold.get().floatValue() : 15.0f;
  }

  /**
   * Projects the path to screen points in out, then cuts it to the label's span. Returns false if
   * any vertex fails to project or a checked bend exceeds 60 degrees.
   */
  public final boolean computePath(RenderTarget context, MapCamera camera, float offsetX, float labelWidth, float textHeight, Polyline out) {
    float distanceToAnchor;
    int pointCount = this.projection.j();
    out.pointCount = 0;
    out.lengthsValid = false;
    out.ensureCapacity(pointCount);
    r_2 screenOffset = (r_2) context.auxiliaryVector;
    r_2 vScratch1 = (r_2) context.primaryVector;
    float[] screenCoords = (float[]) context.screenCoords;
    screenOffset.a = 0.0f;
    screenOffset.b = 0.0f;
    // For a non-zero offset, a shift vector from the projection is scaled by -offsetX, the camera
    // scale, units per pixel and display scale. It is then added to every world point, truncated
    // to int.
    if (offsetX != 0.0f) {
      this.projection.y(camera.getScale(), screenOffset);
      float scaledOffset = camera.getScale() * -offsetX;
      screenOffset.m(camera.getUnitsPerPixelAt(camera.getCenter(), true) * scaledOffset);
      screenOffset.m(this.displayMetrics.scale);
    }

    for (int i = 0; i < pointCount; i++) {
      n0_2 world = (n0_2) context.worldPoint;
      this.projection.l(i, world);
      if (offsetX != 0.0f) {
        world.a = (int) (world.a + screenOffset.a);
        world.b = (int) (world.b + screenOffset.b);
      }
      // One vertex that fails to project rejects the whole path.
      if (!MapGeometry.worldToScreen(camera, world, screenCoords)) {
        return false;
      }
      float projectedX = screenCoords[0];
      float projectedY = screenCoords[1];
      out.ensureCapacity(out.pointCount + 1);
      out.points[out.pointCount + out.pointCount] = projectedX;
      out.points[out.pointCount + out.pointCount + 1] = projectedY;
      out.pointCount++;
      out.lengthsValid = false;
    }
    // Adds a 5% margin, so a width of 200 gives a span of 210.
    float labelSpan = 1.05f * labelWidth;
    float startDistanceGoal;
    float endDistanceGoal;

    int anchorMode = this.anchorType - 1;
    if (this.anchorType == 0) {
      throw null;
    }
    switch (anchorMode) {
      case 0:
        startDistanceGoal = this.anchorOffset;
        endDistanceGoal = this.anchorOffset + labelSpan;
        break;
      default:
        // When tilted, the distance is the screen length along the path up to anchorIndex, plus
        // the straight line from that vertex to the projected anchor point. If the anchor cannot
        // be projected, the distance falls back to 0.
        if (camera.getPosition().tilt > 0.0f) {
          distanceToAnchor = 0.0f;

          for (int i = 0; i < this.anchorIndex; i++) {
            Preconditions.checkElementIndex(i, out.pointCount - 1);
            out.updateLengths();
            distanceToAnchor += out.lengths[i + 1] - out.lengths[i];
          }

          out.getPoint(this.anchorIndex, vScratch1);
          n0_2 anchor = this.anchorPoint;
          if (!MapGeometry.worldToScreen(camera, anchor, screenCoords)) {
            LOG.at(LogLevel.WARNING).withId(1107).log(
                    "computeLengthToAnchor (%d %d %d) had no valid screen proj.", anchor.a, anchor.b, anchor.c);
            distanceToAnchor = 0.0f;
          } else {
            distanceToAnchor += (float) Math.hypot(screenCoords[0] - vScratch1.a, screenCoords[1] - vScratch1.b);
          }
        } else {
          // Untilted, the label is centred on the path. For length 300 and span 210, the span runs
          // from 45 to 255.
          distanceToAnchor = out.getLength() * 0.5f;
        }
        startDistanceGoal = distanceToAnchor - labelSpan * 0.5f;
        endDistanceGoal = startDistanceGoal + labelSpan;
        break;
      case 2:
        // For length 300, anchorOffset 20 and span 210, the span runs from 70 to 280.
        endDistanceGoal = out.getLength() - this.anchorOffset;
        startDistanceGoal = endDistanceGoal - labelSpan;
        break;
    }

    // The span's centre, as a fraction of the projected length, picks the world point stored in
    // scratchPoint.
    projection.u((startDistanceGoal + labelSpan / 2.0f) / out.getLength(), this.scratchPoint);
    r_2 prevPoint = (r_2) context.secondaryVector;
    out.extractRange(vScratch1, prevPoint, (r_2) context.tertiaryVector, startDistanceGoal, endDistanceGoal);
    int totalPoints = out.pointCount;
    int lastPointIndex = totalPoints - 1;
    // Bends are checked only when at least three points remain.
    if (lastPointIndex >= 2) {
      out.getSegment(0, vScratch1);
      for (int j = 1; j < lastPointIndex; j++) {
        Preconditions.checkElementIndex(j, out.pointCount - 1);
        out.updateLengths();
        // Segments shorter than the text height are skipped and do not become the new reference,
        // but the last segment is always checked. A turn with a cosine below 0.5 rejects the path.
        if (out.lengths[j + 1] - out.lengths[j] < textHeight && j < totalPoints - 2) {
          continue;
        }
        out.getSegment(j, prevPoint);
        double dotProduct = vScratch1.a(prevPoint);
        double denom = Math.sqrt(vScratch1.a(vScratch1) * prevPoint.a(prevPoint));
        if (dotProduct < COS_60 * denom) {
          return false;
        }
        vScratch1.a = prevPoint.a;
        vScratch1.b = prevPoint.b;
      }
    }
    return true;
  }
}
