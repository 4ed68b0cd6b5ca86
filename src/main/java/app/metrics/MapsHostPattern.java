/*
 * Compiles, once at class initialization, a case-insensitive pattern that matches either host
 * fragment.
 */
package app.metrics;

import java.util.regex.Pattern;

public final class MapsHostPattern {

  static {
    Pattern.compile("(offline-maps|storage.googleapis.com)", Pattern.CASE_INSENSITIVE);
  }

}
