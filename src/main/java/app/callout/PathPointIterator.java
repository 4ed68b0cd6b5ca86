/*
 * Turns a polyline into a short list of candidate positions and pairs each one with every anchor
 * in a list. The constructor passes the polyline and a region built from the camera's visible
 * bounds to y_2.a, and keeps the first output line. It resamples that line into at most ten evenly
 * spaced points, with optional floats interpolated from p(), and reorders them from the middle
 * outward. next then yields one Triple per point and anchor, cycling through all anchors before
 * moving to the next point, for at most forty calls.
 */
package app.callout;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.d0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;
import com.google.android.libraries.navigation.internal.pk.y_2;

import app.camera3.Camera;
import app.messages4.Anchor;
import app.reporting.Triple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathPointIterator implements Iterator<Triple> {
  public final List sources;
  public final ArrayList values;
  public final ArrayList points = new ArrayList<>();
  public final int startIndex;
  public int sourceIndex;
  public int index = 0;
  public int calls = 0;

  public PathPointIterator(Camera camera, c_2 pointList, Anchor anchor, List sources) {
    this.sources = sources;
    // The anchor must be present in sources, because startIndex seeds the rotation in next, which
    // reads sources at that index.
    startIndex = sources.indexOf(anchor);
    sourceIndex = startIndex;
    // values is non-null only when the input line carries p() values. Even then it stays empty if
    // the clipped line has none, and next then reports a null value.
    values = pointList.p() != null && !pointList.p().isEmpty() ? new ArrayList<>() : null;
    n0_2[] cameraPoints = ((u_2) camera.computeVisibleBounds().value).b;
    n0_2[] visiblePoints = new n0_2[cameraPoints.length];
    for (int i = 0; i < cameraPoints.length; i++) {
      visiblePoints[i] = new n0_2(cameraPoints[i]);
    }
    d0_2 visibleRegion = new d0_2(visiblePoints);
    y_2 clipper = new y_2(visibleRegion);
    ArrayList lines = new ArrayList();
    clipper.a(pointList, null, lines, null);
    c_2 line = !lines.isEmpty() ? (c_2) lines.get(0) : null;
    // With no usable line, points stays empty and hasNext is false from the start.
    if (line == null || line.j() == 0) {
      return;
    }
    ArrayList resampledPoints = new ArrayList();
    List resampledValues =
        line.p() != null && !line.p().isEmpty() ? new ArrayList() : null;
    // Samples are spaced a tenth of line.q() apart. The loop also stops once ten samples exist,
    // the first being the line's start.
    float distSamplePeriod = line.q() / 10.0f;
    n0_2 lastPoint = line.k(0);
    resampledPoints.add(lastPoint);
    Float value;
    if (resampledValues != null) {
      value = (Float) line.p().get(0);
      resampledValues.add(value);
    } else {
      value = null;
    }
    int n = line.j();
    int i = 1;
    // distance still to travel before the next sample
    float remaining = distSamplePeriod;
    while (i < n && resampledPoints.size() < 10) {
      n0_2 currPoint = line.k(i);
      Float nextValue = resampledValues != null ? (Float) line.p().get(i) : null;
      float pointDist = (float) Math.sqrt(lastPoint.d0(currPoint));
      // A segment shorter than the distance left is consumed whole. For example, with spacing 5
      // and segments of 3 then 4, the first leaves 2 remaining, and the sample lands at alpha 2/4
      // = 0.5 along the second.
      if (pointDist < remaining) {
        remaining -= pointDist;
        i++;
        lastPoint = currPoint;
        value = nextValue;
        continue;
      }
      float alpha = remaining / pointDist;
      n0_2 sample = new n0_2(0);
      n0_2.e(lastPoint, currPoint, alpha, sample);
      resampledPoints.add(sample);
      if (resampledValues != null) {
        // Interpolates the float linearly; if either end is null, the sample's value is null.
        value = value != null && nextValue != null ? value + (nextValue - value) * alpha : null;
        resampledValues.add(value);
      }
      remaining = distSamplePeriod;
      // Continuing from the sample without advancing i lets one long segment hold several samples.
      lastPoint = sample;
    }
    // order samples outward from the middle: mid, mid-1, mid+1, mid-2, ...
    int mid = resampledPoints.size() / 2;
    // For 4 samples, mid is 2 and j = 0..3 picks indices 2, 1, 3, 0. Every index is used exactly
    // once, and the centre comes first.
    for (int j = 0; j < resampledPoints.size(); j++) {
      int offset = j % 2 != 0 ? -(j / 2) - 1 : (j / 2);
      int index = mid + offset;
      points.add(resampledPoints.get(index));
      if (values != null && resampledValues != null) {
        values.add(resampledValues.get(index));
      }
    }
  }

  @Override
  public boolean hasNext() {
    // The 40-call cap bounds the work: with 10 points and 5 anchors, only the first 8 points are
    // ever reached.
    return calls < 40 && index < points.size();
  }

  @Override
  public Triple next() {
    calls++;
    Float value = null;
    if (values != null) {
      if (index < values.size()) {
        value = (Float) values.get(index);
      }
    }
    Triple next =
        new Triple(
            (n0_2) points.get(index),
            value,
            (Anchor) sources.get(sourceIndex),
            11);
    // sourceIndex wraps through all anchors, and the point index advances once it returns to
    // startIndex. With three anchors and startIndex 1, the order is (p0,a1), (p0,a2), (p0,a0),
    // (p1,a1).
    sourceIndex = (sourceIndex + 1) % sources.size();
    if (sourceIndex == startIndex && index < points.size()) {
      index++;
    }
    return next;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
