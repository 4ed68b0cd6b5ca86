/*
 * Maps an int to a RouteState through forNumber, and returns RECOMMENDED whenever forNumber yields
 * null.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.k0_2;
import navroute.RouteState;

public final class EnumValueMapper implements k0_2 {
    @Override
    public final Object a(int i) {
        RouteState routeState = RouteState.forNumber(i);
        return routeState == null ? RouteState.RECOMMENDED : routeState;
    }
}
