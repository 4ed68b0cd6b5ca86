/*
 * Maps string keys to Descriptors, with lookup returning null for absent keys, plus a separate
 * last descriptor field.
 */
package app.readiness;

import java.util.HashMap;

import net.eldatra.error.Descriptors;

public final class ReadinessCache {
   public final HashMap entries = new HashMap<>();
   public Descriptors last;

   public final Descriptors lookup(String key) {
      return (Descriptors)this.entries.get(key);
   }
}
