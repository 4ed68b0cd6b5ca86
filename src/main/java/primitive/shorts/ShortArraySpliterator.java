/*
 * Walks a slice of a short array that starts at offset, with position counting from zero up to
 * end, so end acts as the slice length. trySplit hands the front half off as a new spliterator
 * over the same array.
 */
package primitive.shorts;

import java.util.Objects;

public final class ShortArraySpliterator implements ShortSpliterator {
  public final int characteristics;
  public final short[] elements;
  public final int offset, end;
  public int position;

  public ShortArraySpliterator(int offset, int end, int additionalCharacteristics, short[] elements) {
    this.elements = elements;
    this.offset = offset;
    this.end = end;
    // The fixed flag set is always ORed in, so any flags the caller passes can only add to it.
    this.characteristics = 0x4150 | additionalCharacteristics;
  }

  @Override
  public int characteristics() {
    return characteristics;
  }

  @Override
  public long estimateSize() {
    // Counts the elements left, e.g. end 10 and position 3 gives 7.
    return end - position;
  }

  @Override
  public void forEachRemaining(Object object) {
    ShortConsumer consumer = (ShortConsumer) object;
    Objects.requireNonNull(consumer);

    while (position < end) {
      int fp = position;
      consumer.accept(elements[fp + offset]);
      ++position;
    }
  }

  @Override
  public boolean tryAdvance(Object object) {
    ShortConsumer consumer = (ShortConsumer) object;
    // The null check runs only while elements remain, so a null consumer at the end just returns
    // false.
    if (position < end) {
      Objects.requireNonNull(consumer);
      int fp = position++;
      consumer.accept(elements[fp + offset]);
      return true;
    }
    return false;
  }

  @Override
  public ShortSpliterator trySplit() {
    // Example: end 10 and position 0 give ls 5; the child covers elements[offset..offset+5) and
    // this one resumes at position 5. A split needs ls of at least 2, so fewer than four remaining
    // elements gives null.
    int ls = end - position >> 1;
    if (ls > 1) {
      int op = position + offset;
      position += ls;
      short[] array = elements;
      return new ShortArraySpliterator(op, ls, characteristics, array);
    }
    return null;
  }

}
