/*
 * Collects each element handed to it during a fold into a caller-supplied array, using the shared
 * r_2 counter field a as the write position.
 */
package coroutines.context;

import bb0.c_2;

import cb0.r_2;

import oa0.q;

import coroutines.context.h_2;
import coroutines.context.j_2;

/** Stores each folded element into the next free slot of {@code elements}. */
public final class FoldAccumulator
  implements c_2 {
  public final j_2[] elements;
  public final r_2 index;
  
  public FoldAccumulator(j_2[] elements, r_2 index)
  {
    this.elements = elements;
    this.index = index;
  }
  
  @Override
  public final Object invoke(Object unit, Object value)
  {
    q unused = (q) unit;
    h_2 element = (h_2) value;
    cb0.j_2.e("<unused var>", unused);
    cb0.j_2.e("element", element);
    // Post-increment: with index.a at 0 the element goes to slot 0 and the counter becomes 1; the
    // counter has already advanced if the array is full and the store throws.
    int i = this.index.a++;
    this.elements[i] = element;
    return q.a;
  }
}
