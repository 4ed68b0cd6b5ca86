/*
 * Immutable Feature holding seven metric values fixed at construction. Threshold, count and limit
 * are boxed and may be null, while the four float fields always hold a value.
 */
package app.model3;

import app.annotation.TaggedMarker;
import app.feature.Feature;

@TaggedMarker
public final class MetricsHolder implements Feature {

  public final float scale;
  public final float offset;
  public final Float threshold;
  public final Integer count;
  public final Integer limit;
  public final float minimum;
  public final float maximum;

  public MetricsHolder(
      float scale,
      float offset,
      Float threshold,
      Integer count,
      Integer limit,
      float minimum,
      float maximum) {
    this.scale = scale;
    this.offset = offset;
    this.threshold = threshold;
    this.count = count;
    this.limit = limit;
    this.minimum = minimum;
    this.maximum = maximum;
  }
}
