/*
 * Groups a ResourceRef, three booleans, an int and a FlagHolder into one b0_2 subclass whose
 * default instance is created and registered when the class loads. bo answers request numbers: 5
 * yields a RouteOptionsBuilder built on the default, 7 the shared parser, and the others the
 * default, a new NavSession, a q1_2 or the byte 1.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavSession extends b0_2 implements h1_2 {
	
	public static final NavSession defaultInstance;

	private static volatile m1_2 parser;
	
	static {
		defaultInstance = new NavSession();
		defaultInstance.p$1();
		b0_2.aC.put(NavSession.class, defaultInstance);
	}

	public NavSession() {
	}
	
	/**
	 * Like flag below, camera starts null in a new NavSession, so code reading either one must
	 * allow for null.
	 */
	public ResourceRef camera;
	public boolean tolls;
	public boolean highways;
	public boolean ferries;
	public int bits;
	public FlagHolder flag;

	@Override
	public final Object bo(int methodToInvoke, b0_2 arg) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 3: {
				Object[] objects = {
					"",
				    "",
				    "",
				    "",
				    "",
				    ""
				};
				return new q1_2(
						defaultInstance, "", objects);
			}
			case 4:
				return new NavSession();
			case 5:
				return new RouteOptionsBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = NavSession.parser;
				if (parser == null) {
					synchronized (NavSession.class) {
						parser = NavSession.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							NavSession.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		throw null;
	}

}
