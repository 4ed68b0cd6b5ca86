/*
 * Provides one shared j_2 with no entries. plus hands back its argument unchanged, minusKey
 * returns itself, get yields null for every key, and fold returns the initial value without ever
 * calling the operation.
 */
package coroutines.context;

import java.io.Serializable;

import bb0.c_2;

import coroutines.context.h_2;
import coroutines.context.i;
import coroutines.context.j_2;

public final class EmptyCoroutineContext
  implements j_2, Serializable {
  private static final long serialVersionUID = 0L;
  public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

  @Override
  public final j_2 minusKey(i key)
  {
    cb0.j_2.e("key", key);
    return this;
  }
  
  @Override
  public final j_2 plus(j_2 context) {
    cb0.j_2.e("context", context);
    return context;
  }
  
  /**
   * Java serialization calls this after reading an object, so a deserialized copy is replaced by
   * INSTANCE and the single shared object is kept.
   */
  private final Object readResolve() {
    return INSTANCE;
  }
  
  @Override
  public final Object fold(Object initial, c_2 operation) {
    return initial;
  }
  
  @Override
  public final h_2 get(i key) {
    cb0.j_2.e("key", key);
    return null;
  }
  
  @Override
  public final int hashCode() {
    return 0;
  }
  
  @Override
  public final String toString() {
    return "EmptyCoroutineContext";
  }
  
}
