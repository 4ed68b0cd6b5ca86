/*
 * Immutable Feature that wraps a single int value fixed at construction.
 */
package app.model3;

import app.feature.Feature;

public final class IntHolder implements Feature {

  public final int value;

  public IntHolder(int value) {
    this.value = value;
  }
}
