package app.result;

import app.condition.Condition2;

public final class TaskWrapper {
  public final Condition2 task;
  
  public TaskWrapper(Condition2 task) {
    this.task = task;
  }
}
