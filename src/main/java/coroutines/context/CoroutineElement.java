/*
 * Base class for an h_2 that carries a key of type i, fixed at construction. fold applies the
 * operation exactly once, to the initial value and this element, while get, minusKey and plus pass
 * this element to CoroutineContexts helpers.
 */
package coroutines.context;

import app.maps.CoroutineContexts;

import bb0.c_2;

import coroutines.context.h_2;
import coroutines.context.i;
import coroutines.context.j_2;

public abstract class CoroutineElement
  implements h_2 {
  private final i key;
  
  public CoroutineElement(i key) {
    this.key = key;
  }
  
  @Override
  public <R> R fold(R initial, c_2 operation) {
    cb0.j_2.e("operation", operation);
    // Unchecked cast, so the caller's R must match what operation actually returns.
    return (R) operation.invoke(initial, this);
  }
  
  @Override
  public h_2 get(i key) {
    return CoroutineContexts.get(this, key);
  }
  
  @Override
  public i getKey() {
    return this.key;
  }
  
  @Override
  public j_2 minusKey(i key) {
    return CoroutineContexts.minusKey(this, key);
  }
  
  @Override
  public j_2 plus(j_2 context) {
    return CoroutineContexts.plus(this, context);
  }
  
}
