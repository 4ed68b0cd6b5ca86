/*
 * Gathers the outcomes of several futures into one. Each input gets a completion hook that calls
 * onInputDone: a direct listener for listenable inputs, or a daemon thread that blocks on it
 * otherwise. A shared countdown decides when the last input finishes. Cancelling this future
 * cancels every input.
 */
package futures;

import app.future.BaseFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes when all the given futures have: with the list of their values in order. With
 * allMustSucceed the first failure (or cancellation) fails this future at once; otherwise a failed
 * input gives null in the list. No futures give an empty list at once.
 */
public final class CombinedFuture extends BaseFuture {
  public final List<Future<?>> futures;
  public final boolean allMustSucceed;
  private final AtomicInteger remaining;

  @SuppressWarnings("unchecked")
  public CombinedFuture(Collection<?> futures, boolean allMustSucceed) {
    // The inputs are copied so that the list order, and the order of values, stays fixed.
    this.futures = new ArrayList<>((Collection<Future<?>>) futures);
    this.allMustSucceed = allMustSucceed;
    // Counts inputs not yet finished; whichever input finishes last builds the result.
    this.remaining = new AtomicInteger(this.futures.size());
    if (this.futures.isEmpty()) {
      set(Collections.emptyList());
      return;
    }
    for (Future<?> future : this.futures) {
      Runnable done = () -> onInputDone(future);
      if (future instanceof bx_2) {
        ((bx_2) future).executeWith(done, DirectExecutor.INSTANCE);
      } else {
        // One thread per plain future; it is a daemon so that a future that never finishes does
        // not keep the process alive.
        Thread waiter = new Thread(() -> {
          try {
            getUninterruptibly(future);
          } catch (Exception ignored) {
            // The outcome is read again in onInputDone.
          }
          done.run();
        }, "CombinedFuture");
        waiter.setDaemon(true);
        waiter.start();
      }
    }
  }

  private void onInputDone(Future<?> future) {
    // Once this future is done, later failures are ignored; the inputs are already done here, so
    // reading one does not block.
    if (allMustSucceed && !isDone()) {
      if (future.isCancelled()) {
        // This goes through the overridden cancel below, so the other inputs are cancelled as
        // well.
        cancel(false);
        return;
      }
      try {
        getUninterruptibly(future);
      } catch (ExecutionException e) {
        setException(e.getCause());
        return;
      } catch (RuntimeException e) {
        setException(e);
        return;
      }
    }
    // isDone covers an earlier failure or cancellation; then no list is built.
    if (remaining.decrementAndGet() == 0 && !isDone()) {
      List<Object> values = new ArrayList<>(futures.size());
      for (Future<?> input : futures) {
        Object value = null;
        // Cancelled inputs are skipped rather than read, since reading them would throw.
        if (!input.isCancelled()) {
          try {
            value = getUninterruptibly(input);
          } catch (ExecutionException | RuntimeException e) {
            value = null;
          }
        }
        values.add(value);
      }
      set(values);
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Inputs are cancelled only when this call actually cancelled this future, not when it was
    // already complete.
    boolean cancelled = super.cancel(mayInterruptIfRunning);
    if (cancelled) {
      for (Future<?> future : futures) {
        future.cancel(mayInterruptIfRunning);
      }
    }
    return cancelled;
  }
}
