package app.navigation.bridge;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.plugin.ServiceHolder;

import java.util.ArrayDeque;

// Runs one of several posted actions, selected by type. Kinds 11 and 15 stay here; the other kinds
// (and the type-2 constructor) are in TaskRunnable2Kinds (out of the build): nothing in the build
// creates them and their classes are not in the build.
/** Runnable that performs one of several posted actions, selected by {@code type}. */
public final class TaskRunnable2 implements Runnable {

  /** Selects which action {@link #run} performs. */
  public final int type;

  /**
   * Must be of the class that the branch chosen by type casts to, or run throws
   * ClassCastException.
   */
  public final Object payload;

  public TaskRunnable2(int typeId, Object data) {
    this.type = typeId;
    this.payload = data;
  }

  @Override
  public final void run() {
    // Any type other than 11 and 15 runs in TaskRunnable2Kinds.
    switch (type) {
      case 11: // View
        {
          View view = (View) payload;
          InputMethodManager imm =
              view.getContext().getSystemService(InputMethodManager.class);
          // 1 is InputMethodManager.SHOW_IMPLICIT.
          imm.showSoftInput(view, 1);
          return;
        }
      case 15: // ServiceHolder preferences
        commitPreferences();
        return;
      default:
        throw new AssertionError(type);
    }
  }

  private final void commitPreferences() {
    ServiceHolder serviceHolder = (ServiceHolder) payload;
    // Iteration and write happen under the deque's monitor. Writers that also lock it cannot
    // interleave.
    synchronized ((ArrayDeque) serviceHolder.quaternary) {
      var editor = ((SharedPreferences) serviceHolder.primary).edit();
      String str = (String) serviceHolder.secondary;
      StringBuilder builder = new StringBuilder();
      // Every entry is followed by the separator. ["a", "b"] with "," stores "a,b,", and an empty
      // deque stores "".
      for (String str2 : (ArrayDeque<String>) serviceHolder.quaternary) {
        builder.append(str2).append((String) serviceHolder.tertiary);
      }
      // commit() writes synchronously and blocks this thread until it finishes.
      editor.putString(str, builder.toString()).commit();
    }
  }
}
