/*
 * Holds two ints, width and height, in a b0_2 subclass that keeps one shared default instance and
 * a lazily built parser. The static block builds and registers the default before anything else
 * can ask for it, and bo answers numbered requests with that default, fresh instances, a
 * MessageBuilder, a q1_2 or the parser.
 */
package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto3.MessageBuilder;

public final class CameraState extends b0_2 implements h1_2 {
	
	public static final CameraState defaultInstance;

	private static volatile m1_2 parser;
	
	static {
		// Class initialization runs this once, so p$1 and the aC registration happen before any bo
		// call can hand out defaultInstance.
		defaultInstance = new CameraState();
		defaultInstance.p$1();
		b0_2.aC.put(CameraState.class, defaultInstance);
	}

	public CameraState() {
	}
	
	public int width;
	public int height;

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
				return new CameraState();
			case 5:
				return new MessageBuilder(defaultInstance);
			case 6:
				return defaultInstance;
			case 7: {
				m1_2 parser = CameraState.parser;
				if (parser == null) {
					synchronized (CameraState.class) {
						parser = CameraState.parser;
						if (parser == null) {
							parser = new w_2(defaultInstance);
							CameraState.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		throw null;
	}

}
