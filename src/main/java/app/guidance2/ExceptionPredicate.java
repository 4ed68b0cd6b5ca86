/*
 * Adapts the engine's isRecoverable test to the Filter interface, so the filter accepts a value
 * exactly when the engine finds it to be a recoverable exception.
 */
package app.guidance2;

import app.core3.Filter;

public final class ExceptionPredicate implements Filter {
   public final Mode engine;
   public final int kind;

   public ExceptionPredicate(Mode engine, int kind) {
      this.kind = kind;
      this.engine = engine;
   }

   @Override
   public final boolean matches(Object value) {
      // Every kind, including the default, casts the value to Exception and asks the engine. A
      // non-Exception value therefore fails the cast with ClassCastException.
      switch(this.kind) {
         case 0:
            return this.engine.isRecoverable((Exception)value);

         case 1:
            return this.engine.isRecoverable((Exception)value);

         default:
            return this.engine.isRecoverable((Exception)value);
      }
   }
}
