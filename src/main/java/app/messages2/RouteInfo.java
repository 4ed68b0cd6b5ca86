/*
 * Pairs a Settings2 reference with a private int version in a b0_2 subclass, keeping one default
 * instance registered in b0_2.aC under RouteInfo.class. Depending on the request number, bo
 * returns that default, new instances, a MessageBuilder, a q1_2 or a single lazily made w_2
 * parser.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto3.MessageBuilder;

public final class RouteInfo extends b0_2 implements h1_2 {
	
	public static final RouteInfo defaultInstance;

	private static volatile m1_2 parser;
	
	static {
		defaultInstance = new RouteInfo();
		defaultInstance.p$1();
		b0_2.aC.put(RouteInfo.class, defaultInstance);
	}

	public RouteInfo() {
	}
	
	public Settings2 route;
	private int version;

	@Override
	public final Object bo(int methodToInvoke, b0_2 arg) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 3: {
				Object[] objects = {
					"",
				    ""
				};
				return new q1_2(
						defaultInstance, "", objects);
			}
			case 4:
				return new RouteInfo();
			case 5:
				return new MessageBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				// Reading the volatile field into a local first means that, once the parser
				// exists, the common path takes no lock.
				m1_2 parser = RouteInfo.parser;
				if (parser == null) {
					synchronized (RouteInfo.class) {
						parser = RouteInfo.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							RouteInfo.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		throw null;
	}

}
