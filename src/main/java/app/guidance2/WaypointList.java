/*
 * Carries a name and a waypoints sequence, and answers the library's indexed operations through
 * bo. A single default instance is created and registered when the class loads.
 */
package app.guidance2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class WaypointList extends b0_2 implements h1_2 {
	
	public String name = "";

	public s0 waypoints =
		p1_2.e;

	public static final WaypointList	defaultInstance = new WaypointList();

	/**
	 * Built lazily on the first request for index 7. The volatile field and the recheck under the
	 * class lock mean racing threads build only one parser.
	 */
	private static volatile m1_2 parser;

	static {
		defaultInstance.p$1();
		b0_2.aC.put(WaypointList.class, defaultInstance);
	}

	// Generated-message operations selected by the library's method index.
	@Override
	public final Object bo(
		int method, b0_2 arg)
	{
		// Subtracting one maps index 1 to case 0. Index 2 and anything outside 1 to 7 reach
		// default, where throw null raises NullPointerException.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = new Object[] { "", "" };
				return new q1_2(defaultInstance, "", objects);
			case 3:
				return new WaypointList();
			case 4:
				return new WaypointListBuilder(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				m1_2 liteParser = parser;
				if (liteParser == null) {
					synchronized(WaypointList.class) {
						if ((liteParser = parser) == null) {
							parser = liteParser = new w_2(defaultInstance);
						}
					}
				}
				return liteParser;
			default:
				throw null;
		}
	}
}
