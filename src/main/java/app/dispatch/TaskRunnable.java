package app.dispatch;

/**
 * A task queued in an app.queue.LinkedNodeQueue: each queue node holds one, and the queue's unlink
 * and iterator hand it back. Those callers read none of its members, so it has none here; the
 * throttled executor that makes and runs these tasks (app.queue.ThrottledExecutor) is out of the
 * build.
 */
public final class TaskRunnable {
}
