/*
 * Consumer that appends every accepted object to a caller-supplied list, filling it in place.
 */
package app.adapter;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ListCollector implements Consumer {

  public final int mode;
  public final ArrayList<Object> target;

  public ListCollector(ArrayList<Object> target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void accept(Object object) {
    // Both branches append, so mode never changes the result.
    switch (mode) {
      case 0 -> target.add(object);
      default -> target.add(object);
    }
  }
}
