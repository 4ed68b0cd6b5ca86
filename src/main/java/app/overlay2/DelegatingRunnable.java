/*
 * Forwards run() to a swappable volatile task, which starts as the owning LabelBase itself.
 */
package app.overlay2;

public final class DelegatingRunnable implements Runnable {
  public volatile Runnable task;
  public final LabelBase owner;

  public DelegatingRunnable(LabelBase owner) {
    this.task = owner;
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.task.run();
  }
}
