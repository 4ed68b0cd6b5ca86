/*
 * Attaches a navigation event handler to a state holder while created, with callbacks on the given
 * executor, and detaches it on destroy; navigation UI state changes are ignored.
 */
package app.navigation9;

import android.os.Bundle;

import app.guidance2.NavigationEventHandler;
import checks.Support;
import app.util7.Provider;
import app.mapstate.DefaultStateSupplier;
import navstate.NavigationState;
import app.navigation8.NavigationStateListener;
import app.navigation.state.StateHolder;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ScheduledController implements NavigationStateListener {
    public static final Supplier sharedFactory = Support.memoize(new DefaultStateSupplier());
    public final Executor callbackRegistry;
    public final StateHolder eventSource;
    public final Provider provider;
    public final NavigationEventHandler updateTask;
    public int priority = 2;

    public ScheduledController(StateHolder eventSource, Executor callbackRegistry, Provider provider) {
        this.eventSource = eventSource;
        this.provider = provider;
        this.callbackRegistry = callbackRegistry;
        // Created once with a reference to this controller, so onCreate and onDestroy add and
        // remove the same handler object.
        this.updateTask = new NavigationEventHandler(10, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Registration waits for onCreate, so constructing the controller leaves the state holder
        // untouched.
        this.eventSource.addListener(this.updateTask, this.callbackRegistry);
    }

    @Override // app.navigation8.NavigationStateListener
    public final void onNavigationUiStateChanged(NavigationState newState, NavigationState oldState) {}

    @Override
    public final void onDestroy() {
        this.eventSource.removeListener(this.updateTask);
    }
}
