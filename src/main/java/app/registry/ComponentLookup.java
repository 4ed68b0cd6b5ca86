package app.registry;

import java.util.Set;

import app.di.Key;

/** A container of component bindings, looked up by key. */
public interface ComponentLookup {
  /** Every instance bound under the key, in binding order; empty when there is none. */
  Set setOf(Key key);
}
