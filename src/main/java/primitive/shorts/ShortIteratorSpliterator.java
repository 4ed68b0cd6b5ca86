/*
 * Adapts a ShortIterator whose size may be unknown. It splits by copying the next batch of
 * elements into an array and handing that off as a ShortArraySpliterator. Batches grow by 1024 per
 * split, up to 33554432. Once the iterator is exhausted, the last batch is kept as currentBatch,
 * and all later calls are served from it first.
 */
package primitive.shorts;

import java.util.Arrays;

import pelverio.ArrayBounds;

public final class ShortIteratorSpliterator implements ShortSpliterator {
  /**
   * A negative value means the size is unknown; it is decremented for every element taken, whether
   * the size is known or not.
   */
  public long remaining;
  public final int characteristics;
  public final ShortIterator iterator;
  public int batchSize = 1024;
  public ShortArraySpliterator currentBatch = null;

  public ShortIteratorSpliterator(ShortListIterator iterator, long remaining) {
    this.iterator = iterator;
    this.remaining = remaining;
    this.characteristics = 0x4150;
  }

  @Override
  public int characteristics() {
    return characteristics;
  }

  @Override
  public long estimateSize() {
    ShortArraySpliterator spliterator = currentBatch;
    if (spliterator != null) {
      // While a final batch is held, only its elements are left, since a batch is kept only after
      // the iterator has run dry.
      return spliterator.estimateSize();
    }
    if (!this.iterator.hasNext()) {
      return 0;
    }
    long remaining = this.remaining;
    if (remaining >= 0) {
      return remaining;
    }
    return Long.MAX_VALUE;
  }

  @Override
  public void forEachRemaining(Object object) {
    ShortConsumer consumer = (ShortConsumer) object;
    ShortArraySpliterator spliterator = this.currentBatch;
    if (spliterator != null) {
      spliterator.forEachRemaining((Object) consumer);
      this.currentBatch = null;
    }
    this.iterator.forEachRemaining(consumer);
    this.remaining = 0L;
  }

  @Override
  public boolean tryAdvance(Object object) {
    ShortConsumer consumer = (ShortConsumer) object;
    ShortArraySpliterator spliterator = this.currentBatch;
    if (spliterator != null) {
      boolean bl = spliterator.tryAdvance((Object) consumer);
      if (!bl) {
        this.currentBatch = null;
      }
      return bl;
    }
    ShortIterator stator = this.iterator;
    if (stator.hasNext()) {
      this.remaining--;
      consumer.accept(stator.nextShort());
      return true;
    }
    return false;
  }

  @Override
  public ShortSpliterator trySplit() {
    ShortIterator stator = this.iterator;
    if (!stator.hasNext()) {
      return null;
    }
    long l = this.remaining;
    // A known count caps the batch, e.g. remaining 100 and batchSize 1024 give a buffer of 100; an
    // unknown or zero count uses the full batchSize.
    int n = l > 0L ? (int) Math.min(this.batchSize, l) : this.batchSize;
    short[] buffer = new short[n];
    int n2 = 0;
    while (n2 < n && stator.hasNext()) {
      buffer[n2] = stator.nextShort();
      this.remaining--;
      ++n2;
    }
    // Covers a count that undercounted the iterator: the buffer grows to batchSize and filling
    // goes on.
    if (n < this.batchSize && stator.hasNext()) {
      buffer = Arrays.copyOf(buffer, this.batchSize);
      while (stator.hasNext() && n2 < this.batchSize) {
        buffer[n2] = stator.nextShort();
        this.remaining--;
        ++n2;
      }
    }
    this.batchSize = Math.min(33554432, this.batchSize + 1024);
    ArrayBounds.checkRange(buffer.length, 0, n2);
    ShortArraySpliterator spliterator = new ShortArraySpliterator(0, n2, this.characteristics, buffer);
    // Example: 100 elements are left and none follow them; the batch is kept, and its trySplit
    // hands off 50 while the other 50 stay in currentBatch.
    if (!stator.hasNext()) {
      this.currentBatch = spliterator;
      return spliterator.trySplit();
    }
    return spliterator;
  }

}
