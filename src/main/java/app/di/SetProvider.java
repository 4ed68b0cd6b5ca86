/*
 * On the first get(), calls each provider once and keeps the results in a concurrent set, then
 * returns read-only views of that set on every call. providers must be assigned before the first
 * get(), and is cleared once the set is filled.
 */
package app.di;

import app.util7.Provider;
import config.ConfigProvider;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Lazily collects the values of a set of providers into an unmodifiable set. */
public final class SetProvider implements ConfigProvider {
  public volatile Set<Provider> providers;
  public volatile Set set;

  @Override
  public Set get() {
    if (set == null) {
      synchronized (this) {
        if (set == null) {
          // Equal values from different providers collapse into one element; a provider returning
          // null makes the add throw NullPointerException, because a ConcurrentHashMap-backed set
          // rejects null.
          Set<Object> filled = Collections.newSetFromMap(new ConcurrentHashMap<>());

          synchronized (this) {
            for (Provider provider : providers) {
              filled.add(provider.get());
            }
            set = filled;
            providers = null;
          }
        }
      }
    }
    // Wraps the same set on each call, so callers share contents but cannot change them.
    return Collections.unmodifiableSet(set);
  }
}
