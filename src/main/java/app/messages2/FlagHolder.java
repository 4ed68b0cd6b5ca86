/*
 * Wraps a single boolean, enabled, which starts false until set, in a b0_2 subclass whose default
 * instance is registered in b0_2.aC under FlagHolder.class. bo maps request numbers to results: 1
 * gives the byte 1, 3 a q1_2 built from the default, 4 a new FlagHolder, 5 a MessageBuilder, 6 the
 * default and 7 the cached parser.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto3.MessageBuilder;

public final class FlagHolder extends b0_2 implements h1_2 {
	
	public static final FlagHolder defaultInstance;

	private static volatile m1_2 parser;
	
	static {
		defaultInstance = new FlagHolder();
		defaultInstance.p$1();
		b0_2.aC.put(FlagHolder.class, defaultInstance);
	}

	public FlagHolder() {
	}
	
	public boolean enabled;

	@Override
	public final Object bo(int methodToInvoke, b0_2 arg) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 3: {
				Object[] objects = {
					"",
				};
				return new q1_2(
						defaultInstance, "", objects);
			}
			case 4:
				return new FlagHolder();
			case 5:
				return new MessageBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = FlagHolder.parser;
				if (parser == null) {
					synchronized (FlagHolder.class) {
						parser = FlagHolder.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							FlagHolder.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		// Numbers outside 1 and 3 to 7 reach here and throw a NullPointerException.
		throw null;
	}

}
