package map.render;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * Message class with two int fields and one float. bo returns its default instance, new instances,
 * SpecialLineMessage builders, message info or a parser built once, and the static block registers
 * the default instance in b0_2.aC.
 */
public final class StyleMessage extends b0_2 implements h1_2 {
	public static final StyleMessage DEFAULT_INSTANCE;
	private static volatile m1_2 PARSER;
	public int flagA;
	public int flagC;
	public float weight;

	public StyleMessage() {
	}

	// Dispatches on the requested message operation.
	@Override
	public final Object bo(int method, b0_2 message) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				// The info array includes FlagChecker.INSTANCE, which accepts only the values 0, 1
				// and 2.
				Object[] objects = {"", "", "", FlagChecker.INSTANCE};
				return new q1_2(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new StyleMessage();
			case 4:
				return new SpecialLineMessage(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				m1_2 parser = PARSER;
				// The second check under the class lock makes racing first calls publish a single
				// w_2 through the volatile PARSER.
				if (parser == null) {
					synchronized (StyleMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new w_2(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw null;
		}
	}

	static {
		DEFAULT_INSTANCE = new StyleMessage();
		DEFAULT_INSTANCE.p$1();
		b0_2.aC.put(StyleMessage.class, DEFAULT_INSTANCE);
	}
}
