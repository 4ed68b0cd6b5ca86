/*
 * An async function that picks its behaviour from kind and turns an input into a ListenableFuture.
 * Kind 2 asks a retrier's delegate for a fresh future, kind 3 returns a supplier's future and
 * ignores its input, and kind 4 and the default both take an Exception input and return a failed
 * future of it. Before failing, kind 4 counts session latency and the default clears session
 * state. The one constructor shown always sets kind 3.
 */
package app.tasks;

import app.clearcut.CounterHandle;
import app.collect.ImmutableMap;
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

import java.util.Objects;

/**
 * app.tasks.ResultFunction's kinds 2 (retry), 3 (a supplied future, with its constructor), 4 (session
 * latency) and the default (a failed session's reset): Retrier, FutureDefaults, FutureSupplier, the
 * session classes and NavigationMetrics.SESSION_LATENCY are not in the build. Creators name the hub; each
 * kind's lines go back into it when its classes exist. Out of the build.
 */
public final class ResultFunctionKinds implements AsyncFunction {
    public final int kind;
    public final Object payload;

    /**
     * The instance argument is only null-checked after the fields are set; it is not kept.
     */
    public ResultFunctionKinds(PlaybackHelper instance, FutureSupplier future) {
        this.kind = 3;
        this.payload = future;
        Objects.requireNonNull(instance);
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        switch (this.kind) {
            case 2: {
                // Counts the attempt before calling the delegate, so a throwing delegate is still
                // counted.
                Retrier localRetrier = (Retrier) this.payload;
                localRetrier.attempts++;
                try {
                    ListenableFuture newFuture = (ListenableFuture) localRetrier.delegate.get();
                    return newFuture;
                } catch (Exception e) {
                    Exception error = e;
                    // A delegate that throws is handed to the retrier and yields
                    // FutureDefaults.EMPTY rather than a failed future.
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
                // Records one session-latency count and then passes the same error on as a failed
                // future, so the caller still sees the failure.
                Exception error = (Exception) input;
                SessionHolder session = (SessionHolder) this.payload;
                CounterHandle instance = (CounterHandle) session.metrics.get(NavigationMetrics.SESSION_LATENCY);
                instance.increment();
                return RouteConverters.failedFuture(error);
            }
            default: {
                Exception error = (Exception) input;
                SessionTask task = (SessionTask) this.payload;

                SessionState state = task.state;
                // Marks the session failed (status 2), then puts every session-data field back to
                // its default: default state, null id, empty extras, zero start time.
                state.status = 2;
                SessionData data = task.data;
                data.getClass();

                data.state = SessionDefaults.DEFAULT_STATE;
                data.id = null;
                data.extra = ImmutableMap.EMPTY_MAP;
                data.startTime = 0L;

                NavigationState instance2 = NavigationState.createDefault();
                instance2.reset();
                // The placeholder id replaces the old session id once the data is cleared.
                state.sessionId = "NO_SESSION_ID";

                return RouteConverters.failedFuture(error);
            }
        }
    }

    @Override
    public String toString() {
        // For kind 3 the text is the supplier's own, so logs show what the future came from.
        switch (this.kind) {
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
