/*
 * Resolves a route-set change for a guidance session: call() reads the session from payload and
 * the request from extra. It goes on only when the session state's b is 4, and it rejects a
 * request for the route set that is already current. When the primary route and every alternate
 * are among the current known routes, the resolved set goes to session.a with the request id.
 * Otherwise the requested set is loaded through session.c on session.f, and an f50.c_2 is chained
 * to that load. Every path returns result, and a metric on session.e records 1 for a duplicate and
 * 0 for a wrong state.
 */
package app.core3;

import app.collect.o2_2;
import app.collect.t7_2;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import oi.i1_2;
import oi.l1;

/**
 * Switches the running guidance session to another route set; its creators are the guidance service's
 * start, reroute and routes-response steps (navcore's service/base NavigationStartFunction,
 * RerouteCallable, RoutesResponseMapper), which submit it as a Callable. Rejections come back as
 * already-failed futures instead of being thrown.
 */
public final class SetRoutesCallable implements Callable {
    /**
     * Holds the y40.i session that call() reads; it is typed Object and cast back there.
     */
    public final Object payload;
    /**
     * Holds the app.proto4.l1 request, whose b names the wanted route set; a null b stands for
     * app.proto4.f0_2.d.
     */
    public final Object extra;

    public SetRoutesCallable(Object guidance, Object request) {
        this.payload = guidance;
        this.extra = request;
    }

    @Override
    public final Object call() {
        y40.i session = (y40.i) this.payload;
        y40.c_2 state = session.h;
        kt.b_2 metrics = session.e;
        int status = state.b;
        bx_2 result;
        if (status == 4) {
            app.proto4.l1 request = (app.proto4.l1) this.extra;
            // The session's g is bumped before the duplicate check, so a rejected duplicate still
            // uses up an id; for example, g of 5 gives requestId 6.
            int requestId = session.g + 1;
            session.g = requestId;
            y40.j_2 current = session.d;
            app.proto4.f0_2 requestedRouteSet = request.b;
            // A request with no route set is compared as the default f0_2.d, so a null set matches
            // a current set equal to that default.
            if (current.e.a.equals(requestedRouteSet == null ? app.proto4.f0_2.d : requestedRouteSet)) {
                ((jt.h_2) metrics.e(lt.k_2.d)).a(1);
                i1_2 code = i1_2.ALREADY_EXISTS;
                List statusDetails = l1.d;
                l1 failure = code.d().d("Already guiding the same route set.");
                String message = l1.b(failure);
                Throwable cause = failure.c;
                result = bv.d_2.i(new oi.o1_2(message, cause));
            } else {
                app.proto4.f0_2 routeSet = request.b;
                if (routeSet == null) {
                    routeSet = app.proto4.f0_2.d;
                }
                o2_2 routesBuilder = new o2_2(4);
                t7_2 knownRoutes = current.e.b;
                hf.d_2 primaryId = routeSet.b;
                // The primary is looked up by its id's a, with hf.d_2.c standing in for a missing
                // id; when the primary is unknown, routes stays null and the loader path is taken.
                d50.a_2 primaryRoute = (d50.a_2) knownRoutes.get((primaryId == null ? hf.d_2.c : primaryId).a);
                t7_2 routes = null;
                if (primaryRoute != null) {
                    hf.d_2 primaryKey = routeSet.b;
                    routesBuilder.e((primaryKey == null ? hf.d_2.c : primaryKey).a, primaryRoute);
                    // Every alternate must be known, otherwise the route set cannot be resolved locally.
                    boolean allKnown = true;
                    Iterator iterator = routeSet.c.iterator();
                    while (iterator.hasNext()) {
                        hf.d_2 alternateId = (hf.d_2) iterator.next();
                        d50.a_2 alternateRoute = (d50.a_2) current.e.b.get(alternateId.a);
                        // Stopping at the first unknown alternate leaves routes null, so a set
                        // whose primary is known but one alternate is not goes to the loader
                        // rather than being applied in part.
                        if (alternateRoute == null) {
                            allKnown = false;
                            break;
                        } else {
                            routesBuilder.e(alternateId.a, alternateRoute);
                        }
                    }
                    if (allKnown) {
                        routes = routesBuilder.g(true);
                    }
                }
                d50.b_2 resolved = routes != null ? new d50.b_2(routeSet, routes) : null;
                if (resolved != null) {
                    result = session.a(resolved, requestId);
                } else {
                    y40.b_2 loader = session.c;
                    app.proto4.f0_2 requested = request.b;
                    if (requested == null) {
                        requested = app.proto4.f0_2.d;
                    }
                    // The load is chained to an f50.c_2 that carries the same requestId and 2, and
                    // it runs on session.f.
                    result = uv.b_2.n(loader.a(requested, session.f), new f50.c_2(session, requestId, 2), session.f);
                }
            }
        } else {
            // Any status other than 4 is rejected with FAILED_PRECONDITION, and the metric records
            // 0 here.
            com.google.android.libraries.navigation.internal.akp.g_2.t(status);
            ((jt.h_2) metrics.e(lt.k_2.d)).a(0);
            i1_2 code = i1_2.FAILED_PRECONDITION;
            List statusDetails = l1.d;
            l1 failure = code.d().d("No active guidance session running.");
            String message = l1.b(failure);
            Throwable cause = failure.c;
            result = bv.d_2.i(new oi.o1_2(message, cause));
        }
        return result;
    }
}
