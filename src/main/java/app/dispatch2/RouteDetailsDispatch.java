package app.dispatch2;

import app.eventbus.DispatchBase;
import app.eventbus.ListenerRegistry;
import app.factory.StoreFactory;
import app.feature.Feature;
import app.routing.request.BaseNavigationPresenter;
import app.routing.request.ParentRef;
import data.DataStore;
import java.util.concurrent.Executor;
import screens.ScreenState;
import threading.ThreadExecutors;

/**
 * The StoreFactory handler app.routing.request.BaseNavigationPresenter registers for its
 * ParentRef while its model loads (TaskDispatcher's kind 4, split off): once the update is for
 * the presenter's own model and that model no longer loads, the presenter refreshes and the
 * handler unregisters.
 */
public final class RouteDetailsDispatch extends DispatchBase {

    public RouteDetailsDispatch(Class<?> eventClass, ParentRef target, ThreadExecutors thread, Executor executor) {
        super(eventClass, target, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        ParentRef parentRef = (ParentRef) target;
        StoreFactory message = (StoreFactory) event;
        BaseNavigationPresenter presenter = parentRef.parent;
        DataStore route = message.store;
        ScreenState currentRoute = (ScreenState) presenter.model;
        // Matches the presenter's own model only. Once its mode is not 1 (loading), the
        // presenter refreshes and this target unregisters itself, so the handler fires once per
        // registration.
        if (route == currentRoute && currentRoute.mode != 1) {
            presenter.refreshState(true);
            presenter.started = false; // true only while the ParentRef is registered
            ((ListenerRegistry) presenter.registryOwner).unregister(parentRef);
        }
        return;
    }
}
