package map.render;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.modes.ModeState;

/**
 * Message class whose bo method answers the runtime's operation requests. It can return its
 * default instance, a new instance, a SpecialPointMessage builder, message info or a shared
 * parser. The static block creates the default instance and registers it in b0_2.aC under this
 * class.
 */
public final class LayerMessage extends b0_2 implements h1_2 {
	public static final LayerMessage DEFAULT_INSTANCE;
	private static volatile m1_2 PARSER;
	public ModeState color;
	public int count;
	public int flags;
	public float widthA;
	public float widthB;
	public StyleMessage style;
	public int state;

	public LayerMessage() {
	}

	// Dispatches on the requested message operation.
	@Override
	public final Object bo(int method, b0_2 message) {
		// method - 1 sends code 1 to case 0. Code 2 and any unlisted code fall through to default,
		// where throw null raises NullPointerException.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = {"", "", "", "", "", "", ""};
				return new q1_2(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new LayerMessage();
			case 4:
				return new SpecialPointMessage(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				m1_2 parser = PARSER;
				// Double-checked locking on the volatile PARSER: the second check under the lock
				// makes racing first calls share one w_2.
				if (parser == null) {
					synchronized (LayerMessage.class) {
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
		DEFAULT_INSTANCE = new LayerMessage();
		DEFAULT_INSTANCE.p$1();
		b0_2.aC.put(LayerMessage.class, DEFAULT_INSTANCE);
	}
}
