/*
 * Message with two int fields, `lat` and `lng`, and a private int `bits`. A static block registers
 * `DEFAULT_INSTANCE`, and `bo` serves instances, a `ListMessageWrapper` builder, a lazily built
 * parser and a schema object.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;

public final class LatLngProto extends b0_2 implements h1_2 {
	private static volatile m1_2 PARSER;
	public static final LatLngProto DEFAULT_INSTANCE = new LatLngProto();

	private int bits;
	public int lat;
	public int lng;

	static {
		DEFAULT_INSTANCE.p$1();
		b0_2.aC.put(LatLngProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object bo(int method, b0_2 template) {
		// method - 1: 0 = initialized flag, 2 = schema, 3 = new instance, 4 = builder, 5 = default instance, 6 = parser
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 3:
				return new LatLngProto();
			case 4:
				return new ListMessageWrapper(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				m1_2 parser = PARSER;
				if (parser == null) {
					synchronized (LatLngProto.class) {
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
				// Two enum checks are passed. `ROUTE_STATE` accepts only 0 to 2 through
				// `RouteState.forNumber`, and `NAV_ENUM_CODE` defers to
				// `NavUtils.incrementEnumCode`.
				Object[] args = {"", "", EnumChecker.ROUTE_STATE, "", EnumChecker.NAV_ENUM_CODE};
				return new q1_2(DEFAULT_INSTANCE, "", args);
		}
		// Unhandled method values, including 2, end in a NullPointerException.
		throw null;
	}
}
