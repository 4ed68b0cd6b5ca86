/*
 * Iterates a short list by index, from index up to a fence, in one of two modes: kind 0 reads
 * through getShort and size, and kind 1 reads the ShortArrayHolder's backing array and size field
 * directly. Until a fence is bound, getFence rereads the source size on every call, so elements
 * added in the meantime are still seen. The first successful trySplit binds the fence. Splitting
 * halves the range, giving the front to a new spliterator of the same kind and keeping the back.
 */
package primitive.shorts;

public final class ShortIndexedSpliterator implements ShortSpliterator {

  public BaseShortList source;
  public boolean fenceComputed;
  public int index;
  /**
   * Only meaningful when fenceComputed is true; -1 marks an unbound fence.
   */
  public int fence;
  // 0: any short collection, 1: a ShortArrayHolder read directly
  public int kind;

  public ShortIndexedSpliterator(int index, Object unused) {
    this.index = index;
  }

  public ShortIndexedSpliterator(int index, int fence) {
    this(index);
    this.fenceComputed = true;
    this.fence = fence;
  }

  public ShortIndexedSpliterator(int index) {
    this.fenceComputed = false;
    this.fence = -1;
    this.index = index;
  }

  public ShortIndexedSpliterator(BaseShortList source, int index, int fence) {
    this(index, fence);
    this.kind = 0;
    this.source = source;
  }

  public ShortIndexedSpliterator(ShortList source) {
    this(0);
    this.kind = 0;
    this.source = source;
  }

  public ShortIndexedSpliterator(ShortArrayHolder source, int index, int fence) {
    this(index, fence);
    this.kind = 1;
    this.source = source;
  }

  public ShortIndexedSpliterator(ShortArrayHolder source) {
    this(source.length);
    this.kind = 1;
    this.source = source;
  }

  @Override
  public ShortSpliterator trySplit() {
    int hi = getFence(), lo = index;
    // Example: index 2 and fence 10 give splitPoint 6; the child takes [2, 6) and this one keeps
    // [6, 10). With one element left, e.g. index 5 and fence 6, splitPoint equals lo and no split
    // happens.
    int splitPoint = (getFence() - index) / 2 + lo;
    ShortIndexedSpliterator result;
    if (splitPoint != lo && splitPoint != hi) {
      // Reachable only when index already lies past the fence, which puts the midpoint outside the
      // range.
      if (splitPoint < lo || splitPoint > hi) {
        throw new IndexOutOfBoundsException(unnamed.Concat.builderOf(
            "splitPoint ",
            " outside of range of current position ",
            splitPoint
        ).append(index).append(" and range end ").append(hi).toString());
      }
      result =
          switch (kind) {
            case 0 -> new ShortIndexedSpliterator(source, lo, splitPoint);
            // Any kind other than 0 is treated as the array-holder mode.
            default -> new ShortIndexedSpliterator((ShortArrayHolder) source, lo, splitPoint);
          };

      index = splitPoint;
    } else {
      result = null;
    }
    // Binding the fence after a split fixes this spliterator's end at the size the source has now,
    // so later growth of the source is no longer visited.
    if (!fenceComputed && result != null) {
      fence = computeFence();
      fenceComputed = true;
    }
    return result;
  }

  public short shortAt(int i) {
    return switch (kind) {
      case 0 -> source.getShort(i);
      default -> ((ShortArrayHolder) source).data.elements[i];
    };
  }

  public int getFence() {
    return fenceComputed ? fence : computeFence();
  }

  public int computeFence() {
    return switch (kind) {
      case 0 -> source.size();
      default -> ((ShortArrayHolder) source).size;
    };
  }

  @Override
  public int characteristics() {
    // Equals 0x4150, the same base flags that ShortArraySpliterator starts from.
    return 16720;
  }

  @Override
  public long estimateSize() {
    // Widened to long before the subtraction.
    return (long) getFence() - index;
  }

  @Override
  public void forEachRemaining(Object consumer) {
    switch (kind) {
      case 1 -> consumeRemaining((ShortConsumer) consumer);
      // Both branches end in consumeRemaining; the default branch goes through an unchecked cast
      // first.
      default -> consumeRemainingUnchecked(consumer);
    }
  }

  public void consumeRemainingUnchecked(Object consumer) {
    consumeRemaining((ShortConsumer) consumer);
  }

  public void consumeRemaining(ShortConsumer consumer) {
    switch (kind) {
      case 1 -> {
        // The fence is read once before the loop, so elements appended during the loop are not
        // visited.
        int f = getFence();
        while (index < f) {
          consumer.accept(((ShortArrayHolder) source).data.elements[index++]);
        }
      }
      default -> {
        int f = getFence();
        while (index < f) {
          consumer.accept(shortAt(index));
          index++;
        }
      }
    }
  }

  @Override
  public boolean tryAdvance(Object consumer) {
    return switch (kind) {
      case 1 -> tryAdvanceShort((ShortConsumer) consumer);
      default -> tryAdvanceUnchecked(consumer);
    };
  }

  public boolean tryAdvanceShort(ShortConsumer consumer) {
    switch (kind) {
      case 1 -> {
        // Unlike consumeRemaining, the fence is read on every call, so an unbound fence follows
        // size changes between advances.
        if (index < getFence()) {
          consumer.accept(((ShortArrayHolder) source).data.elements[index++]);
          return true;
        }
        return false;
      }
      default -> {
        if (index < getFence()) {
          consumer.accept(shortAt(index++));
          return true;
        }
        return false;
      }
    }
  }

  public boolean tryAdvanceUnchecked(Object consumer) {
    return tryAdvanceShort((ShortConsumer) consumer);
  }

}
