/*
 * Immutable pair of key and value strings, with two shared delays of 300 and 800 milliseconds.
 */
package navigation.setup;

import app.markers.MarkerTwo;

import java.time.Duration;

public final class ServiceConfig implements MarkerTwo {
   public static final Duration SHORT_DELAY = Duration.ofMillis(300L);
   public static final Duration LONG_DELAY = Duration.ofMillis(800L);
   public final String key;
   public final String value;

   public ServiceConfig(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
