/*
 * Holds an untyped Object body and an int kind in a b0_2 subclass. For request 3, bo passes q1_2
 * an array whose last two entries are SegmentPair.class and LocationFix.class. The other requests
 * return the default instance, a new RouteSegments, a RouteRequestBuilder or the shared w_2
 * parser.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegments extends b0_2 implements h1_2 {
	
	public static final RouteSegments defaultInstance;

	private static volatile m1_2 parser;

	static {
		defaultInstance = new RouteSegments();
		defaultInstance.p$1();
		b0_2.aC.put(RouteSegments.class, defaultInstance);
	}

	public RouteSegments() {
	}
	
	/**
	 * Declared as Object, so the compiler does not check which of the listed classes, if any, it
	 * holds; callers must cast.
	 */
	public Object body;
	
	public int kind;

	@Override
	public final Object bo(int methodToInvoke, b0_2 arg) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 3: {
				Object[] objects = {
					"",
				    "",
				    SegmentPair.class,
				    LocationFix.class
				};
				return new q1_2(
						defaultInstance, "", objects);
			}
			case 4:
				return new RouteSegments();
			case 5:
				return new RouteRequestBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = RouteSegments.parser;
				if (parser == null) {
					synchronized (RouteSegments.class) {
						parser = RouteSegments.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							RouteSegments.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		throw null;
	}

}
