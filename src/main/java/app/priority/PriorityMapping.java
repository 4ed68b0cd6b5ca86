/*
 * Keeps a two-way mapping between three ModeState constants and the ints 0, 1 and 2, filled once
 * in a static block. priorityToValue is written first and valueToPriority is derived from it, so
 * the two start out consistent.
 */
package app.priority;

import android.util.SparseArray;

import text.Appender;

import java.util.HashMap;
import java.util.Set;

import app.types.ModeState;

/** {@link ModeState} to integer value mapping utility. */
public abstract class PriorityMapping {
  public static final SparseArray valueToPriority = new SparseArray<>();
  public static final HashMap priorityToValue = new HashMap<>();

  static {
    priorityToValue.put(ModeState.DEFAULT, 0);
    priorityToValue.put(ModeState.VERY_LOW, 1);
    priorityToValue.put(ModeState.HIGHEST, 2);

    for (ModeState priority : (Set<ModeState>) priorityToValue.keySet()) {
      // HashMap key order is not fixed, so keys may arrive out of order. SparseArray.append still
      // stores them correctly, because it falls back to a normal insert when a key is not larger
      // than the last.
      valueToPriority.append((Integer) priorityToValue.get(priority), priority);
    }
  }

  /** Gets numeric value for given priority. */
  public static int toValue(ModeState priority) {
    // toValue(HIGHEST) gives 2; any other ModeState, or null, finds no entry and throws
    // IllegalStateException.
    Integer v = (Integer) priorityToValue.get(priority);
    if (v == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return v;
  }

  /** Gets priority for number. */
  public static ModeState fromValue(int value) {
    // fromValue(1) gives VERY_LOW; any number outside 0 to 2, such as 3, throws
    // IllegalArgumentException.
    ModeState p = (ModeState) valueToPriority.get(value);
    if (p == null) {
      throw new IllegalArgumentException(Appender.concat(value, "Unknown Priority for value "));
    }
    return p;
  }
}
