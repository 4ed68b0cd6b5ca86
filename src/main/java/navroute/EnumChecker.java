/*
 * Implements the int check `a` of `h0_2` for several enum fields, picking the rule from the mode
 * given to the constructor. The nine shared constants fix modes 0 to 8 and are passed into the
 * schema arguments of this package's messages, for example `ROUTE_STATE` and `NAV_ENUM_CODE` in
 * `LatLngProto`. Some rules are inline value sets. Others defer to `RouteState.forNumber`,
 * `CommonUtils.nextIndex` or `NavUtils.incrementEnumCode`.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.h0_2;
import app.navigation.support.NavUtils;
import app.traffic.convert.CommonUtils;

/** Checks whether a wire number is valid for one of the enum fields of the messages in this package. */
public final class EnumChecker  implements h0_2 
 {
	public static final EnumChecker FIRST_FOUR = new EnumChecker(0);
	public static final EnumChecker FIRST_SIX = new EnumChecker(1);
	/**
	 * Accepts the same values as `FIRST_FOUR` (0 to 3), but is a separate instance, used by
	 * `RouteOptionsProto`.
	 */
	public static final EnumChecker FIRST_FOUR_ALT = new EnumChecker(2);
	public static final EnumChecker BIT_LOOKUP = new EnumChecker(3);
	public static final EnumChecker ONE_TO_THREE = new EnumChecker(4);
	public static final EnumChecker NINE_VALUES = new EnumChecker(5);
	public static final EnumChecker NAV_ENUM_CODE = new EnumChecker(6);
	public static final EnumChecker ROUTE_STATE = new EnumChecker(7);
	public static final EnumChecker ROAD_SCOPE = new EnumChecker(8);

	/** Verifier of the enum field of app.nav.proto.NavigationState's message info (enum not identifiable in the tree). */
	public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier verifier = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
	/**
	 * Any int is allowed here. Modes outside 0 to 7 fall to the `ROAD_SCOPE` rule, so `new
	 * EnumChecker(42)` accepts 0 to 6.
	 */
	public final int mode;

	public EnumChecker(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean a(int value) {
		switch (mode) {
			case 0:
				return value == 0 || value == 1 || value == 2 || value == 3;
			case 1:
				return value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5;
			case 2:
				return value == 0 || value == 1 || value == 2 || value == 3;
			case 3:
				// Valid exactly when `CommonUtils.nextIndex` returns non-zero, so the accepted
				// range is set by that method.
				return CommonUtils.nextIndex(value) != 0;
			case 4:
				return value == 1 || value == 2 || value == 3;
			case 5:
				// Accepts 0 to 8: `a(8)` is true, while `a(9)` and `a(-1)` are false.
				switch (value) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
						return true;
					default:
						return false;
				}
			case 6:
				return NavUtils.incrementEnumCode(value) != 0;
			case 7:
				// Relies on `forNumber` returning null for unknown codes, so only 0, 1 and 2 pass.
				return RouteState.forNumber(value) != null;
			case 8:
			default:
				// Values 0 to 6 map to a `RoadScope` constant. Anything else, such as 7, leaves
				// `result` null and returns false, whereas `RoadScopeConverter` maps such values
				// to `ALL`.
				RoadScope result = null;
				switch (value) {
					case 0: result = RoadScope.ALL; break;
					case 1: result = RoadScope.EXPLICIT; break;
					case 2: result = RoadScope.LACA; break;
					case 3: result = RoadScope.LACA_INTERNAL; break;
					case 4: result = RoadScope.MAJOR_ROADS_V1_LAUNCH; break;
					case 5: result = RoadScope.MAJOR_ROADS_V1_LAUNCH_INTERNAL; break;
					case 6: result = RoadScope.LOCAL_ROAD; break;
				}
				return result != null;
		}
	}

}
