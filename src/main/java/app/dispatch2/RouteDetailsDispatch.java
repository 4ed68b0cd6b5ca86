package app.dispatch2;

import app.eventbus.DispatchBase;
import app.eventbus.ListenerRegistry;
import app.feature.Feature;
import app.routes.RouteHandle;
import app.routes.RouteHandleImpl;
import app.routeview.DetailsMessage;
import app.routing.request.BaseNavigationPresenter;
import app.routing.request.ParentRef;
import java.util.concurrent.Executor;
import threading.ThreadExecutors;

/**
 * The route-details handler app.routing.request.BaseNavigationPresenter registers for its
 * ParentRef (TaskDispatcher's kind 4, split off): starts navigation once the presenter's
 * current route is ready.
 */
public final class RouteDetailsDispatch extends DispatchBase {

    public RouteDetailsDispatch(Class<?> eventClass, ParentRef target, ThreadExecutors thread, Executor executor) {
        super(eventClass, target, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        ParentRef parentRef = (ParentRef) target;
        DetailsMessage message = (DetailsMessage) event;
        BaseNavigationPresenter presenter = parentRef.parent;
        RouteHandle route = message.route;
        RouteHandle currentRoute = presenter.currentRoute;
        // Matches the exact route instance only. Once its status is not 1, navigation
        // starts and this target unregisters itself, so the handler fires once per
        // registration.
        if (route == currentRoute && ((RouteHandleImpl) currentRoute).status != 1) {
            presenter.setNavigating(true);
            presenter.pendingUpdate = false;
            ((ListenerRegistry) presenter.eventBus).unregister(parentRef);
        }
        return;
    }
}
