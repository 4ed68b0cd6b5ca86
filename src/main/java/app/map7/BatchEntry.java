/*
 * Bundles a Parcelable and its callback hub with a byte size, a retry counter and a creation-order
 * sequenceId. Ordering uses only sequenceId, while equals and hashCode use only size, parcelable
 * and callbacks.
 */
package app.map7;

import h20.Appender;

import app.geo.steps.NavigationSignalHub;

import java.util.concurrent.atomic.AtomicInteger;

import android.os.Parcelable;

import unnamed.BuilderStrings;

/** Wrapper class that bundles a Parcelable with its output callback. */
public final class BatchEntry implements Comparable<BatchEntry> {

  /** The serialized size in bytes of this entry. */
  public final long sizeBytes;

  public final Parcelable parcelable;

  public final NavigationSignalHub callbacks;

  /**
   * Shared by all instances; getAndIncrement gives each new entry a distinct, rising id even when
   * entries are built on several threads.
   */
  public static final AtomicInteger idCounter = new AtomicInteger(0);

  public BatchEntry(long sizeBytes, Parcelable parcelable, NavigationSignalHub callbacks) {
    this.sizeBytes = sizeBytes;
    this.parcelable = parcelable;
    this.callbacks = callbacks;
  }

  /**
   * Raised by BatchBacklog.reinsertAll while holding this entry's lock.
   */
  public int retryCount = 0;

  /**
   * Field initializers run before the constructor body even though they sit after it, so the id is
   * fixed at construction.
   */
  public final int sequenceId = BatchEntry.idCounter.getAndIncrement();

  @Override
  public final int compareTo(BatchEntry object) {
    return Long.compare(sequenceId, object.sequenceId);
  }

  @Override
  public final boolean equals(Object o) {
    // Entries with equal content are equal despite different sequenceIds or retry counts; the
    // backlog's TreeSets order by comparators, not by equals.
    if (o == this) {
      return true;
    }
    if (o instanceof BatchEntry) {
      BatchEntry other = (BatchEntry) o;
      if (sizeBytes == other.sizeBytes
          && parcelable.equals(other.parcelable)
          && callbacks.equals(other.callbacks)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (((int) sizeBytes ^ 1000003) * 1000003 ^ parcelable.hashCode()) * 1000003 ^ callbacks.hashCode();
  }

  @Override
  public final String toString() {
    // Indenting each line break by two spaces nests multi-line text inside the braces.
    String parcelableText = parcelable.toString().replace("\n", "\n".concat("  "));
    String callbacksText = callbacks.toString().replace("\n", "\n".concat("  "));
    long size = this.sizeBytes;
    int capacity = Appender.sumLengths(
        String.valueOf(size).length(), 54, String.valueOf(parcelableText).length(), 16,
        String.valueOf(callbacksText).length());
    StringBuilder builder = new StringBuilder(capacity + 3);
    Appender.appendWithLong(builder, "ParcelableBatchEntry {\n  sizeBytes = ", size, ",\n  parcelable = ");
    return BuilderStrings.appendAndBuild(builder, parcelableText, ",\n  callbacks = ", callbacksText, ",\n}");
  }
}
