/*
 * Declares a callback with a j_2 context getter and a resumeWith(Object) entry.
 */
package coroutines.context;

import coroutines.context.j_2;

public abstract interface Continuation {
  
  j_2 getContext();
  
  void resumeWith(Object result);
  
}
