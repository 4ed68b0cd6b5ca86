/*
 * Wraps an iterator over the parent list and confines it to a sublist's fromIndex..toIndex range,
 * shifting the reported indices so they start at zero.
 */
package primitive.shorts;

import java.util.NoSuchElementException;

public final class ShortSubListIterator implements ShortListIterator {
  public final ShortList bounds;
  public final ShortListIterator delegate;

  public ShortSubListIterator(ShortList bounds, ShortListIterator delegate) {
    this.bounds = bounds;
    this.delegate = delegate;
  }

  @Override
  public boolean hasPrevious() {
    // Stops backward movement at fromIndex, e.g. fromIndex 3 and a delegate previousIndex of 2
    // give false.
    return delegate.previousIndex() >= bounds.fromIndex;
  }

  @Override
  public int nextIndex() {
    // Example: fromIndex 3 and a delegate nextIndex of 5 give 2.
    return delegate.nextIndex() - bounds.fromIndex;
  }

  @Override
  public short previousShort() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return delegate.previousShort();
  }

  @Override
  public int previousIndex() {
    return delegate.previousIndex() - bounds.fromIndex;
  }

  @Override
  public void set(short value) {
    // set, remove and add pass straight to the delegate, with no change to the bounds.
    delegate.set(value);
  }

  @Override
  public void remove() {
    delegate.remove();
  }

  @Override
  public boolean hasNext() {
    return delegate.nextIndex() < bounds.toIndex;
  }

  @Override
  public short nextShort() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return delegate.nextShort();
  }

  @Override
  public void add(short value) {
    delegate.add(value);
  }

}
