/*
 * Abstract base whose equality, hash and text depend only on its ResponseSource location. These
 * methods are final, so items of different subclasses with equal locations compare equal, and a
 * null argument to equals gives false.
 */
package net.eldatra.error;

import app.core3.k_2;

import java.util.Objects;

public abstract class LocatedItem {
  public final ResponseSource location;
  public LocatedItem(ResponseSource location) {
     this.location = location;
  }
  public ResponseSource getLocation() {
    return location;
  }
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof LocatedItem)) return false;

    LocatedItem that = (LocatedItem) o;
    return Objects.equals(this.location, that.location);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(location);
  }
  @Override
  public final String toString() {
    return k_2.g(this)
      .o("location", getLocation())
      .toString();
  }
}
