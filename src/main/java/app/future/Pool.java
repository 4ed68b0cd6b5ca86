package app.future;

import app.core3.TraceFunction;

import com.google.android.libraries.navigation.internal.concurrent.ExecutorFuture;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/** Chains work onto futures: each result is computed from the input future's value once done. */
public final class Pool {

    private Pool() {
    }

    /**
     * A future of function applied to the input's value, run on the executor once the input is
     * done. A failed or cancelled input fails or cancels the result; cancelling the result
     * cancels the input.
     */
    public static BaseFuture transform(ExecutorFuture input, TraceFunction function, Executor executor) {
        ChainedFuture output = new ChainedFuture(input);
        input.executeWith(() -> output.run(() -> output.set(function.apply(doneValue(input)))), executor(executor, output));
        return output;
    }

    /**
     * A future that takes the outcome of the future function returns for the input's value; the
     * function runs on the executor once the input is done.
     */
    public static BaseFuture transformAsync(ExecutorFuture input, AsyncFunction function, Executor executor) {
        ChainedFuture output = new ChainedFuture(input);
        input.executeWith(() -> output.run(() -> {
            ListenableFuture next = function.apply(doneValue(input));
            if (next == null) {
                throw new NullPointerException("AsyncFunction.apply returned null instead of a Future. "
                        + "Return an immediate future of null instead. (" + function + ")");
            }
            output.setFuture(next);
        }), executor(executor, output));
        return output;
    }

    /** The value of a done future; its failure is rethrown as the ExecutionException's cause. */
    static Object doneValue(Future future) throws Exception {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof Exception ? (Exception) cause : new ExecutionException(cause);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The executor, whose rejection fails the output instead of being lost. */
    private static Executor executor(Executor executor, BaseFuture output) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                output.setException(e);
            }
        };
    }

    /** The result of a chained step; cancelling it cancels the input it waits on. */
    static final class ChainedFuture extends FutureBase {
        private Future input;

        ChainedFuture(Future input) {
            this.input = input;
        }

        interface Step {
            void run() throws Exception;
        }

        void run(Step step) {
            Future current = input;
            if (isDone() || current == null) {
                return;
            }
            input = null;
            if (current.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                step.run();
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable t) {
                setException(t);
            }
        }

        @Override
        public void cleanup() {
            propagateCancellationTo(input);
            input = null;
        }

        @Override
        public String describe() {
            Future current = input;
            return current != null ? "inputFuture=[" + current + "]" : super.describe();
        }
    }
}
