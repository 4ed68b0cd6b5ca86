/*
 * Task that runs a ChildMessage callable and rethrows any exception from it wrapped in a
 * RuntimeException; it starts marked unsuccessful.
 */
package app.notification4;

public final class CallTask extends BaseTask {
  public final ChildMessage callable;

  public CallTask(ChildMessage callable) {
    super(false, null);
    this.callable = callable;
  }

  @Override
  public final void run() {
    try {
      this.callable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
