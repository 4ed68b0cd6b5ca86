/*
 * Declares the message type that carries a timestamp, a version, a j0_2 settings value and private
 * flags. The static block first builds emptyInstance, a k0_2 lambda that turns a number into a
 * ContractType. It then creates and registers the shared default instance. bo serves new
 * instances, a RootMessageBuilder, the default instance and a parser created once under the class
 * lock.
 */
package app.proto14;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RootMessage extends b0_2 implements h1_2 {
	public static final k0_2 emptyInstance;
	public static final RootMessage defaultInstance;
	public long timestamp;
	public j0_2 settings;
	private static volatile m1_2 parser;
	private int flags;
	public int version;

	static {
		// When ContractType.forNumber returns null for a number, requireNonNullElse substitutes
		// ContractType.UNRECOGNIZED, so the lambda does not yield null.
		emptyInstance = number -> java.util.Objects.requireNonNullElse(ContractType.forNumber(number), ContractType.UNRECOGNIZED); // as app.map7.MapCallbacks.a(int)
		RootMessage message = new RootMessage();
		defaultInstance = message;
		message.p$1();
		b0_2.aC.put(RootMessage.class, message);
	}

	public RootMessage() {
		Object[] objectArray = p1_2.d;
		// settings begins as the c0_2.e value instead of the Java default of null.
		this.settings = c0_2.e;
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
				Object[] objArr = {"", "", "", ""};
				return new q1_2(defaultInstance, "", objArr);
			case 3:
				return new RootMessage();
			case 4:
				return new RootMessageBuilder(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				m1_2 liteParser = parser;
				if (liteParser == null) {
					synchronized (RootMessage.class) {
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
