/*
 * Clamps a long into [start, end], then rounds it down to its leading numBits significant bits.
 */
package app.metrics2;

import app.identity.scope.LongTransform;

public final class ClampedMask implements LongTransform {
  public final long start;
  public final long end;
  public final long mask;

  public ClampedMask(long start, long end, int numBits) {
    this.start = start;
    this.end = end;
    this.mask = -1L << (Long.SIZE - numBits);
  }

  @Override
  public final long apply(long foo) {
    long clamped = foo;
    if (clamped < start) {
      clamped = start;
    } else if (clamped > end) {
      clamped = end;
    }
    if (clamped < 0L) {
      return -(1L & mask >>> Long.numberOfLeadingZeros(1L));
    }
    // Keeps the highest set bit and the bits just below it, numBits in all: with numBits 3, 45
    // (101101) becomes 40 (101000).
    return clamped & mask >>> Long.numberOfLeadingZeros(clamped);
  }
}
