/*
 * Static helpers that capture the span current at wrap time and bundle it with a runnable,
 * callable, async callable or function into a task object. Each task object also takes a fixed
 * integer argument. Every helper rejects a null argument before reading the span.
 */
package app.trace;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Callable;

import app.core3.TraceFunction;
import app.dispatch.TaskRunnable;
import app.future.AsyncCallable;
import app.future.MultiTask;
import app.plugin2.PlatformBridge;
import runtime.Preconditions;
import runtime.ValueHolder;
import app.dispatch3.RouteFetchTask;

public abstract class TraceWrappersKt {

  /**
   * Always 0, as set in the static initializer.
   */
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    new Random().nextInt();
    new HashMap<>();
  }

  public static TaskRunnable wrapRunnable(Runnable runnable) {
    Preconditions.checkNotNull("runnable", runnable);
    // The span is read when wrapRunnable is called, on the wrapping thread, not when the returned
    // task later runs.
    Span enclosingSpan = Checks.current(false);
    var traceHolder = new ValueHolder();
    // A new ValueHolder is created on each call, so no two wrapped runnables share one.
    return new TaskRunnable(traceHolder, enclosingSpan, runnable, 0x11);
  }

  public static MultiTask wrapCallable(Callable callable) {
    Preconditions.checkNotNull("callable", callable);
    Span span = Checks.current(false);
    return new MultiTask(3, span, callable, false);
  }

  public static PlatformBridge wrapAsyncCallable(AsyncCallable asyncCallable) {
    Preconditions.checkNotNull("asyncCallable", asyncCallable);
    Span span = Checks.current(false);
    return new PlatformBridge(0x19, span, asyncCallable);
  }

  public static RouteFetchTask wrapFunction(TraceFunction function) {
    Preconditions.checkNotNull("function", function);
    Span span = Checks.current(false);
    return new RouteFetchTask(3, span, function);
  }
}
