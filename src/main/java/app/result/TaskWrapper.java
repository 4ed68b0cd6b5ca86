/*
 * Holds one EventSink, fixed at construction in a final field.
 */
package app.result;

import events.EventSink;

public final class TaskWrapper {
  public final EventSink task;
  
  public TaskWrapper(EventSink task) {
    this.task = task;
  }
}
