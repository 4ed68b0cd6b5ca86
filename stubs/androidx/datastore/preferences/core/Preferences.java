// Stand-in for AndroidX DataStore's preferences (androidx.datastore:datastore-preferences-core,
// served only from Google Maven): an immutable view of stored preference values by key name.
package androidx.datastore.preferences.core;

import java.util.Map;

public abstract class Preferences {
  /** The stored values by key name, in insertion order. */
  public abstract Map<String, Object> asMap();
}
