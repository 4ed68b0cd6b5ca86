// Stand-in for AndroidX DataStore's preferences (androidx.datastore:datastore-preferences-core,
// served only from Google Maven): preferences that can be edited until they are frozen.
package androidx.datastore.preferences.core;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
  /** Set once the preferences have been handed back from an edit. */
  public static final class Frozen {
    public final AtomicBoolean delegate;

    Frozen(boolean initial) {
      this.delegate = new AtomicBoolean(initial);
    }
  }

  private final Map<String, Object> values;
  public final Frozen frozen;

  public MutablePreferences(Map<String, Object> values, boolean startFrozen) {
    this.values = values;
    this.frozen = new Frozen(startFrozen);
  }

  @Override
  public Map<String, Object> asMap() {
    return Collections.unmodifiableMap(values);
  }
}
