/*
 * Feature that exposes the SimpleSet it is given through a public Set field, holding the same
 * reference.
 */
package app.gps;

import collect.SimpleSet;

import app.feature.Feature;

import java.util.Set;

public final class ListenerSet implements Feature {
  public final Set entries;

  public ListenerSet(SimpleSet transformer) {
    this.entries = transformer;
  }
}
