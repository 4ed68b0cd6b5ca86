/*
 * Adds a, giving a long for a value, and b, choosing its AppContext.
 */
package calendars;

import camera.AppContext;

import timezone.Chronology;
import timezone.Temporal;

public interface Adapter2 extends ValueType {
  long a(Temporal temporal, AppContext context);

  AppContext b(Temporal temporal, Chronology chronology);
}
