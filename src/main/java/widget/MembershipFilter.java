package widget;

import com.google.android.libraries.navigation.internal.proto.a0_2;

import app.messages4.MessageExtensions;
import app.messages4.RouteRequest2;

import app.core3.Filter;

import lanlafen.NavMessage;

import collect.CollectionUtils2;

/**
 * Accepts a RouteRequest2 by checking it against allowedIds. Mode 0 matches the route id; any
 * other mode runs the exclusion check (waiting in MembershipFilterKinds).
 */
public final class MembershipFilter implements Filter {
    public final int mode;
    public final CollectionUtils2 allowedIds;

    public MembershipFilter(CollectionUtils2 ids, int mode) {
        this.mode = mode;
        this.allowedIds = ids;
    }

    @Override
    public final boolean matches(Object obj) {
        int currentMode = this.mode;
        // The cast throws ClassCastException for anything that is not a RouteRequest2.
        RouteRequest2 request = (RouteRequest2) obj;

        switch (currentMode) {
            case 0: {
                // Accept when the request's non-zero id is one of the allowed ids.
                a0_2 routeExtension = MessageExtensions.routeRequestNav;
                request.e(routeExtension);
                Object routeAttr = request.z.a.get(routeExtension.d);
                // An absent extension falls back to the extension's default value instead of
                // failing.
                if (routeAttr == null) {
                    routeAttr = routeExtension.b;
                } else {
                    routeAttr = routeExtension.a(routeAttr);
                }

                long routeId = ((NavMessage) routeAttr).timestamp;
                // Zero is rejected before the lookup, so a zero id never passes even if the set
                // holds 0.
                return routeId != 0L && this.allowedIds.contains(routeId);
            }
            default:
                // Any other mode (the exclusion check) waits in MembershipFilterKinds: its entry message and Condition2.isBlocked are not in the tree.
                throw new AssertionError("MembershipFilter mode " + currentMode + " waits in MembershipFilterKinds");
        }
    }
}
