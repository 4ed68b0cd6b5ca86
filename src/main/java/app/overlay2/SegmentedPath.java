package app.overlay2;

import com.google.android.libraries.geo.mapcore.internal.model.bs;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.o0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import collect.CollectionUtils;

/**
 * A path with optional per-point {@link bs} values. The path can be shifted across the
 * antimeridian and split into pieces, with the values split along with it.
 */
public final class SegmentedPath {
  // The path.
  public final c_2 path;

  // Values for the points of the path, or null.
  public final bs[] segments;

  /**
   * Without values, segments stays null, and every piece from splitBySegments also has null
   * segments.
   */
  public SegmentedPath(c_2 path) {
    this.path = path;
    this.segments = null;
  }

  public SegmentedPath(c_2 path, long[] uniqueTessIds) {
    this.path = path;
    // One value per id, in the same order. Segments are indexed by point, since splitBySegments
    // slices them by point counts.
    this.segments = new bs[uniqueTessIds.length];
    for (int i = 0; i < uniqueTessIds.length; i++) {
      this.segments[i] = new bs(uniqueTessIds[i]);
    }
  }

  public SegmentedPath(c_2 path, bs[] segments) {
    this.path = path;
    this.segments = segments;
  }

  /**
   * Shifts the points past the antimeridian threshold east or west by one world width,
   * then splits the result into pieces with {@link #splitBySegments}.
   */
  public ArrayList unwrapAntimeridian(boolean shiftToEast) {
    c_2 path = this.path;
    int size = path.j();
    o0_2 builder = new o0_2(size, 0, 0, 0);
    builder.f = path.k;
    n0_2 sharedPt = new n0_2(0);
    boolean duplicateCrossings = false;
    // With shiftToEast, points with x below 0 move east by 2^30. Otherwise points with x of 0 or
    // more move west by 2^30. For example, x = -5 becomes 1073741819.
    int threshold = (shiftToEast ? 0 : -1);
    for (int i = 0; i < size; i++) {
      path.l(i, sharedPt);
      if (shiftToEast && sharedPt.a < threshold) {
        duplicateCrossings = true;
        sharedPt.a += 1 << 30;
      } else if (!shiftToEast && sharedPt.a > threshold) {
        duplicateCrossings = true;
        sharedPt.a -= 1 << 30;
      }
      builder.a(sharedPt);
    }

    // When no point was moved, the original path is split without building a copy.
    c_2 unwrapped = duplicateCrossings ? builder.b() : path;
    ArrayList westShifted = unwrapped.z(shiftToEast ? 0 : -1 << 30);
    return splitBySegments(westShifted);
  }

  public ArrayList splitBySegments(ArrayList pointLists) {
    ArrayList multiSegmentedPath = CollectionUtils.newArrayListWithCapacity(pointLists.size());
    int startIndex = 0;
    for (c_2 pointList : (ArrayList<c_2>) pointLists) {
      // Each piece takes as many values as it has points. Pieces of 5 and 4 points take indices
      // [0,5) and then [3,7).
      int endIndex = startIndex + pointList.j();
      // Arrays.copyOfRange pads with null when endIndex runs past the end of segments.
      multiSegmentedPath.add(
              new SegmentedPath(
                      pointList, this.segments == null ? null : Arrays.copyOfRange(this.segments, startIndex, endIndex)));
      // Consecutive pieces overlap by two entries.
      startIndex = endIndex - 2;
    }
    return multiSegmentedPath;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SegmentedPath)) {
      return false;
    }
    SegmentedPath that = (SegmentedPath) obj;
    return this.path.equals(that.path) && Arrays.equals(this.segments, that.segments);
  }

  @Override
  public int hashCode() {
    // Hashes the array contents, matching Arrays.equals in equals.
    int segmentHash = Arrays.hashCode(this.segments);
    return Objects.hash(this.path, segmentHash);
  }
}
