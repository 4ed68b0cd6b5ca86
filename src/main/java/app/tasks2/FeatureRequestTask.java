/*
 * Carries one feature request: a CallHolder describing the call, a ResultCallback to complete, and
 * Descriptors. doExecute invokes the LabelBase in method.nested's payload with the child message's
 * client and the callback. A RemoteException becomes a failure Status, other runtime exceptions go
 * straight to the callback, and a DeadObjectException is rethrown. shouldAutoResolve and
 * getRequiredFeatures both read method, and updateListenerState ties the callback to a
 * DetailsMessage.
 */
package app.tasks2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.api.DetailedStatusException;
import app.api.StatusException;
import app.calls.CallHolder;
import app.channel.ChannelHandler;
import app.completion.ResultCallback;
import app.config7.FeatureSpec;

import com.google.android.gms.common.api.Status;

public final class FeatureRequestTask extends ResourceRef {
    public final ResultCallback completer;
    public final CallHolder method;
    public final Descriptors feature;

    public FeatureRequestTask(int i, CallHolder method, ResultCallback resultCallback, Descriptors descriptors) {
        super(i);
        this.completer = resultCallback;
        this.method = method;
        this.feature = descriptors;
        // Kind 2, which the message calls best-effort write, rejects a method with autoResolve
        // set, so at construction such a task's shouldAutoResolve is false.
        if (i == 2 && method.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolve(ChildMessage childMessage) {
        return this.method.autoResolve;
    }

    @Override
    public final FeatureSpec[] getRequiredFeatures(ChildMessage childMessage) {
        // The payload must be a FeatureSpec array, or this cast throws ClassCastException.
        return (FeatureSpec[]) this.method.payload;
    }

    @Override
    public final void setFailure(Status status) {
        this.completer.fail(status.d != null ? new DetailedStatusException(status) : new StatusException(status));
    }

    @Override
    public final void setException(Exception exc) {
        this.completer.fail(exc);
    }

    @Override
    public final void doExecute(ChildMessage childMessage) {
        // DeadObjectException is a subclass of RemoteException, so its catch must come first;
        // otherwise a dead remote would be turned into a failure Status.
        try {
            ((LabelBase) ((CallHolder) this.method.nested).payload).accept(childMessage.client, this.completer);
        } catch (DeadObjectException e) {
            // A dead remote is passed on to the caller unchanged.
            throw rethrowUnchecked(e);
        } catch (RemoteException e) {
            setFailure(ResourceRef.statusFromException(e));
        } catch (RuntimeException e) {
            this.completer.fail(e);
        }
    }

    @Override
    public final void updateListenerState(DetailsMessage detailsMessage, boolean z) {
        detailsMessage.listenerStates.put(this.completer, Boolean.valueOf(z));
        this.completer.task.addListener(new ChannelHandler(26, detailsMessage, this.completer, false));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so the original exception is thrown as-is; the
        // RuntimeException return type only lets callers write throw and is never produced.
        throw (T) thrown;
    }
}
