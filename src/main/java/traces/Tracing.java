package traces;

import android.os.Trace;

/**
 * Platform trace sections: begin starts a section (names are cut to the platform's 127 characters)
 * and returns its name; the caller ends it with android.os.Trace.endSection() when it gets a
 * non-null token. Returns null (nothing to end) when the platform isn't tracing.
 */
public final class Tracing {
  private Tracing() {
  }

  public static String begin(String name) {
    if (!Trace.isEnabled()) {
      return null;
    }
    String section = name.length() > 127 ? name.substring(0, 127) : name;
    Trace.beginSection(section);
    return section;
  }
}
