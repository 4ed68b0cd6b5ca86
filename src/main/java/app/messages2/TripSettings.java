/*
 * Holds an AccountExtras payload and an int count in a b0_2 subclass. The static block builds one
 * default instance, prepares it via p$1 and registers it. bo serves request numbers 1 and 3 to 7,
 * returning a RouteStepBuilder for 5 and, for 7, a single w_2 parser that all threads share once
 * it is set.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.extras.AccountExtras;

public final class TripSettings extends b0_2 implements h1_2 {
	
	public static final TripSettings defaultInstance;

	private static volatile m1_2 parser;
	
	static {
		defaultInstance = new TripSettings();
		defaultInstance.p$1();
		b0_2.aC.put(TripSettings.class, defaultInstance);
	}

	public TripSettings() {
	}
	
	public AccountExtras payload;
	public int count;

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
				return new TripSettings();
			case 5:
				return new RouteStepBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = TripSettings.parser;
				if (parser == null) {
					synchronized (TripSettings.class) {
						parser = TripSettings.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							TripSettings.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		// Unhandled request numbers, including 2, end here; throw null raises a
		// NullPointerException.
		throw null;
	}

}
