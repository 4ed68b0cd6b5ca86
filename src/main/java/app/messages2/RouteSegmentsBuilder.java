/*
 * Despite its name, this is a b0_2 message and not a v_2 builder: it holds an s0 field, legs, plus
 * an int limit, and keeps its own default instance and parser. RouteOptions lists it as a class in
 * its request 3 array, and this class in turn lists RouteSegments.class, while its bo request 5
 * returns a SegmentPairBuilder.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegmentsBuilder extends b0_2 implements h1_2 {
	
	public static final RouteSegmentsBuilder defaultInstance;

	private static volatile m1_2 parser;
	
	static {
		defaultInstance = new RouteSegmentsBuilder();
		defaultInstance.p$1();
		b0_2.aC.put(RouteSegmentsBuilder.class, defaultInstance);
	}

	public RouteSegmentsBuilder() {
	}
	
	/**
	 * Starts at the shared static p1_2.e object, so a fresh instance never has null legs unless
	 * code assigns null.
	 */
	public s0 legs = p1_2.e; // RouteSegments
	public int limit;

	@Override
	public final Object bo(int methodToInvoke, b0_2 arg) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 3: {
				Object[] objects = {
					"",
					RouteSegments.class,
					""
				};
				return new q1_2(
						defaultInstance, "", objects);
			}
			case 4:
				return new RouteSegmentsBuilder();
			case 5:
				return new SegmentPairBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = RouteSegmentsBuilder.parser;
				if (parser == null) {
					synchronized (RouteSegmentsBuilder.class) {
						parser = RouteSegmentsBuilder.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							RouteSegmentsBuilder.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		throw null;
	}

}
