/*
 * Extends h_2 with a hook mapping one Continuation to another and a matching release hook.
 */
package coroutines.context;

import coroutines.context.h_2;

public abstract interface ContinuationInterceptor extends h_2 {
  
  Continuation interceptContinuation(Continuation continuation);
  
  void releaseInterceptedContinuation(Continuation continuation);
  
}
