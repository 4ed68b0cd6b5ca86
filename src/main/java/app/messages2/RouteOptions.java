/*
 * Holds one s0 field, avoidances, in a b0_2 subclass with a shared default instance and a lazily
 * created parser. For request 3, the array given to q1_2 pairs an entry with
 * RouteSegmentsBuilder.class, the same class the field's comment names. Otherwise bo returns the
 * default, new instances, a MessageBuilder or the parser.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto3.MessageBuilder;

public final class RouteOptions extends b0_2 implements h1_2 {
	
	public static final RouteOptions defaultInstance;

	private static volatile m1_2 parser;
	
	static {
		defaultInstance = new RouteOptions();
		defaultInstance.p$1();
		b0_2.aC.put(RouteOptions.class, defaultInstance);
	}

	public RouteOptions() {
	}
	
	/**
	 * Each new instance starts with a reference to the one static p1_2.e object rather than null.
	 */
	public s0 avoidances = p1_2.e; // RouteSegmentsBuilder

	@Override
	public final Object bo(int methodToInvoke, b0_2 arg) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 3: {
				Object[] objects = {
					"",
					RouteSegmentsBuilder.class
				};
				return new q1_2(
						defaultInstance, "", objects);
			}
			case 4:
				return new RouteOptions();
			case 5:
				return new MessageBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = RouteOptions.parser;
				if (parser == null) {
					synchronized (RouteOptions.class) {
						parser = RouteOptions.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							RouteOptions.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		throw null;
	}

}
