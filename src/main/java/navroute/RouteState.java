/*
 * Three route states with wire numbers 0 to 2, read back by `a()` and printed as the bare number
 * by `toString`.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum RouteState implements f0_2 {
	RECOMMENDED(0),
	ON_ROUTE(1),
	OFF_ROUTE(2);

	public final int routeState;

	RouteState(int number) {
		this.routeState = number;
	}

	/**
	 * Returns null for any code other than 0, 1 or 2, such as `forNumber(3)`;
	 * `EnumChecker.ROUTE_STATE` relies on that null.
	 */
	public static RouteState forNumber(int code) {
		switch (code) {
			case 0:
				return RECOMMENDED;
			case 1:
				return ON_ROUTE;
			case 2:
				return OFF_ROUTE;
			default:
				return null;
		}
	}

	@Override
	public final int a() {
		return routeState;
	}

	@Override
	public final String toString() {
		return Integer.toString(routeState);
	}
}
