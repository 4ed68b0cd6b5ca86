/*
 * Holds five floats, an optional Float and two optional Integers, plus an int speed mode that must
 * not be 0. The constructor copies the values into final fields. equals and hashCode cover every
 * field in the same order, and toString renders them in declaration order with the speed mode
 * shown as a name.
 */
package app.sensor;

import app.phenotype2.EnumMappings;
import solver.core.BitMask;

public final class SensorSample {
  public final float minX;
  public final float minY;
  public final float maxX;
  public final float maxY;
  public final float scale;
  /**
   * threshold, startId and endId may be null; equals, hashCode and toString each handle that case
   * explicitly.
   */
  public final Float threshold;
  public final Integer startId;
  public final Integer endId;
  public final int speedMode;

  public SensorSample(
      float minX, float minY, float maxX, float maxY, float scale, Float threshold, Integer startId, Integer endId, int speedMode) {
    this.minX = minX;
    this.minY = minY;
    this.maxX = maxX;
    this.maxY = maxY;
    this.scale = scale;
    this.threshold = threshold;
    this.startId = startId;
    this.endId = endId;
    // A speed mode of 0 is rejected with a NullPointerException.
    if (speedMode == 0) {
      throw null;
    } else {
      this.speedMode = speedMode;
    }
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else {
      if (obj instanceof SensorSample) {
        SensorSample other = (SensorSample)obj;
        Integer otherEndId = other.endId;
        Integer otherStartId = other.startId;
        Float otherThreshold = other.threshold;
        // Floats compare by bit pattern, so NaN equals NaN but 0.0f and -0.0f differ, matching how
        // hashCode treats them.
        if (Float.floatToIntBits(this.minX) == Float.floatToIntBits(other.minX) && Float
            .floatToIntBits(this.minY) == Float.floatToIntBits(other.minY) && Float
            .floatToIntBits(this.maxX) == Float.floatToIntBits(other.maxX) && Float
            .floatToIntBits(this.maxY) == Float.floatToIntBits(other.maxY) && Float
            .floatToIntBits(this.scale) == Float.floatToIntBits(other.scale) && (this.threshold == null ? otherThreshold == null : this.threshold.equals(otherThreshold)) && (this.startId == null ? otherStartId == null : this.startId.equals(otherStartId)) && (this.endId == null ? otherEndId == null : this.endId.equals(otherEndId)) && BitMask.equalsBits(this.speedMode, other.speedMode)) {
          return true;
        }
      }

      return false;
    }
  }

  public final int hashCode() {
    // -721379959 is 1000003 * 1000003 in 32-bit arithmetic.
    int hash = (((((Float.floatToIntBits(this.minX) ^ 1000003) * -721379959 ^ Float.floatToIntBits(this.minY)) * 1000003
        ^ Float.floatToIntBits(this.maxX)) * 1000003 ^ Float.floatToIntBits(this.maxY)) * 1000003
        ^ Float.floatToIntBits(this.scale)) * 1000003;
    int endIdHash = 0;
    Float threshold = this.threshold;
    int thresholdHash;
    if (threshold == null) {
      thresholdHash = 0;
    } else {
      thresholdHash = threshold.hashCode();
    }

    // Each step XORs in the next field's hash and multiplies by 1000003; a null threshold
    // contributes 0, the same as a threshold of 0.0f, whose Float hash is also 0, so those collide
    // and equals tells them apart.
    int partial = (hash ^ thresholdHash) * 1000003;
    Integer id = this.startId;
    if (id == null) {
      // The variable hash is reused here to hold the startId hash before it is mixed in.
      hash = 0;
    } else {
      hash = id.hashCode();
    }

    hash = (partial ^ hash) * 1000003;
    id = this.endId;
    if (id != null) {
      endIdHash = id.hashCode();
    }

    // speedMode goes through BitMask.hashBits, paired with BitMask.equalsBits in equals, instead
    // of being mixed in directly.
    return (hash ^ endIdHash) * 1000003 ^ BitMask.hashBits(this.speedMode);
  }

  public final String toString() {
    String speedName;
    resolveName:
    {
      int mode = this.speedMode;
      // Modes 1, 2 and 3 map to SLOW, FAST and UNKNOWN; any other nonzero value prints as the text
      // null.
      if (mode != 1) {
        if (mode != 2) {
          if (mode != 3) {
            speedName = "null";
            break resolveName;
          }

          speedName = "UNKNOWN";
        } else {
          speedName = "FAST";
        }
      } else {
        speedName = "SLOW";
      }
    }

    float minX = this.minX;
    int minXLength = String.valueOf(minX).length();
    // Counts the literal null that appendFloatPair writes after minX as part of its fixed
    // separator.
    int nullLength = "null".length();
    float minY = this.minY;
    int minYLength = String.valueOf(minY).length();
    float maxX = this.maxX;
    int maxXLength = String.valueOf(maxX).length();
    float maxY = this.maxY;
    int maxYLength = String.valueOf(maxY).length();
    float scale = this.scale;
    int scaleLength = String.valueOf(scale).length();
    Float threshold = this.threshold;
    int thresholdLength = String.valueOf(threshold).length();
    Integer startId = this.startId;
    int startIdLength = String.valueOf(startId).length();
    Integer endId = this.endId;
    // Sums each part's text length with its separator so the builder need not grow; for example,
    // minX 1.5f adds 3 for "1.5" and 3 for the brace and first comma-space.
    int capacity = minXLength + 3 + nullLength + 2 + minYLength + 2 + maxXLength + 2 + maxYLength + 2 + scaleLength + 2
        + thresholdLength + 2 + startIdLength + 2 + String.valueOf(endId).length() + 2 + speedName.length();
    // The extra 1 is for the closing brace passed to joinThree.
    StringBuilder builder = new StringBuilder(capacity + 1);
    EnumMappings.appendFloatPair(builder, "{", minX, ", null, ", minY);
    EnumMappings.appendFloatPair(builder, ", ", maxX, ", ", maxY);
    return EnumMappings.joinThree(", ", speedName, "}",
        builder.append(", ").append(scale).append(", ").append(threshold).append(", ").append(startId).append(", ").append(endId));
  }
}
