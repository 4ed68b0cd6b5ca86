/*
 * Message type with no fields. Its bo answers requests for new instances, a StepBuilder, its
 * shared default, a q1_2 made with null objects, and a parser created once.
 */
package app.render3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.proto11.StepBuilder;

public final class RenderMessage extends b0_2 implements h1_2 {
	public static final RenderMessage DEFAULT_INSTANCE = new RenderMessage();

	// Generated-message operations, selected by a one-based index.
	@Override
	public final Object bo(int method, b0_2 argument) {
		// Subtracting one maps request 1 to case 0. Request 2 shares the default branch and throws
		// a NullPointerException, as does any request outside 1 to 7.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				throw null;
			case 2:
				return new q1_2(DEFAULT_INSTANCE, "", null);
			case 3:
				return new RenderMessage();
			case 4:
				return new StepBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				m1_2 parser = RenderMessage.parser;
				// Only callers that find no parser take the lock. The volatile field makes sure
				// later readers see a fully constructed parser.
				if (parser == null) {
					synchronized (RenderMessage.class) {
						parser = RenderMessage.parser;
						if (parser == null) {
							parser = new w_2(DEFAULT_INSTANCE);
							RenderMessage.parser = parser;
						}
					}
				}
				return parser;
		}
	}

	static {
		DEFAULT_INSTANCE.p$1();
		b0_2.aC.put(RenderMessage.class, DEFAULT_INSTANCE);
	}

	private static volatile m1_2 parser = null;
}
