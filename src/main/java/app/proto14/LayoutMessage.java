/*
 * Declares a message type with int width and height and a nested ContainerMessage child. It
 * follows the same scheme as the other messages here: one default instance made in the static
 * block and registered in b0_2.aC, and a bo override that maps selectors to new instances, a
 * LayoutMessageBuilder, the default instance or a parser created once.
 */
package app.proto14;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LayoutMessage extends b0_2 implements h1_2 {
	public static final LayoutMessage defaultInstance;
	public int height;
	private static volatile m1_2 parser;
	public int width;
	public ContainerMessage child;

	static {
		LayoutMessage message = new LayoutMessage();
		defaultInstance = message;
		message.p$1();
		b0_2.aC.put(LayoutMessage.class, message);
	}

	@Override
	public final Object bo(int i, b0_2 generatedMessage) {
		// With the offset, bo(6, x) reaches case 5 and returns the default instance; a selector of
		// 2 or an unlisted value throws a NullPointerException.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				throw null;
			case 2:
				Object[] objArr = {"", "", ""};
				return new q1_2(defaultInstance, "", objArr);
			case 3:
				return new LayoutMessage();
			case 4:
				return new LayoutMessageBuilder(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				m1_2 liteParser = parser;
				if (liteParser == null) {
					synchronized (LayoutMessage.class) {
						liteParser = parser;
						if (liteParser == null) {
							liteParser = new w_2(defaultInstance);
							parser = liteParser;
						}
					}
				}
				return liteParser;
		}
	}
}
