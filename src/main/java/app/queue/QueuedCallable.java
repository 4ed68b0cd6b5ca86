/*
 * Callable subtype that ThrottledExecutor.submit accepts as a queued task.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface QueuedCallable extends Callable {
}
