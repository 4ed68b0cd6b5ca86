/*
 * Route request message with a `RouteOptionsProto` leg, a travel mode, a waypoint list, origin and
 * destination as int coordinates, avoid flags, priority and departure. The static block registers
 * `DEFAULT_INSTANCE`. `bo` serves instances, a `RouteRequestProtoBuilder`, a lazily built parser
 * and a schema object whose arguments reference three `EnumChecker` rules and `DirectionsProto`.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequestProto extends b0_2 implements h1_2 {
	private static volatile m1_2 PARSER;
	public static final RouteRequestProto DEFAULT_INSTANCE = new RouteRequestProto();

	/**
	 * Null until set, in the default instance as well.
	 */
	public RouteOptionsProto leg;
	public int travelMode;
	/**
	 * New instances share the `p1_2.e` object here until it is replaced.
	 */
	public s0 waypoints = p1_2.e;
	public int originLat;
	public int originLng;
	public int destLat;
	public int destLng;
	public int avoidFlags;
	/**
	 * Defaults to 1, not 0, in every new instance and in the default instance.
	 */
	public int priority = 1;
	public int departure;

	static {
		DEFAULT_INSTANCE.p$1();
		b0_2.aC.put(RouteRequestProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object bo(int method, b0_2 template) {
		// method - 1: 0 = initialized flag, 2 = schema, 3 = new instance, 4 = builder, 5 = default instance, 6 = parser
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 3:
				return new RouteRequestProto();
			case 4:
				return new RouteRequestProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				m1_2 parser = PARSER;
				if (parser == null) {
					synchronized (RouteRequestProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new w_2(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case 2:
				// Three rules are handed over. `BIT_LOOKUP` defers to `CommonUtils.nextIndex`,
				// `NINE_VALUES` accepts 0 to 8, and `ONE_TO_THREE` accepts 1 to 3 and so rejects
				// 0. `DirectionsProto.class` is also passed.
				Object[] args = {
						"", "", "", "", "", "", EnumChecker.BIT_LOOKUP,
						"", EnumChecker.NINE_VALUES,
						"", EnumChecker.ONE_TO_THREE,
						"", "", DirectionsProto.class
				};
				return new q1_2(DEFAULT_INSTANCE, "", args);
		}
		throw null;
	}
}
