/*
 * Lays out a run of label segments along a polyline. fromLengths turns consecutive ratios into one
 * Glyph per pair, and computePoints then fills each Glyph's position and unit direction in place.
 * A two-point polyline is handled from its endpoints. Longer polylines are sampled at four evenly
 * spaced points across a label span centered on the polyline, and a cubic through those samples is
 * evaluated at each segment's center. The scratch points in CurvePoints are overwritten on every
 * call.
 */
package labels;

import com.google.android.libraries.navigation.internal.pk.r_2;
import com.google.android.libraries.navigation.internal.pk.s_2;

import containers.SizedMap;
import geometry.Polyline;
import app.navigation6.CurvePoints;

import java.util.HashMap;

public final class CurveSpline {

  public static final CurveSpline EMPTY = new CurveSpline(null);

  public static final CurveSpline UNIT = new CurveSpline(null);

  /**
   * Holds a Glyph array from fromLengths or a map from the int constructor. computePoints
   * casts it to the array.
   */
  public final Object value;

  public CurveSpline(Object value) {
    this.value = value;
  }

  /**
   * Each Glyph gets the running start position, the shared prevElementX and availableWidth, and
   * its own length. With initialTextureIndex 10 and ratios {0, 2, 5}, the Glyphs start at 10 and
   * 12 with lengths 2 and 3; a single ratio yields an empty array.
   */
  public static CurveSpline fromLengths(
      float initialTextureIndex, float prevElementX, float[] segmentRatios, float availableWidth) {
    int fontMetrics = segmentRatios.length - 1;
    Glyph[] result = new Glyph[fontMetrics];
    float position = initialTextureIndex;

    for (int index = 0; index < fontMetrics; ++index) {
      float followingOffset = segmentRatios[index + 1];
      float length = followingOffset - segmentRatios[index];

      // One segment per pair of consecutive ratios
      result[index] = new Glyph(position, prevElementX, length, availableWidth);
      position += length;
    }
    return new CurveSpline(result);
  }

  /** Computes the position and direction of each segment along the polyline. */
  public void computePoints(
      Polyline polyline,
      float[] segmentRatios,
      float textureOffset,
      float widthFraction,
      CurvePoints points) {
    // Only instances made by fromLengths hold an array here, so one from the int constructor fails
    // this cast. The array needs at least segmentRatios.length - 1 entries.
    Glyph[] result = (Glyph[]) value;

    if (polyline.pointCount == 2) {
      // Linear curve: every segment shares the line's direction
      r_2 start = points.p0;
      polyline.getPoint(0, start);
      r_2 end = points.p1;
      polyline.getPoint(1, end);
      r_2 direction = points.p2;
      r_2.o(end, start, direction);

      int index;
      int segmentCount = segmentRatios.length - 1;
      final float length = polyline.getLength();
      final float widthRatio = segmentRatios[segmentCount];

      // Free space is split evenly around the label
      final float freeWidth = length - widthRatio * textureOffset * widthFraction;

      for (index = 0; index < segmentCount; ++index) {
        float start0 = segmentRatios[index];
        float end0 = segmentRatios[index + 1];
        float centerX = start0 + end0;
        // centerX is twice the segment's midpoint, hence the halving; half the free width is added
        // and the sum is taken as a fraction of the length. With length 100, ratios {0, 10, 20},
        // textureOffset 1 and widthFraction 2, the label spans 40 and freeWidth is 60, so the
        // fractions are 0.4 and 0.6.
        float fraction = (centerX * (widthFraction * textureOffset) / 2F + freeWidth * 0.5F) / length;
        r_2.e(start, end, fraction, result[index].tangent);
        float dirX = direction.a;
        float dirY = direction.b;
        float dirLen = (float) Math.hypot(dirX, dirY);
        result[index].dirX = dirX / dirLen;
        result[index].dirY = dirY / dirLen;
      }
      return;
    }

    r_2 first = points.p0;
    r_2 second = points.p1;
    r_2 third = points.p2;
    r_2 fourth = points.p3;
    r_2 control0 = points.p4;
    r_2 control1 = points.p5;
    r_2 control2 = points.p6;
    r_2 control3 = points.p7;

    int segmentCount = segmentRatios.length - 1;
    final float length = polyline.getLength();
    final float textWidth = segmentRatios[segmentCount] * textureOffset * widthFraction;
    final float invLength = 1F / length;
    final float startWidth = segmentRatios[0] * textureOffset * widthFraction;
    // Centers the scaled label on the polyline. With length 100 and textWidth 40 the offset is 30,
    // so with ratios starting at 0 the samples fall at fractions 0.3, about 0.433, about 0.567 and
    // 0.7.
    final float initialOffset = (length - textWidth) * 0.5F;

    // Sample the polyline at four points spread over the label
    polyline.getPointAtFraction((startWidth + initialOffset) * invLength, first);
    polyline.getPointAtFraction((0.33333334F * textWidth + initialOffset) * invLength, second);
    polyline.getPointAtFraction((0.6666667F * textWidth + initialOffset) * invLength, third);
    polyline.getPointAtFraction((textWidth + initialOffset) * invLength, fourth);

    // Bezier control points of the cubic through the four samples
    control0.a = first.a;
    control0.b = first.b;
    // These are the coefficients of a cubic Bezier that starts at first, ends at fourth, and
    // passes through second at t = 1/3 and third at t = 2/3. control1 is (-5 first + 18 second - 9
    // third + 2 fourth) / 6, and control2 mirrors it.
    control1.a =
        (float)
            (fourth.a / 3.0
                + (second.a * 3.0 + -(double) first.a * 5.0 / 6.0 - third.a * 3.0 / 2.0));
    control1.b =
        (float)
            (fourth.b / 3.0
                + (second.b * 3.0 + -(double) first.b * 5.0 / 6.0 - third.b * 3.0 / 2.0));
    control2.a =
        (float)
            (third.a * 3.0 + (first.a / 3.0 - second.a * 3.0 / 2.0) - fourth.a * 5.0 / 6.0);
    control2.b =
        (float)
            (third.b * 3.0 + (first.b / 3.0 - second.b * 3.0 / 2.0) - fourth.b * 5.0 / 6.0);
    control3.a = fourth.a;
    control3.b = fourth.b;

    for (int i = 0; i < segmentCount; i++) {
      float centerLength = (segmentRatios[i] + segmentRatios[i + 1]) * textureOffset * widthFraction;
      r_2 tangent = result[i].tangent;
      // centerLength is twice the scaled midpoint, so t0 is the midpoint as a fraction of the
      // label width. With ratios {0, 10, 20} and scale 2, segment 0 has centerLength 20 and
      // textWidth 40, giving t0 = 0.25.
      double t0 = centerLength / (textWidth + textWidth);

      float dx = (float) s_2.c(t0, control0.a, control1.a, control2.a, control3.a);
      float dy = (float) s_2.c(t0, control0.b, control1.b, control2.b, control3.b);
      tangent.a = dx;
      tangent.b = dy;

      float tangentLength = (float) Math.hypot(dx, dy);
      Glyph segment = result[i];
      segment.dirX = dx / tangentLength;
      segment.dirY = dy / tangentLength;

      // position is the same object as tangent. The s_2.c values written above therefore survive
      // only in the normalized dirX and dirY, and tangent ends up holding the s_2.a values.
      r_2 position = segment.tangent;
      position.a = (float) s_2.a(t0, control0.a, control1.a, control2.a, control3.a);
      position.b = (float) s_2.a(t0, control0.b, control1.b, control2.b, control3.b);
    }
  }

  /**
   * Kind 3 stores a SizedMap sized 16, and every other kind a HashMap, so these instances hold no
   * Glyphs.
   */
  public CurveSpline(int kind) {
    switch (kind) {
      case 3:
        value = new SizedMap(16);
        return;
      default:
        value = new HashMap<>();
        return;
    }
  }
}
