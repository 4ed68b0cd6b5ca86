/*
 * Adapts a TaskDispatcher to a LiveData Observer, so each changed value is handed to the
 * dispatcher's invoke.
 */
package app.dortatec;

import androidx.lifecycle.Observer;

import cb0.FunctionAdapter;
import functions.TaskDispatcher;
import oa0.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final TaskDispatcher delegate;

    public FunctionObserver(TaskDispatcher routingLambda) {
        this.delegate = routingLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when the other object is both an Observer and a FunctionAdapter
        // with an equal delegate, and hashCode comes from the same delegate, so wrappers of one
        // dispatcher count as the same observer.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }
}
