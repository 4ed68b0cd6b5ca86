package coroutines.context;

import bb0.c_2;

/** A coroutine context: a set of elements, at most one per key. */
public interface j_2 {

  /** Folds the elements from the left, starting with initial. */
  <R> R fold(R initial, c_2 operation);

  /** The element with the given key, or null. */
  h_2 get(i key);

  /** This context without the element of the given key. */
  j_2 minusKey(i key);

  /** This context with the elements of the other one, which win on equal keys. */
  j_2 plus(j_2 context);
}
