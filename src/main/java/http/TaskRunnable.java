package http;

/**
 * Runs a request's task on an executor; a failure of the task fails the request. kind 2: a
 * callback task (its failure is the callback's: "Exception in callback"); other kinds are network
 * tasks ("Exception in network task").
 */
public final class TaskRunnable implements Runnable {
  public final UrlRequest request;
  public final Task task;
  public final int kind;

  public TaskRunnable(UrlRequest request, Task task, int kind) {
    this.request = request;
    this.task = task;
    this.kind = kind;
  }

  @Override
  public void run() {
    try {
      task.run();
    } catch (Exception e) {
      request.fail(new RequestException(kind == 2 ? "Exception in callback" : "Exception in network task", e));
    }
  }
}
