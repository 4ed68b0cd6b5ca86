/*
 * Stores a fixed vertex array for a polyline and gives it value equality, hashing and a
 * degree-based text form.
 */
package tormera;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

/** S2Polyline represents a sequence of zero or more vertices connected by straight edge segments on the unit sphere. */
public final class S2Polyline implements Serializable {

  private static final Logger logger =
      Logger.getLogger(S2Polyline.class.getCanonicalName());

  public static final S2Point[] EMPTY = new S2Point[]{};

  public final S2Point[] vertices;
  public final int numVertices;

  public S2Polyline(List<S2Point> vertices) {
    // toArray with the empty array allocates a fresh array sized to the list, so later changes to
    // the list do not reach it.
    this.vertices = vertices.toArray(EMPTY);
    this.numVertices = this.vertices.length;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof S2Polyline)) {
      return false;
    }

    S2Polyline o = (S2Polyline) other;
    if (numVertices != o.numVertices) {
      return false;
    }

    for (int i = 0; i < vertices.length; i++) {
      // Comparison is exact: 0.0 and -0.0 match, and NaN never matches itself.
      if (!vertices[i].isEqualTo(o.vertices[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // This stays consistent with equals because S2Point hashes absolute values, so -0.0 and 0.0
    // hash alike.
    return
        Objects.hash(
            this.numVertices,
            Arrays.deepHashCode(vertices));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("S2Polyline, ");
    sb.append(vertices.length);
    sb.append(" points. [");
    for (S2Point v : vertices) {
      // Latitude and longitude, converted from radians to degrees
      double latDegrees = Math.atan2(v.z + 0.0, Math.sqrt(v.y * v.y + v.x * v.x)) * 57.29577951308232;
      // Adding 0.0 turns -0.0 into +0.0, so a vertex such as (-1, -0.0, 0) prints longitude 180
      // rather than -180.
      double lngDegrees = Math.atan2(v.y + 0.0, v.x + 0.0) * 57.29577951308232;
      sb.append("(").append(latDegrees).append(", ").append(lngDegrees).append(")");
      sb.append(" ");
    }
    sb.append("]");
    return sb.toString();
  }
}
