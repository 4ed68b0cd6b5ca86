package app.proto14;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import proto.EntryMessageBuilder;

public final class EntryMessage extends b0_2 implements h1_2 {
	public static final EntryMessage defaultInstance;
	private static volatile m1_2 parser;

	static {
		EntryMessage message = new EntryMessage();
		defaultInstance = message;
		message.p$1();
		b0_2.aC.put(EntryMessage.class, message);
	}

	@Override
	public final Object bo(int i, b0_2 generatedMessage) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				throw null;
			case 2:
				return new q1_2(defaultInstance, "\u0000\u0000", null);
			case 3:
				return new EntryMessage();
			case 4:
				return new EntryMessageBuilder(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				m1_2 liteParser = parser;
				if (liteParser == null) {
					synchronized (EntryMessage.class) {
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
