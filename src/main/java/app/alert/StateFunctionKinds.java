/*
 * Picks one check by kind. Kind 0 answers whether the owner's clock has moved less than
 * AudioSession.TIMEOUT past the given start time. Any other kind, given true, either asks the
 * media router to switch back to the route controller's stored route or ends the session. Its
 * result is false only while that switch is under way.
 */
package app.alert;

import threading.ThreadExecutors;

import java.util.Objects;

/**
 * StateFunction's kind 0 (a start time checked against AudioSession.TIMEOUT: the timeout's value and the
 * session's clock are not given by the tree) and its default kind (a SessionHolder's media-route restore
 * and session end: RouteController, SessionHolder and AudioSession.endSession are out). Out of the build;
 * StateMapper, their creator, keeps naming StateFunction.
 */
final class StateFunctionKinds {
    public final int kind;
    /**
     * A StateMapper for kind 0 and a SessionHolder otherwise; apply casts it to match, so a
     * mismatched owner throws ClassCastException.
     */
    public final Object owner;

    StateFunctionKinds(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                {
                    Long startTime = (Long) input;
                    // Example: start 1000 and now 5000 give an elapsed 4000, which is compared
                    // with TIMEOUT; a null start throws NullPointerException.
                    long now = ((StateMapper) this.owner).owner.clock.nanos();
                    Objects.requireNonNull(startTime);
                    return now - startTime < AudioSession.TIMEOUT;
                }
            default:
                {
                    SessionHolder holder = (SessionHolder) this.owner;
                    Boolean result;
                    if ((Boolean) input) {
                        AudioSession session = holder.session;
                        ThreadExecutors thread = ThreadExecutors.UI_THREAD;
                        boolean switching = true;
                        // The route controller and media router are touched only from the UI
                        // thread.
                        thread.assertThread(true);
                        RouteController controller = session.routeController;
                        a2.e0_2 route = controller.selectedRoute;
                        // A restore is tried only in state 3 with a stored route; any other state
                        // just ends the session.
                        if (controller.state == 3 && route != null) {
                            controller.mediaRouter.getClass();
                            a2.g0_2.a();
                            a2.e0_2 selected = a2.g0_2.b().r;
                            if (selected == null) {
                                throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
                            }
                            if (!selected.c.equals(route.c)) {
                                // Routes differ, so the controller moves to state 4 and the
                                // session stays open (result false).
                                controller.state = 4;
                                a2.g0_2.a();
                                a2.g0_2.b().f(route, 3);
                            } else {
                                // Already on the stored route: clear it, return to state 1, and
                                // end the session.
                                controller.state = 1;
                                controller.selectedRoute = null;
                                switching = false;
                            }
                        } else {
                            switching = false;
                        }
                        boolean finished = !switching;
                        if (!switching) {
                            session.endSession();
                        }
                        result = finished;
                    } else {
                        // False input leaves the session alone.
                        result = Boolean.TRUE;
                    }
                    return result;
                }
        }
    }
}
