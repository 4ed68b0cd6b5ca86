/*
 * Tracks one pending route selection issued by a RouteRegistry. The constructor records the
 * registry's current selection as the previous route, copies the pending route ids and schedules a
 * delayed task on the registry handler. completeTransfer, on the main thread, acts only once. If
 * the registry is gone or has a different pending connector, it aborts and releases its own
 * callback. Otherwise it tears down the old selection if it is unchanged, installs the new route
 * and callback, and posts a change message. It then notifies listeners, updates state and applies
 * the pending routes.
 */
package app.navigation.bridge;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import pairs.RoutePair;

public final class MediaRouteConnector {
    /**
     * Set when the request is dropped; together with done, it makes completeTransfer return at
     * once on any later call.
     */
    public boolean aborted = false;

    // True once the transfer has been completed.
    public boolean done = false;

    public final SelectionController callback;

    public final RouteRecord routeInfo;

    // The route that was selected when this request was created.
    public final RouteRecord previousRoute;

    // Announced as the source of the transfer when set; otherwise the previous route is.
    public final RouteRecord nextRoute;

    // Applied to the newly selected route once the transfer completes. It may be null.
    public final ArrayList pendingRoutes;

    // The registry that issued this request.
    public final WeakReference ownerRef;

    public final int requestId;

    public MediaRouteConnector(RouteRegistry registry, RouteRecord routeInfo,
            SelectionController selectCallback, int requestId, RouteRecord intermediateProvider,
            Collection pendingRouteIds) {

        // A weak reference does not keep the registry from being collected, so every later use
        // rereads it and checks for null.
        ownerRef = new WeakReference(registry);
        this.routeInfo = routeInfo;
        callback = selectCallback;
        this.requestId = requestId;
        previousRoute = registry.selectedRoute;
        nextRoute = intermediateProvider;
        // Copied into a new list, so later changes to the caller's collection do not reach this
        // request.
        pendingRoutes = pendingRouteIds == null ? null : new ArrayList(pendingRouteIds);
        // Times the request out after 15 seconds.
        registry.handler.postDelayed(new IndexedRunnable(1, this), 15000L);
    }

    public final void completeTransfer() {
        // Must run on the main thread; the registry fields below are read and written without
        // locking.
        ThreadChecker.assertMainThread();
        if (done) {
            return;
        }
        if (aborted) {
            return;
        }

        Reference reference = ownerRef;
        RouteRegistry registry = (RouteRegistry) reference.get();
        // This request is stale if the registry was collected or has since taken another
        // connector. Its own callback is then unselected with 0 and released, and the registry is
        // left untouched.
        if (registry == null || registry.pendingConnector != this) {
            if (!done && !aborted) {
                aborted = true;
                SelectionController controller = callback;
                if (controller != null) {
                    controller.unselect(0);
                    controller.release();
                }
            }
            return;
        }
        // Marked done and detached from the registry before any message is sent, so a second call
        // returns at the first check.
        done = true;
        registry.pendingConnector = null;
        RouteRegistry registry2 = (RouteRegistry) reference.get();
        RouteRecord routeRecord = previousRoute;
        int i = requestId;
        if (registry2 != null) {
            HashMap map = registry2.groupControllers;
            // The old selection is torn down only if the registry still shows the route captured
            // at construction. If another route was selected in between, its controllers are left
            // alone.
            if (registry2.selectedRoute == routeRecord) {
                Handler handler = registry2.handler;
                // Message 263 carries the previous route, and arg1 holds the request id, as in
                // every message sent here.
                Message obtainMessage = handler.obtainMessage(263, routeRecord);
                obtainMessage.arg1 = i;
                obtainMessage.sendToTarget();
                SelectionController controller2 = registry2.selectedController;
                if (controller2 != null) {
                    controller2.unselect(i);
                    registry2.selectedController.release();
                }
                // Each group controller is unselected and released with the request id, and then
                // the map is cleared so none is released twice.
                if (!map.isEmpty()) {
                    Iterator it = map.values().iterator();
                    while (it.hasNext()) {
                        SelectionController controller3 = (SelectionController) it.next();
                        controller3.unselect(i);
                        controller3.release();
                    }
                    map.clear();
                }
                registry2.selectedController = null;
            }
        }
        RouteRegistry registry3 = (RouteRegistry) reference.get();
        if (registry3 != null) {
            Handler handler2 = registry3.handler;
            RouteRecord routeRecord2 = routeInfo;
            // The new route and its callback become the registry's selection before the change
            // message is sent.
            registry3.selectedRoute = routeRecord2;
            registry3.selectedController = callback;
            RouteRecord routeRecord3 = nextRoute;
            if (routeRecord3 == null) {
                Message obtainMessage2 = handler2.obtainMessage(262, new RoutePair(routeRecord, routeRecord2));
                obtainMessage2.arg1 = i;
                obtainMessage2.sendToTarget();
            } else {
                Message obtainMessage = handler2.obtainMessage(264, new RoutePair(routeRecord3, routeRecord2));
                obtainMessage.arg1 = i;
                obtainMessage.sendToTarget();
            }
            // The new selection starts with no group controllers.
            registry3.groupControllers.clear();
            registry3.notifySelection();
            registry3.updateState();
            ArrayList arrayList = pendingRoutes;
            if (arrayList != null) {
                // Applied to the route just installed, which is routeInfo.
                registry3.selectedRoute.applyRoutes(arrayList);
            }
        }
    }
}
