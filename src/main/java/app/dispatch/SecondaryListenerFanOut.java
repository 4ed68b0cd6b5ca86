package app.dispatch;

import app.future.BaseFuture;
import app.future.ClockSource;
import app.navigation.providers.CompositeNavListener;
import app.navigation.providers.SwitchRunnable;
import app.navlisteners.NavListener;
import app.runner.DispatchRunnable;
import app.traffic.convert.RouteConverters;

import java.util.List;

import nav.actions.NavigationHelper;

/**
 * Hands a navigation state event to each of a CompositeNavListener's secondary listeners, one
 * submitted task each: kind 22 of the merged TaskRunner (its one creator, CompositeNavListener),
 * moved here under the kind-switched rule.
 */
public final class SecondaryListenerFanOut implements Runnable {
    public final Object target;
    public final Object argument;

    public SecondaryListenerFanOut(CompositeNavListener listener, Object event) {
        this.target = listener;
        this.argument = event;
    }

    @Override
    public void run() {
        CompositeNavListener listenerDispatcher = (CompositeNavListener) this.target;
        List array = listenerDispatcher.secondaryListeners;
        // The size is read once before the loop. Each listener gets its own SwitchRunnable
        // submitted to the dispatcher's executor.
        int arraySize = array.size();
        for (int index = 0; index < arraySize; index++) {
          NavigationHelper navigationStateEvent = (NavigationHelper) this.argument;
          NavListener listener = (NavListener) array.get(index);

          SwitchRunnable switchRunnable = new SwitchRunnable(listener, navigationStateEvent, 0);
          ClockSource executor = (ClockSource) listenerDispatcher.executor;
          BaseFuture submitted = RouteConverters.submitRunnable(switchRunnable, executor);

          submitted.addListener(new DispatchRunnable(6, submitted), executor);
        }
    }
}
