package app.maps;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Defaults {
   /**
    * Compile-time constant, so callers inline it and reading it never runs the static block below.
    */
   public static final int DEFAULT_VALUE = 0;

   static {
      // The map is created and immediately discarded.
      new ConcurrentHashMap<>();
   }
}
