// Stand-in for the Play services task completion source (outside code, not served here): completes
// its task (a tasks.ItemFactory) once, with a result or a failure.
package tasks;

public final class ResultCallback {
  public final ItemFactory task = new ItemFactory();

  public void setResult(Object result) {
    if (!task.setResult(result)) {
      throw new IllegalStateException("the task has completed already");
    }
  }

  public void setException(Exception exception) {
    if (!task.setException(exception)) {
      throw new IllegalStateException("the task has completed already");
    }
  }
}
