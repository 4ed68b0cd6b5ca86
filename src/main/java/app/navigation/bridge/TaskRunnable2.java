package app.navigation.bridge;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.plugin.ServiceHolder;

import event.Event;

import java.util.ArrayDeque;
import java.util.Map;

// Runs one of several posted actions, selected by type. Kinds 11 and 15 stay here, with the type-2
// constructor (its creator app.di.EventBus is in the build); the other kinds moved, same lines, to
// TaskRunnable2Kinds (out of the build) under the kind-switched rule: their classes are not in the
// build.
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

  /**
   * Always builds a type 2 task. The event argument is not stored.
   */
  public TaskRunnable2(Map.Entry entry, Event event) {
    this.type = 2;
    this.payload = entry;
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
      case 2: // Subscriber entry: its auto-init check (the Firebase messaging controller) waits in TaskRunnable2Kinds
        throw new AssertionError("TaskRunnable2 type 2 waits in TaskRunnable2Kinds");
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
