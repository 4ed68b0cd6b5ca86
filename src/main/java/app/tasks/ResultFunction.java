package app.tasks;

import app.clearcut.CounterHandle;
import app.collect.ImmutableMap;
import app.core3.TraceFunction;
import app.future.AsyncFunction;
import app.future.FutureDefaults;
import app.future.FutureSupplier;
import app.guidance.NavigationState;
import media.PlaybackHelper;
import app.metrics2.NavigationMetrics;
import app.navsession.SessionDefaults;
import app.retry.Retrier;
import app.session.SessionData;
import app.session.SessionHolder;
import app.session.SessionState;
import app.session.SessionTask;
import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.Objects;

/**
 * Applies one step chosen by kind. The type the payload must have depends on the kind.
 */
public final class ResultFunction implements AsyncFunction {
    public final int kind;
    public final Object payload;

    /**
     * The instance is only null-checked and is not kept. Kind 3 supplies the stored future.
     */
    public ResultFunction(PlaybackHelper instance, FutureSupplier future) {
        this.kind = 3;
        this.payload = future;
        Objects.requireNonNull(instance);
    }

    public ResultFunction(int i, Object transport) {
        this.kind = i;
        this.payload = transport;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        switch (this.kind) {
            case 0: {
                Object result = ((TraceFunction) this.payload).apply(input);
                return RouteConverters.wrapNullable(result);
            }
            case 1: {
                IOException suppressedException = (IOException) this.payload;
                IOException secondaryException = (IOException) input;
                // The stored exception is primary and the input is added to it as suppressed. Each
                // apply adds another suppressed entry to the same stored instance.
                suppressedException.addSuppressed(secondaryException);
                throw suppressedException;
            }
            case 2: {
                Retrier localRetrier = (Retrier) this.payload;
                // The attempt is counted before the delegate runs, so failed attempts count too.
                localRetrier.attempts++;
                try {
                    ListenableFuture newFuture = (ListenableFuture) localRetrier.delegate.get();
                    return newFuture;
                } catch (Exception e) {
                    Exception error = e;
                    // A failure goes to the retrier, and apply returns FutureDefaults.EMPTY
                    // instead of throwing.
                    localRetrier.onFailure(error);
                    return FutureDefaults.EMPTY;
                }
            }
            case 3: {
                Void v = (Void) input;
                FutureSupplier future = (FutureSupplier) this.payload;
                return future.supply();
            }
            case 4: {
                Exception error = (Exception) input;
                SessionHolder session = (SessionHolder) this.payload;
                CounterHandle instance = (CounterHandle) session.metrics.get(NavigationMetrics.SESSION_LATENCY);
                // The latency counter is incremented, and then the same error is passed on as a
                // failed future.
                instance.increment();
                return RouteConverters.failedFuture(error);
            }
            default: {
                Exception error = (Exception) input;
                SessionTask task = (SessionTask) this.payload;

                SessionState state = task.state;
                // On failure the session is marked with status 2, its data goes back to defaults
                // and its id becomes the "NO_SESSION_ID" sentinel. The error is still returned, so
                // downstream stages see it.
                state.status = 2;
                SessionData data = task.data;
                data.getClass();

                data.state = SessionDefaults.DEFAULT_STATE;
                data.id = null;
                data.extra = ImmutableMap.EMPTY_MAP;
                data.startTime = 0L;

                NavigationState instance2 = NavigationState.createDefault();
                instance2.reset();
                state.sessionId = "NO_SESSION_ID";

                return RouteConverters.failedFuture(error);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // For kind 3, toString shows the supplier so traces name it.
            case 3:
                FutureSupplier instance = (FutureSupplier) this.payload;
                FutureSupplier supplier = instance;
                String string = supplier.toString();
                return string;
            default:
                return super.toString();
        }
    }
}
